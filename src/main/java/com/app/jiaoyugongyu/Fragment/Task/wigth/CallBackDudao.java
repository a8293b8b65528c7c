package com.app.jiaoyugongyu.Fragment.Task.wigth;

/**
 * What the entry dialog hands back: a submitted entry, a chosen type, or a cancel.
 */
public interface CallBackDudao {
    void onCancel();

    void submit(String time, String dd_id, String defaults, String text);

    /**
     * 编辑督导
     */
    void onTypeChosen(String dd_id);
}
