package com.app.jiaoyugongyu.Fragment.My.entities;

/**
 * Response of update.
 */
public class updateResult {
}
