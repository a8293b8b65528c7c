package com.app.jiaoyugongyu.Fragment.Task.entities;

/**
 * Response of to_supervise_open_class.
 */
public class to_supervise_open_classResult {
}
