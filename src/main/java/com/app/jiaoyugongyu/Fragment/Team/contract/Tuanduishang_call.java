package com.app.jiaoyugongyu.Fragment.Team.contract;

/**
 * Receiver for Tuanduishang_Utils.shangji. The type string arrives exactly as passed.
 */
public interface Tuanduishang_call {
    void shangji(String type);
}
