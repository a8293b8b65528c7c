package com.app.jiaoyugongyu.Fragment.Home.entities;

/**
 * A page of the notices of one category.
 */
public class category_notice_listResult {
}
