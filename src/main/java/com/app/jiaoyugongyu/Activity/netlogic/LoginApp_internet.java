/*
 * Builds and starts the two HTTP requests that the login presenter needs, using the network base
 * class LeJrBaseLogic. Each method puts its arguments into RequestParams as form fields, sets the
 * method to POST, and resolves a fixed UrlManager endpoint through RestfulUrlBuilder. It then
 * hands the built request, with the caller's typed callback, to startRequest. Results reach the
 * caller only through that callback. disConnect stops requests through the same base class.
 */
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
     * Sends jg_id, token and sign to UrlManager.index_app_system. The callback receives the
     * parsed App_systemResult.
     */
    public void App_system(String jg_id,String token,String sign, HttpSaiCallBack<App_systemResult> callBack) {

        RequestParams params = new RequestParams();
        params.put("jg_id", jg_id);
        params.put("token", token);
        params.put("sign",sign);
        RequestOptions options = new RequestOptions();
        options.method = RequestOptions.POST;
        // The endpoint is a fixed UrlManager constant; none of the arguments goes into the path.
        String url = new BaseRequestBuilder.RestfulUrlBuilder().url(UrlManager.index_app_system).build();
        HttpRequest request = new RequestBuilder()
                .options(options)
                .params(params)
                .url(url)
                .callBack(callBack)
                .build();
        // Returns right after starting the request; the reply arrives later through callBack.
        startRequest(request);
    }
    /**
     * Sends username, password and token to UrlManager.login.
     */
    public void login(String username,String password,String token, HttpSaiCallBack<LoginAppResult> callBack) {

        // Same request shape as App_system, with only the three field names and the endpoint
        // changed.
        RequestParams params = new RequestParams();
        params.put("username", username);
        params.put("password", password);
        params.put("token",token);
        RequestOptions options = new RequestOptions();
        options.method = RequestOptions.POST;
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
     * LoginApp_control calls this from onViewDetached to stop requests through the base class's
     * stopRequest.
     */
    public void disConnect() {
        stopRequest();
    }
}
