/*
 * Sends the teacher course-evaluation requests: a paged list, submitting an evaluation, the
 * evaluation record and adding a reminder. Each method fills a RequestParams, sets POST and passes
 * a path through RestfulUrlBuilder. It then builds an HttpRequest with the caller's typed callback
 * and calls the inherited startRequest. Most paths come from UrlManager, but the record query
 * takes its path from an argument. No fields are shared between calls, and disConnect stops
 * requests through stopRequest.
 */
package com.app.jiaoyugongyu.Fragment.Task.netlogic;

import com.app.jiaoyugongyu.Fragment.Task.entities.open_class_recordResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.remind_class_openResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.to_supervise_open_classResult;
import com.app.jiaoyugongyu.app.UrlManager;
import com.app.jiaoyugongyu.http.net.HttpSaiCallBack;
import com.app.jiaoyugongyu.http.net.LeJrBaseLogic;
import com.letv.net.request.BaseRequestBuilder;
import com.letv.net.request.RequestBuilder;
import com.letv.net.request.RequestOptions;
import com.letv.net.request.RequestParams;
import com.letv.net.request.http.HttpRequest;

/**
 * 听课记录
 */
public class Courselist_internet extends LeJrBaseLogic {


    /**
     * 方法功能:老师评课列表，uid 作为 jg_id 上传
     */
    public void remind_class_open(String uid,String page_nums,String token,String sign,
                              HttpSaiCallBack<remind_class_openResult> callBack){
        RequestParams params = new RequestParams();
        // page_nums is a string and is passed without checking; token and sign are forwarded as
        // received.
        params.put("jg_id",uid);
        params.put("page_nums", page_nums);
        params.put("token", token);
        params.put("sign", sign);

        RequestOptions options = new RequestOptions();
        options.method=RequestOptions.POST;
        String after_url = new BaseRequestBuilder.RestfulUrlBuilder().url( UrlManager.remind_class_open ).build();
        HttpRequest request = new RequestBuilder()
                .options(options).params(params)
                .url(after_url)
                .callBack(callBack).build();
        startRequest(request);
    }

    /**
     * 方法功能:老师评课
     */
    public void to_supervise_open_class(String uid,String ys_id,String tx_name,String content,String onoff_msg,
                                HttpSaiCallBack<to_supervise_open_classResult> callBack){
        RequestParams params = new RequestParams();
        // The submission sends no token or sign, only the five caller values verbatim.
        params.put("uid",uid);
        params.put("ys_id", ys_id);
        params.put("tx_name",tx_name);
        params.put("content",content);
        params.put("onoff_msg",onoff_msg);

        RequestOptions options = new RequestOptions();
        options.method=RequestOptions.POST;
        String after_url = new BaseRequestBuilder.RestfulUrlBuilder().url( UrlManager.to_supervise_open_class ).build();
        HttpRequest request = new RequestBuilder()
                .options(options).params(params)
                .url(after_url)
                .callBack(callBack).build();
        startRequest(request);
    }

    /**
     * 方法功能:老师评课记录，uid 参数作为请求地址使用
     */
    public void open_class_record(String dds_id,String uid,String ys_id,String page_nums,String token,String sign,
                                         HttpSaiCallBack<open_class_recordResult> callBack){
        RequestParams params = new RequestParams();
        // The caller's ys_id is sent under the key target_id, so the target's id must be passed in
        // the ys_id position.
        params.put("target_id",ys_id);
        params.put("page_nums", page_nums);
        params.put("token", token);
        params.put("sign", sign);

        RequestOptions options = new RequestOptions();
        options.method=RequestOptions.POST;
        // The argument named uid takes the place of the UrlManager constant the other methods use,
        // so whatever path string the caller passes there decides the endpoint.
        String after_url = new BaseRequestBuilder.RestfulUrlBuilder().url( uid ).build();
        HttpRequest request = new RequestBuilder()
                .options(options).params(params)
                .url(after_url)
                .callBack(callBack).build();
        startRequest(request);
    }

    /**
     * 方法功能:增加提醒
     */
    public void to_supervise_open_class_tixing(String target_id,String send_id,String remind_content,String sms_status,String token,String sign,
                                         HttpSaiCallBack<open_class_recordResult> callBack){
        // Same parameters and result type as the reminder in the authorization class, but posted
        // to task_to_supervise_open_class; sms_status and remind_content are not checked here.
        RequestParams params = new RequestParams();
        params.put("target_id",target_id);
        params.put("send_id",send_id);
        params.put("remind_content",remind_content);
        params.put("sms_status",sms_status);
        params.put("token",token);
        params.put("sign",sign);

        RequestOptions options = new RequestOptions();
        options.method=RequestOptions.POST;
        String after_url = new BaseRequestBuilder.RestfulUrlBuilder().url(UrlManager.task_to_supervise_open_class).build();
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
