package com.app.jiaoyugongyu.Fragment.Task.entities;

/**
 * Response of dudaopaishi_create.
 */
public class dudaopaishi_createResult {
}
