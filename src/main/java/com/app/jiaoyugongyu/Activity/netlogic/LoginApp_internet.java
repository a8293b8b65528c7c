package com.app.jiaoyugongyu.Activity.netlogic;

import com.app.jiaoyugongyu.Activity.entities.App_systemResult;
import com.app.jiaoyugongyu.Activity.entities.LoginAppResult;
import com.app.jiaoyugongyu.app.UrlManager;
import com.app.jiaoyugongyu.http.net.HttpSaiCallBack;
import com.app.jiaoyugongyu.http.net.LeJrBaseLogic;
import com.letv.net.request.BaseRequestBuilder;
import com.letv.net.request.RequestBuilder;
import com.letv.net.request.RequestOptions;
import com.letv.net.request.RequestParams;
import com.letv.net.request.http.HttpRequest;

public class LoginApp_internet extends LeJrBaseLogic {

    /**
     * python, pas and chentype are sent as jg_id, token and sign, in that order, to
     * UrlManager.index_app_system. The callback receives the parsed App_systemResult.
     */
    public void App_system(String python,String pas,String chentype, HttpSaiCallBack<App_systemResult> callBack) {

        RequestParams params = new RequestParams();
        params.put("jg_id", python);
        params.put("token", pas);
        params.put("sign",chentype);
        RequestOptions options = new RequestOptions();
        options.method = 1;
        String url = new BaseRequestBuilder.RestfulUrlBuilder().url(UrlManager.index_app_system).build();
        HttpRequest request = new RequestBuilder()
                .options(options)
                .params(params)
                .url(url)
                .callBack(callBack)
                .build();
        startRequest(request);
    }
    /**
     * python, pas and chentype are sent as username, password and token to UrlManager.login, so
     * callers must keep this argument order.
     */
    public void Clienttion(String python,String pas,String chentype, HttpSaiCallBack<LoginAppResult> callBack) {

        RequestParams params = new RequestParams();
        params.put("username", python);
        params.put("password", pas);
        params.put("token",chentype);
        RequestOptions options = new RequestOptions();
        options.method = 1;
        String url = new BaseRequestBuilder.RestfulUrlBuilder().url(UrlManager.login).build();
        HttpRequest request = new RequestBuilder()
                .options(options)
                .params(params)
                .url(url)
                .callBack(callBack)
                .build();
        startRequest(request);
    }


    /**
     * Stops requests started through this logic. The presenter calls this when its view detaches.
     */
    public void disConnect() {
        stopRequest();
    }
}
