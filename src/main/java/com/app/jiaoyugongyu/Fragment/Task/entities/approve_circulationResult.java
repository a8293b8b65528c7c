package com.app.jiaoyugongyu.Fragment.Task.entities;

/**
 * Response of approve_circulation.
 */
public class approve_circulationResult {
}
