package com.app.jiaoyugongyu.Fragment.Task.contract;

/**
 * Two callbacks: one takes an id and a name, the other takes no arguments.
 */
public interface SuperviseCall {
     void doSomeSing(String id,String name);
     void doSomeSing();
}
