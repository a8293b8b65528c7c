package com.app.jiaoyugongyu.Fragment.Task.contract;

/**
 * What the reminder dialog hands back: the SMS flag and the text to send, or a cancel.
 */
public interface SuperviseCall {
     void remind(String sms_status,String content);
     void onCancel();
}
