package com.app.jiaoyugongyu.Fragment.Task.entities;

/**
 * Response of to_supervise_authorization.
 */
public class to_supervise_authorizationResult {
}
