package com.app.jiaoyugongyu.Fragment.Task.entities;

/**
 * Response of dudaopaishi_list.
 */
public class dudaopaishi_listResult {
}
