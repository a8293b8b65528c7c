package com.app.jiaoyugongyu.Fragment.Team.contract;

/**
 * Receiver for Tuandui_Utils.shangxiaji. The type string arrives exactly as passed.
 */
public interface Tuandui_call {
     void shangxiaji(String type);
}
