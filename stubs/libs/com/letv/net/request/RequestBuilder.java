/*
 * Stand-in for the letv network library's RequestBuilder (not served by any registry).
 */
package com.letv.net.request;

import com.letv.net.request.http.HttpCallBack;
import com.letv.net.request.http.HttpRequest;

public class RequestBuilder {
    private RequestOptions options = new RequestOptions();
    private RequestParams params = new RequestParams();
    private String url;
    private HttpCallBack callBack;

    public RequestBuilder options(RequestOptions options) {
        this.options = options;
        return this;
    }

    public RequestBuilder params(RequestParams params) {
        this.params = params;
        return this;
    }

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder callBack(HttpCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public HttpRequest build() {
        return new HttpRequest(options.method, url, params, callBack);
    }
}
