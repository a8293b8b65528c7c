/*
 * Sends the supervisor requests: the paged supervisor list, submitting a supervision, the
 * supervision record and adding a reminder. Each method builds a fresh RequestParams, sets POST
 * and resolves a UrlManager path with RestfulUrlBuilder. It then attaches the caller's typed
 * callback and hands the request to the inherited startRequest. Responses come back only through
 * those callbacks, and no state is kept between calls. disConnect stops requests through
 * stopRequest.
 */
package com.app.jiaoyugongyu.Fragment.Task.netlogic;

import com.app.jiaoyugongyu.Fragment.Task.entities.news_dudaoshiResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.news_dudaoshi_recordResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.open_class_recordResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.to_superviseResult;
import com.app.jiaoyugongyu.app.UrlManager;
import com.app.jiaoyugongyu.http.net.HttpSaiCallBack;
import com.app.jiaoyugongyu.http.net.LeJrBaseLogic;
import com.letv.net.request.BaseRequestBuilder;
import com.letv.net.request.RequestBuilder;
import com.letv.net.request.RequestOptions;
import com.letv.net.request.RequestParams;
import com.letv.net.request.http.HttpRequest;

/**
 * 督导师督导
 */
public class Supervisethenewsupervisor_internet extends LeJrBaseLogic {


    /**
     * 方法功能:督导师列表，uid 作为 jg_id 上传
     */
    public void news_dudaoshi(String uid,String page_nums,String token,String sign,
                              HttpSaiCallBack<news_dudaoshiResult> callBack){
        RequestParams params = new RequestParams();
        // page_nums, token and sign are forwarded as strings exactly as received; this method
        // neither computes the sign nor checks the page number.
        params.put("jg_id",uid);
        params.put("page_nums", page_nums);
        params.put("token", token);
        params.put("sign",sign);

        RequestOptions options = new RequestOptions();
        options.method=RequestOptions.POST;
        String after_url = new BaseRequestBuilder.RestfulUrlBuilder().url( UrlManager.news_dudaoshi ).build();
        HttpRequest request = new RequestBuilder()
                .options(options).params(params)
                .url(after_url)
                .callBack(callBack).build();
        startRequest(request);
    }

    /**
     * 方法功能:督导提交
     */
    public void to_supervise(String uid,String dds_id,String tx_name,String content,String onoff_msg,
                                HttpSaiCallBack<to_superviseResult> callBack){
        RequestParams params = new RequestParams();
        // Unlike the list query, the submission attaches no token or sign; the key here is dds_id,
        // whereas the matching submissions in the authorization and course classes send ys_id.
        params.put("uid",uid);
        params.put("dds_id", dds_id);
        params.put("tx_name",tx_name);
        params.put("content",content);
        params.put("onoff_msg",onoff_msg);
        RequestOptions options = new RequestOptions();
        options.method=RequestOptions.POST;
        String after_url = new BaseRequestBuilder.RestfulUrlBuilder().url( UrlManager.to_supervise).build();
        HttpRequest request = new RequestBuilder()
                .options(options).params(params)
                .url(after_url)
                .callBack(callBack).build();
        startRequest(request);
    }

    /**
     * 方法功能:督导师记录
     */
    public void news_dudaoshi_record(String uid,String dds_id,String page_nums,
                               HttpSaiCallBack<news_dudaoshi_recordResult> callBack){
        RequestParams params = new RequestParams();
        // The record query is keyed by uid and dds_id with page_nums as the page; like the
        // submission, it adds no token or sign.
        params.put("uid",uid);
        params.put("dds_id",dds_id);
        params.put("page_nums", page_nums);
        RequestOptions options = new RequestOptions();
        options.method=RequestOptions.POST;
        String after_url = new BaseRequestBuilder.RestfulUrlBuilder().url(UrlManager.news_dudaoshi_record ).build();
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
        RequestParams params = new RequestParams();
        // The reminder takes the same six values as in the other task classes and returns
        // open_class_recordResult, but it posts to task_to_supervise; only the endpoint differs.
        params.put("target_id",target_id);
        params.put("send_id",send_id);
        params.put("remind_content",remind_content);
        params.put("sms_status",sms_status);
        params.put("token",token);
        params.put("sign",sign);

        RequestOptions options = new RequestOptions();
        options.method=RequestOptions.POST;
        String after_url = new BaseRequestBuilder.RestfulUrlBuilder().url(UrlManager.task_to_supervise).build();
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
