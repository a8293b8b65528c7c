package com.app.jiaoyugongyu.Fragment.Home.contract;

/**
 * Receiver for HometestUtils.doGengxin, which passes the page count through unchanged.
 */
public interface HomeTest {

    void doGengxin(int pages);

}
