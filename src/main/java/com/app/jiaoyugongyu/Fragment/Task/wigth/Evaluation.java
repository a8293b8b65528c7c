/*
 * A one-method listener that receives a submitted time, id, defaults value and text.
 */
package com.app.jiaoyugongyu.Fragment.Task.wigth;

public interface Evaluation {
    void submit(String time, String jd_id, String defaults, String text);
}
