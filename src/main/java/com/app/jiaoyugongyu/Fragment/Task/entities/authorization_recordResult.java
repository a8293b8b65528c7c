package com.app.jiaoyugongyu.Fragment.Task.entities;

/**
 * A page of reminders sent about one authorization.
 */
public class authorization_recordResult {
}
