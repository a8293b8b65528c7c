package com.app.jiaoyugongyu.Fragment.Task.entities;

/**
 * Response of to_supervise.
 */
public class to_superviseResult {
}
