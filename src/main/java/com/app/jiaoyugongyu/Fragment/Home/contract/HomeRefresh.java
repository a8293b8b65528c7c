package com.app.jiaoyugongyu.Fragment.Home.contract;

/**
 * Receiver for HomeRefreshUtils.shuaxin; it takes no arguments.
 */
public interface HomeRefresh {

    void shuaxin();

}
