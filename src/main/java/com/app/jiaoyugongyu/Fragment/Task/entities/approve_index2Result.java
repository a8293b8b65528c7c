package com.app.jiaoyugongyu.Fragment.Task.entities;

/**
 * Response of approve_index2.
 */
public class approve_index2Result {
}
