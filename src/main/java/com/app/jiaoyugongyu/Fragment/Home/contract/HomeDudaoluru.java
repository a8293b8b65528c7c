package com.app.jiaoyugongyu.Fragment.Home.contract;

/**
 * Receiver for the three forms HomeluruUtils forwards; argument count picks the overload.
 */
public interface HomeDudaoluru {

    void doSomeSing(String time, String jd_id, String defaults, String text);
    void doSomeSing(String id);
    void doSomeSing();

}
