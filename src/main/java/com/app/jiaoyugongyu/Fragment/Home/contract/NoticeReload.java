package com.app.jiaoyugongyu.Fragment.Home.contract;

/**
 * Receiver for NoticeReloadUtils.doGengxin, which passes the page count through unchanged.
 */
public interface NoticeReload {

    void doGengxin(int pages);

}
