/*
 * Sends the team screens' three POST requests, each built the same way. The form fields go into
 * RequestParams, the method is set to POST, and the URL is built from a UrlManager constant by
 * RestfulUrlBuilder. An HttpRequest is then assembled with the caller's typed HttpSaiCallBack and
 * handed to the inherited startRequest. Results reach the caller only through that callback.
 * disConnect goes through the inherited stopRequest.
 */
package com.app.jiaoyugongyu.Fragment.Team.netlogic;

import com.app.jiaoyugongyu.Fragment.Team.entities.Subordinate_pop_upsResult;
import com.app.jiaoyugongyu.Fragment.Team.entities.subordinate_indexResult;
import com.app.jiaoyugongyu.Fragment.Team.entities.superior_indexResult;
import com.app.jiaoyugongyu.app.UrlManager;
import com.app.jiaoyugongyu.http.net.HttpSaiCallBack;
import com.app.jiaoyugongyu.http.net.LeJrBaseLogic;
import com.letv.net.request.BaseRequestBuilder;
import com.letv.net.request.RequestBuilder;
import com.letv.net.request.RequestOptions;
import com.letv.net.request.RequestParams;
import com.letv.net.request.http.HttpRequest;

public class Team_internet extends LeJrBaseLogic {
    /**
     * The uid is sent under the jg_id key, and sign is passed through unchanged; no page or search
     * fields are sent.
     */
    public void Subordinate_pop_ups(String uid,String token,String sign,HttpSaiCallBack<Subordinate_pop_upsResult> callBack) {

        RequestParams params = new RequestParams();
        params.put("jg_id", uid);
        params.put("token", token);
        params.put("sign", sign);

        RequestOptions builderOptions = new RequestOptions();
        builderOptions.method = RequestOptions.POST;
        BaseRequestBuilder.RestfulUrlBuilder urlbuilder = new BaseRequestBuilder.RestfulUrlBuilder();
        String url = urlbuilder.url(UrlManager.myteam_subordinate_pop_ups).build();

        HttpRequest builder = new RequestBuilder().options(builderOptions).params(params).url(url).callBack(callBack).build();
        startRequest(builder);
    }

    /**
     * page_nums comes first here, unlike Team_customer.Presenter where uid leads. The search
     * argument is sent under the sign key.
     */
    public void Subordinate_index(String page_nums,String uid,String token,String search,String search_content,HttpSaiCallBack<subordinate_indexResult> callBack) {

        RequestParams params = new RequestParams();
        params.put("jg_id", uid);
        params.put("token", token);
        params.put("sign", search);
        // Field names differ from the parameter names: uid becomes jg_id, while page_nums and
        // search_content keep their own names.
        params.put("page_nums", page_nums);
        params.put("search_content", search_content);
        RequestOptions builderOptions = new RequestOptions();
        builderOptions.method = RequestOptions.POST;

        BaseRequestBuilder.RestfulUrlBuilder urlbuilder = new BaseRequestBuilder.RestfulUrlBuilder();
        String url = urlbuilder.url(UrlManager.myteam_subordinate_index).build();

        HttpRequest builder = new RequestBuilder().options(builderOptions).params(params).url(url).callBack(callBack).build();
        startRequest(builder);
    }

    /**
     * Takes the same arguments in the same order as Subordinate_index and also sends search under
     * the sign key. It differs only in its endpoint constant and in the result type the callback
     * receives.
     */
    public void Superior_index(String page_nums,String uid,String token,String search,String search_content,HttpSaiCallBack<superior_indexResult> callBack) {

        RequestParams params = new RequestParams();
        params.put("jg_id", uid);
        params.put("token", token);
        params.put("page_nums", page_nums);
        params.put("sign", search);
        params.put("search_content", search_content);

        RequestOptions builderOptions = new RequestOptions();
        builderOptions.method = RequestOptions.POST;

        BaseRequestBuilder.RestfulUrlBuilder urlbuilder = new BaseRequestBuilder.RestfulUrlBuilder();
        String url = urlbuilder.url(UrlManager.superior_index).build();

        HttpRequest builder = new RequestBuilder().options(builderOptions).params(params).url(url).callBack(callBack).build();
        startRequest(builder);
    }

    /**
     * Calls the inherited stopRequest, which acts on the requests started through startRequest in
     * this class.
     */
    public void disConnect() {
        stopRequest();
    }
}
