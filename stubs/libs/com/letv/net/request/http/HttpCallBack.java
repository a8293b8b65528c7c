/*
 * Stand-in for the letv network library's request callback (not served by any registry).
 * Every method is called on the main thread.
 */
package com.letv.net.request.http;

public abstract class HttpCallBack {
    public void onPerStart() {
    }

    /** The body of a 2xx response. */
    public abstract void onResponse(String body);

    /** code is the HTTP status, or "-1" when no answer came. */
    public abstract void onFailure(String code, String msg);
}
