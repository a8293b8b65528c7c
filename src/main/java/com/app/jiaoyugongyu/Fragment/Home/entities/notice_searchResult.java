package com.app.jiaoyugongyu.Fragment.Home.entities;

/**
 * Notices whose title matches.
 */
public class notice_searchResult {
}
