/*
 * Sends the two supervision-notice requests, a paged list and a create call. Each builds a
 * RequestParams, sets POST, resolves a UrlManager path through RestfulUrlBuilder, attaches the
 * caller's typed callback and calls the inherited startRequest; disConnect stops requests through
 * stopRequest.
 */
package com.app.jiaoyugongyu.Fragment.Task.netlogic;

import com.app.jiaoyugongyu.Fragment.Task.entities.dudaopaishi_createResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.dudaopaishi_listResult;
import com.app.jiaoyugongyu.app.UrlManager;
import com.app.jiaoyugongyu.http.net.HttpSaiCallBack;
import com.app.jiaoyugongyu.http.net.LeJrBaseLogic;
import com.letv.net.request.BaseRequestBuilder;
import com.letv.net.request.RequestBuilder;
import com.letv.net.request.RequestOptions;
import com.letv.net.request.RequestParams;
import com.letv.net.request.http.HttpRequest;

/**
 * 督导牌示
 */
public class Supervisor_internet extends LeJrBaseLogic {


    /**
     * 方法功能:督导牌示列表
     */
    public void dudaopaishi_list(String uid,String page_nums,
                              HttpSaiCallBack<dudaopaishi_listResult> callBack){
        RequestParams params = new RequestParams();
        // Neither request in this class attaches token or sign; the list sends only uid and
        // page_nums.
        params.put("uid",uid);
        params.put("page_nums", page_nums);

        RequestOptions options = new RequestOptions();
        options.method=RequestOptions.POST;
        String after_url = new BaseRequestBuilder.RestfulUrlBuilder().url( UrlManager.dudaopaishi_list ).build();
        HttpRequest request = new RequestBuilder()
                .options(options).params(params)
                .url(after_url)
                .callBack(callBack).build();
        startRequest(request);
    }

    /**
     * 方法功能:督导牌示新建
     */
    public void dudaopaishi_create(String uid,String name,String nums,String bak,String list_name,String list_tel,String list_code,String list_money,String list_bak,String list_free,
                                 HttpSaiCallBack<dudaopaishi_createResult> callBack){
        RequestParams params = new RequestParams();
        // All ten arguments, including each list_ value, go out as single string fields without
        // checks.
        params.put("uid",uid);
        params.put("name",name);
        params.put("nums",nums);
        params.put("bak",bak);
        params.put("list_name",list_name);
        params.put("list_tel",list_tel);
        params.put("list_code",list_code);
        params.put("list_money",list_money);
        params.put("list_bak",list_bak);
        params.put("list_free",list_free);

        RequestOptions options = new RequestOptions();
        options.method=RequestOptions.POST;
        String after_url = new BaseRequestBuilder.RestfulUrlBuilder().url( UrlManager.dudaopaishi_create ).build();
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
