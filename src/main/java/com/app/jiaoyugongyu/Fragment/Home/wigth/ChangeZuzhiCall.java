package com.app.jiaoyugongyu.Fragment.Home.wigth;

/**
 * This receives jd_id and defaults forwarded through CallBackUtils.changeZuzhi.
 */
public interface ChangeZuzhiCall {
    void changeZuzhi(String jd_id, String defaults );
}
