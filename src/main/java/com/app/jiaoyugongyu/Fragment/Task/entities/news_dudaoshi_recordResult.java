package com.app.jiaoyugongyu.Fragment.Task.entities;

/**
 * A page of reminders sent to one new supervisor.
 */
public class news_dudaoshi_recordResult {
}
