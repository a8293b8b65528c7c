/*
 * Callback to approve or refuse an item given by its id.
 */
package com.app.jiaoyugongyu.Fragment.Task.contract;

public interface ApproveCall {
     void Approve(String id);
     void Refuse(String id);
}
