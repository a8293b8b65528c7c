/*
 * Sends the supervision evaluation requests as POST calls. replace_comment submits one evaluation,
 * and replace_index fetches one page of the evaluation home list. Each method puts its arguments
 * into a RequestParams map under fixed keys, takes its URL from a UrlManager constant, attaches
 * the caller's callback and hands the request to startRequest from LeJrBaseLogic. disConnect calls
 * stopRequest. Results arrive only through the callback, so both methods return before the server
 * answers.
 */
package com.app.jiaoyugongyu.Fragment.Task.netlogic;

import com.app.jiaoyugongyu.Fragment.Task.entities.replace_commentResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.replace_indexResult;
import com.app.jiaoyugongyu.app.UrlManager;
import com.app.jiaoyugongyu.http.net.HttpSaiCallBack;
import com.app.jiaoyugongyu.http.net.LeJrBaseLogic;
import com.letv.net.request.BaseRequestBuilder;
import com.letv.net.request.RequestBuilder;
import com.letv.net.request.RequestOptions;
import com.letv.net.request.RequestParams;
import com.letv.net.request.http.HttpRequest;

public class Supervisoryevaluation_internet extends LeJrBaseLogic {


    /**
     * 教育管理 评价督导   评价
     */
    public void replace_comment(String uid, String evaluation_time, String type, String evaluation_fraction ,String evaluation_content, HttpSaiCallBack<replace_commentResult> callback) {
        // The keys are the field names the server reads, so renaming one changes what is sent.
        // Every value travels as a String, which means the caller formats evaluation_fraction and
        // evaluation_time.
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("evaluation_time", evaluation_time);
        params.put("type", type);
        params.put("evaluation_fraction", evaluation_fraction);
        params.put("evaluation_content", evaluation_content);

        RequestOptions options = new RequestOptions();
        options.method = RequestOptions.POST;
        // The RESTful builder gets only the base URL and no path segments, so every argument goes
        // out through params.
        String url = new BaseRequestBuilder.RestfulUrlBuilder().url(UrlManager.task_replace_comment).build();
        HttpRequest request = new RequestBuilder().options(options).params(params).url(url).callBack(callback).build();
        startRequest(request);
    }

    /**
     * 任务中心 评价督导  主页
     */
    public void replace_index(String uid, String page_nums, HttpSaiCallBack<replace_indexResult> callback) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("page_nums", page_nums);

        RequestOptions options = new RequestOptions();
        options.method = RequestOptions.POST;
        // Same request shape as replace_comment. The paging value is passed through untouched,
        // with no arithmetic on page_nums.
        String url = new BaseRequestBuilder.RestfulUrlBuilder().url(UrlManager.replace_index).build();
        HttpRequest request = new RequestBuilder().options(options).params(params).url(url).callBack(callback).build();
        startRequest(request);
    }

    public void disConnect() {
        stopRequest();
    }

}
