package com.app.jiaoyugongyu.http.net;

import com.app.jiaoyugongyu.app.UrlManager;
import com.letv.net.request.BaseRequestBuilder;
import com.letv.net.request.http.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the network logics: startRequest sends a request, stopRequest cancels every request
 * this logic started, so no answer reaches a screen that is gone.
 */
public class LeJrBaseLogic {
    static {
        BaseRequestBuilder.setBaseUrl(UrlManager.BASE_URL);
    }

    private final List<HttpRequest> requests = new ArrayList<>();

    protected void startRequest(HttpRequest request) {
        requests.add(request);
        request.execute();
    }

    protected void stopRequest() {
        for (HttpRequest request : requests) {
            request.cancel();
        }
        requests.clear();
    }
}
