package com.app.jiaoyugongyu.Fragment.Home.contract;

/**
 * Receiver for TsxtUtils.shuaxun; it takes no arguments.
 */
public interface TestTest {

    void shuaxun();

}
