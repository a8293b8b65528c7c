package com.app.jiaoyugongyu.Fragment.Task.wigth;

public class EvaluationUtils {
    /**
     * One static listener slot. Each setCallBack overwrites it, and submit needs it to
     * be set.
     */
    private static Evaluation mCallBacks;
    public static void setCallBack(Evaluation callBacks) {
        mCallBacks = callBacks;
    }

    public static void submit(String time, String jd_id, String defaults, String text) {
        mCallBacks.submit(time, jd_id, defaults, text);
    }
}
