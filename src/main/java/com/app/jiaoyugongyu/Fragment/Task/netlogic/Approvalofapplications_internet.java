/*
 * Sends the approval requests of the task module: approving an item, a circulation request and two
 * paged list queries. Each public method copies its arguments into a new RequestParams and marks
 * the options as POST. It then runs the target path through RestfulUrlBuilder, builds an
 * HttpRequest that carries the caller's typed callback, and hands it to the inherited
 * startRequest. The class keeps no fields of its own, so the methods can be called in any order,
 * and results reach the caller only through the callback it supplies. disConnect stops requests
 * through the inherited stopRequest.
 */
package com.app.jiaoyugongyu.Fragment.Task.netlogic;

import com.app.jiaoyugongyu.Fragment.Task.entities.approve_agreeResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.approve_circulationResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.approve_index2Result;
import com.app.jiaoyugongyu.Fragment.Task.entities.approve_indexResult;
import com.app.jiaoyugongyu.app.UrlManager;
import com.app.jiaoyugongyu.http.net.HttpSaiCallBack;
import com.app.jiaoyugongyu.http.net.LeJrBaseLogic;
import com.letv.net.request.BaseRequestBuilder;
import com.letv.net.request.RequestBuilder;
import com.letv.net.request.RequestOptions;
import com.letv.net.request.RequestParams;
import com.letv.net.request.http.HttpRequest;

/**
 * 任务审批
 */
public class Approvalofapplications_internet extends LeJrBaseLogic {

    /**
     * 方法功能:审批通过，请求地址由调用方传入
     */
    public void approve_agree(String dd_id,String jg_id,String app_id,String sub_account_id,String through_reason,String token,String sign,String urls,
                              HttpSaiCallBack<approve_agreeResult> callBack){
        // Token and sign are forwarded exactly as received; nothing in this class computes or
        // checks them, so the caller must supply values the server accepts.
        RequestParams params = new RequestParams();
        params.put("dd_id",dd_id);
        params.put("jg_id",jg_id);
        params.put("app_id", app_id);
        params.put("sub_account_id",sub_account_id);
        params.put("through_reason",through_reason);
        params.put("token",token);
        params.put("sign",sign);

        RequestOptions options = new RequestOptions();
        options.method=RequestOptions.POST;
        // The endpoint comes from the caller's urls argument rather than from a UrlManager
        // constant, so the caller decides which path is hit; whatever string is passed reaches the
        // builder unchanged.
        String after_url = new BaseRequestBuilder.RestfulUrlBuilder().url( urls ).build();
        HttpRequest request = new RequestBuilder()
                .options(options).params(params)
                .url(after_url)
                .callBack(callBack).build();
        startRequest(request);
    }

    /**
     * 方法功能:公文批阅
     */
    public void approve_circulation(String uid,String page_nums,String order_id,
                              HttpSaiCallBack<approve_circulationResult> callBack){
        // Unlike the other requests in this class, this one attaches no token or sign, only uid,
        // page_nums and order_id.
        RequestParams params = new RequestParams();
        params.put("uid",uid);
        params.put("page_nums", page_nums);
        params.put("order_id",order_id);

        RequestOptions options = new RequestOptions();
        options.method=RequestOptions.POST;
        String after_url = new BaseRequestBuilder.RestfulUrlBuilder().url( UrlManager.task_approve_agree ).build();
        HttpRequest request = new RequestBuilder()
                .options(options).params(params)
                .url(after_url)
                .callBack(callBack).build();
        startRequest(request);
    }

    /**
     * 方法功能:审批列表，uid 作为 jg_id 上传
     */
    public void approve_index(String uid,String page_nums,String type,String token,String sign,
                                   HttpSaiCallBack<approve_indexResult> callBack){
        RequestParams params = new RequestParams();
        // page_nums and type are sent as plain strings and are not validated here, so a page
        // number such as "1" must already be formatted by the caller.
        params.put("jg_id",uid);
        params.put("page_nums", page_nums);
        params.put("type",type);
        params.put("token",token);
        params.put("sign",sign);

        RequestOptions options = new RequestOptions();
        options.method=RequestOptions.POST;
        String after_url = new BaseRequestBuilder.RestfulUrlBuilder().url( UrlManager.approve_index ).build();
        HttpRequest request = new RequestBuilder()
                .options(options).params(params)
                .url(after_url)
                .callBack(callBack).build();
        startRequest(request);
    }

    /**
     * 方法功能:审批列表（按 uid）
     */
    public void approve_index2(String uid,String page_nums,
                              HttpSaiCallBack<approve_index2Result> callBack){
        RequestParams params = new RequestParams();
        params.put("uid",uid);
        params.put("page_nums", page_nums);

        RequestOptions options = new RequestOptions();
        options.method=RequestOptions.POST;
        String after_url = new BaseRequestBuilder.RestfulUrlBuilder().url( UrlManager.approve_index2 ).build();
        HttpRequest request = new RequestBuilder()
                .options(options).params(params)
                .url(after_url)
                .callBack(callBack).build();
        startRequest(request);
    }

    /**
     * Delegates to the inherited stopRequest; it is the only member in this class that calls it.
     */
    public void disConnect() {
        stopRequest();
    }
}
