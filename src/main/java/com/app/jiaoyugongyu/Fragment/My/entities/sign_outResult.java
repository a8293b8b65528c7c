package com.app.jiaoyugongyu.Fragment.My.entities;

/**
 * Response of sign_out.
 */
public class sign_outResult {
}
