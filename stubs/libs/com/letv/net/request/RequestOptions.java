/*
 * Stand-in for the letv network library's RequestOptions (not served by any registry).
 * method: 0 sends a GET with the parameters in the query, 1 a form POST.
 */
package com.letv.net.request;

public class RequestOptions {
    public static final int GET = 0;
    public static final int POST = 1;
    public int method = GET;
}
