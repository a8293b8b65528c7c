/*
 * Sends the task-authorization requests: the paged authorization list, submitting an
 * authorization, its record list and adding a reminder. Each method fills a fresh RequestParams,
 * sets POST, and resolves a UrlManager path through RestfulUrlBuilder. It then attaches the
 * caller's typed callback and calls the inherited startRequest, so responses reach the caller only
 * through that callback. No state is kept between calls, so the methods can run in any order.
 * disConnect stops requests through stopRequest.
 */
package com.app.jiaoyugongyu.Fragment.Task.netlogic;

import com.app.jiaoyugongyu.Fragment.Task.entities.authorization_listResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.authorization_recordResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.open_class_recordResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.to_supervise_authorizationResult;
import com.app.jiaoyugongyu.app.UrlManager;
import com.app.jiaoyugongyu.http.net.HttpSaiCallBack;
import com.app.jiaoyugongyu.http.net.LeJrBaseLogic;
import com.letv.net.request.BaseRequestBuilder;
import com.letv.net.request.RequestBuilder;
import com.letv.net.request.RequestOptions;
import com.letv.net.request.RequestParams;
import com.letv.net.request.http.HttpRequest;

/**
 * 任务授权
 */
public class Authorizationlist_internet extends LeJrBaseLogic {


    /**
     * 方法功能:任务授权列表，uid 作为 jg_id 上传
     */
    public void authorization_list(String uid,String page_nums,String token,String sign,
                              HttpSaiCallBack<authorization_listResult> callBack){
        RequestParams params = new RequestParams();
        // page_nums is a string page number passed straight through; token and sign are forwarded
        // as received, and nothing here computes or checks them.
        params.put("jg_id",uid);
        params.put("page_nums", page_nums);
        params.put("token", token);
        params.put("sign", sign);

        RequestOptions options = new RequestOptions();
        options.method=RequestOptions.POST;
        String after_url = new BaseRequestBuilder.RestfulUrlBuilder().url( UrlManager.authorization_list ).build();
        HttpRequest request = new RequestBuilder()
                .options(options).params(params)
                .url(after_url)
                .callBack(callBack).build();
        startRequest(request);
    }

    /**
     * 方法功能:任务授权提交
     */
    public void to_supervise_authorization(String uid,String ys_id,String tx_name,String content,String onoff_msg,
                                   HttpSaiCallBack<to_supervise_authorizationResult> callBack){
        RequestParams params = new RequestParams();
        // This submission carries no token or sign; uid, ys_id, tx_name, content and onoff_msg are
        // sent verbatim, so any formatting of onoff_msg must be done by the caller.
        params.put("uid",uid);
        params.put("ys_id", ys_id);
        params.put("tx_name",tx_name);
        params.put("content",content);
        params.put("onoff_msg",onoff_msg);

        RequestOptions options = new RequestOptions();
        options.method=RequestOptions.POST;
        String after_url = new BaseRequestBuilder.RestfulUrlBuilder().url( UrlManager.to_supervise_authorization ).build();
        HttpRequest request = new RequestBuilder()
                .options(options).params(params)
                .url(after_url)
                .callBack(callBack).build();
        startRequest(request);
    }

    /**
     * 方法功能:任务授权记录
     */
    public void authorization_record(String uid,String ys_id,String page_nums,
                                      HttpSaiCallBack<authorization_recordResult> callBack){
        RequestParams params = new RequestParams();
        // Sent with uid and ys_id as identifiers and page_nums as the page, again without token or
        // sign.
        params.put("uid",uid);
        params.put("ys_id",ys_id);
        params.put("page_nums", page_nums);

        RequestOptions options = new RequestOptions();
        options.method=RequestOptions.POST;
        String after_url = new BaseRequestBuilder.RestfulUrlBuilder().url(UrlManager.authorization_record ).build();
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
        // The reminder takes the same six values and returns the same open_class_recordResult type
        // as the reminder in the course class, but it posts to task_to_supervise_authorization;
        // sms_status and remind_content are not checked here.
        RequestParams params = new RequestParams();
        params.put("target_id",target_id);
        params.put("send_id",send_id);
        params.put("remind_content",remind_content);
        params.put("sms_status",sms_status);
        params.put("token",token);
        params.put("sign",sign);

        RequestOptions options = new RequestOptions();
        options.method=RequestOptions.POST;
        String after_url = new BaseRequestBuilder.RestfulUrlBuilder().url(UrlManager.task_to_supervise_authorization).build();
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
