package com.app.jiaoyugongyu.Fragment.Home.contract;

/**
 * Receiver for what HomeluruUtils forwards from the entry dialog: a submitted entry, a chosen
 * type, or a cancel.
 */
public interface HomeDudaoluru {

    void submit(String time, String jd_id, String defaults, String text);
    void onTypeChosen(String id);
    void onCancel();

}
