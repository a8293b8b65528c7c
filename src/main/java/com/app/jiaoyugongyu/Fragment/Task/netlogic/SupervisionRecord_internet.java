/*
 * Sends the supervision-record requests: two paged lists, the lookups used while creating a
 * supervision, the creation itself and a substitute evaluation. Each method fills a RequestParams,
 * sets POST and runs a path through RestfulUrlBuilder. It then builds an HttpRequest with the
 * caller's typed callback and calls the inherited startRequest. The two lookup methods take their
 * path from the caller, and one of them changes which fields it sends based on that path. No
 * fields are shared between calls, and disConnect stops requests through stopRequest.
 */
package com.app.jiaoyugongyu.Fragment.Task.netlogic;

import com.app.jiaoyugongyu.Fragment.Task.entities.FangshiResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.SupervisionRecordResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.replace_commentResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.replace_indexResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.supervise_create;
import com.app.jiaoyugongyu.Fragment.Task.entities.supervise_createResult;
import com.app.jiaoyugongyu.app.UrlManager;
import com.app.jiaoyugongyu.http.net.HttpSaiCallBack;
import com.app.jiaoyugongyu.http.net.LeJrBaseLogic;
import com.letv.net.request.BaseRequestBuilder;
import com.letv.net.request.RequestBuilder;
import com.letv.net.request.RequestOptions;
import com.letv.net.request.RequestParams;
import com.letv.net.request.http.HttpRequest;

/**
 * 督导记录
 */
public class SupervisionRecord_internet extends LeJrBaseLogic {


    //督导列表数据
    public void supervise_index(String uid,String page_nums,String token,String sign,
                                   HttpSaiCallBack<SupervisionRecordResult> callBack){
        RequestParams params = new RequestParams();

        // The caller's uid is sent under the key jg_id; token and sign pass through unchanged.
        params.put("jg_id",uid);
        params.put("page_nums", page_nums);
        params.put("token",token);
        params.put("sign",sign);

        RequestOptions options = new RequestOptions();
        options.method=RequestOptions.POST;
        String after_url = new BaseRequestBuilder.RestfulUrlBuilder().url( UrlManager.supervise_index ).build();
        HttpRequest request = new RequestBuilder()
                .options(options).params(params)
                .url(after_url)
                .callBack(callBack).build();
        startRequest(request);
    }

    //代评列表数据
    public void replace_index(String uid,String page_nums,String token,String sign,
                             HttpSaiCallBack<replace_indexResult> callBack){
        RequestParams params = new RequestParams();

        // Same four fields and the same uid-to-jg_id mapping as supervise_index; only the endpoint
        // and the result type differ.
        params.put("jg_id",uid);
        params.put("page_nums", page_nums);
        params.put("token", token);
        params.put("sign", sign);

        RequestOptions options = new RequestOptions();
        options.method=RequestOptions.POST;
        String after_url = new BaseRequestBuilder.RestfulUrlBuilder().url( UrlManager.replace_index ).build();
        HttpRequest request = new RequestBuilder()
                .options(options).params(params)
                .url(after_url)
                .callBack(callBack).build();
        startRequest(request);
    }


    /**
     * 方法功能:督导新建选择目标，督导类型接口只传 token 和 sign
     */
    public void supervise_create_select_target(String jg_id,String status,String token,String sign,String urls,
                             HttpSaiCallBack<supervise_create> callBack){

        // urls is dereferenced by equals before any request is built, so it must not be null or
        // this throws NullPointerException and nothing is sent.
        RequestParams params = new RequestParams();
        // The comparison is exact and case-sensitive. For example, "api/task/supervise_type"
        // yields a body of token and sign only, while any other path also carries jg_id and
        // status. A leading slash or a full URL therefore falls into the second branch.
        if (urls.equals("api/task/supervise_type")) {

            params.put("token", token);
            params.put("sign", sign);
        }else{
            params.put("jg_id", jg_id);
            params.put("status", status);
            params.put("token", token);
            params.put("sign", sign);
        }

        RequestOptions options = new RequestOptions();
        options.method=RequestOptions.POST;
        // The same urls value that chose the fields is also the request path, so the branch taken
        // and the endpoint always agree.
        String after_url = new BaseRequestBuilder.RestfulUrlBuilder().url( urls ).build();
        HttpRequest request = new RequestBuilder()
                .options(options).params(params)
                .url(after_url)
                .callBack(callBack).build();
        startRequest(request);
    }

    /**
     * 方法功能:督导新建选择方式，只传 token 和 sign
     */
    public void supervise_create_fangshi(String jg_id,String status,String token,String sign,String urls,
                                         HttpSaiCallBack<FangshiResult> callBack){

        // The caller's urls decides the endpoint, and the response is typed as FangshiResult
        // rather than the supervise_create type used by the target lookup.
        RequestParams params = new RequestParams();
        params.put("token", token);
        params.put("sign", sign);

        RequestOptions options = new RequestOptions();
        options.method=RequestOptions.POST;
        String after_url = new BaseRequestBuilder.RestfulUrlBuilder().url( urls ).build();
        HttpRequest request = new RequestBuilder()
                .options(options).params(params)
                .url(after_url)
                .callBack(callBack).build();
        startRequest(request);
    }


    /**
     * 方法功能:督导新建
     */
    public void supervise_create(String dd_id,String dd_jg_id,String status,String target_id,String dd_content,String sub_account_id,String dd_time,String token,String sign,
                                 HttpSaiCallBack<supervise_createResult> callBack){
        RequestParams params = new RequestParams();
        // All nine values are sent as strings without checks; dd_time, for instance, reaches the
        // server in whatever format the caller built it.
        params.put("dd_id",dd_id);
        params.put("dd_jg_id",dd_jg_id);
        params.put("status",status);
        params.put("target_id",target_id);
        params.put("dd_content",dd_content);
        params.put("sub_account_id",sub_account_id);
        params.put("dd_time",dd_time);
        params.put("token", token);
        params.put("sign", sign);

        RequestOptions options = new RequestOptions();
        options.method=RequestOptions.POST;
        String after_url = new BaseRequestBuilder.RestfulUrlBuilder().url( UrlManager.supervise_create ).build();
        HttpRequest request = new RequestBuilder()
                .options(options).params(params)
                .url(after_url)
                .callBack(callBack).build();
        startRequest(request);
    }
    /**
     * 方法功能:任务代评
     */
    public void replace_comment(String jg_id,String evaluation_time,String type,String evaluation_fraction,String evaluation_content,String sub_account_id,String token,String sign,
                                HttpSaiCallBack<replace_commentResult> callBack){
        RequestParams params = new RequestParams();
        // evaluation_fraction and evaluation_time are plain strings here, so any numeric or date
        // validation must happen before this call; the request posts to task_replace_comment.
        params.put("jg_id",jg_id);
        params.put("evaluation_time", evaluation_time);
        params.put("type",type);
        params.put("evaluation_fraction",evaluation_fraction);
        params.put("evaluation_content",evaluation_content);
        params.put("sub_account_id",sub_account_id);
        params.put("token", token);
        params.put("sign",sign);

        RequestOptions options = new RequestOptions();
        options.method=RequestOptions.POST;
        String after_url = new BaseRequestBuilder.RestfulUrlBuilder().url( UrlManager.task_replace_comment ).build();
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
