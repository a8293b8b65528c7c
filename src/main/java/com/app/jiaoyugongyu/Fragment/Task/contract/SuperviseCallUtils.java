package com.app.jiaoyugongyu.Fragment.Task.contract;

public class SuperviseCallUtils {

    /**
     * Holds a single static handler, and setCallBack replaces it.
     */
    private static SuperviseCall mCallBacks;

    public static void setCallBack(SuperviseCall callBacks){
        mCallBacks = callBacks;
    }

    /**
     * doEdin and doposy throw NullPointerException if setCallBack has not been called.
     */
    public static void doEdin(String id,String name){
        mCallBacks.doSomeSing(id,name);
    }

    public static void doposy(){
        mCallBacks.doSomeSing();
    }



}
