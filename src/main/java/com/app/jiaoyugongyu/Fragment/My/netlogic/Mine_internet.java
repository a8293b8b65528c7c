/*
 * Builds and starts the HTTP requests of the "My" screen. Each method puts its arguments into a
 * RequestParams map, sets the method to POST, builds the URL from a fixed UrlManager endpoint, and
 * hands a request carrying the caller's typed HttpSaiCallBack to startRequest from LeJrBaseLogic.
 * Replies reach the caller only through that callback. disConnect calls stopRequest, and
 * Mine_control calls it when its view detaches.
 */
package com.app.jiaoyugongyu.Fragment.My.netlogic;

import com.app.jiaoyugongyu.Fragment.My.entities.User_indexResult;
import com.app.jiaoyugongyu.Fragment.My.entities.incomeResult;
import com.app.jiaoyugongyu.Fragment.My.entities.rankingResult;
import com.app.jiaoyugongyu.Fragment.My.entities.sign_outResult;
import com.app.jiaoyugongyu.Fragment.My.entities.updateResult;
import com.app.jiaoyugongyu.Fragment.My.entities.user_editResult;
import com.app.jiaoyugongyu.app.UrlManager;
import com.app.jiaoyugongyu.http.net.HttpSaiCallBack;
import com.app.jiaoyugongyu.http.net.LeJrBaseLogic;
import com.letv.net.request.BaseRequestBuilder;
import com.letv.net.request.RequestBuilder;
import com.letv.net.request.RequestOptions;
import com.letv.net.request.RequestParams;
import com.letv.net.request.http.HttpRequest;

public class Mine_internet extends LeJrBaseLogic {

    /**
     * Sends only the uid, with no token or sign, unlike the profile, income and ranking calls.
     */
    public void sign_out(String uid, HttpSaiCallBack<sign_outResult>callBack) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        RequestOptions options = new RequestOptions();
        options.method = RequestOptions.POST;
        // The URL holds only the endpoint; every argument travels in params, not in the URL
        // string.
        String url = new BaseRequestBuilder.RestfulUrlBuilder().url(UrlManager.sign_out).build();
        HttpRequest request = new RequestBuilder().options(options).params(params).url(url).callBack(callBack).build();
        // Hands the request to the base class; stopRequest in disConnect is the matching call for
        // stopping it.
        startRequest(request);
    }

    public void update(String version, HttpSaiCallBack<updateResult>callBack){
        RequestParams params = new RequestParams();
        params.put("version", version);
        RequestOptions options = new RequestOptions();
        options.method = RequestOptions.POST;
        String url = new BaseRequestBuilder.RestfulUrlBuilder().url(UrlManager.update).build();
        HttpRequest request = new RequestBuilder().options(options).params(params).url(url).callBack(callBack).build();
        startRequest(request);
    }

    /**
     * The id argument is sent under the key "dd_id", so income("42", ...) puts dd_id=42; token and
     * sign are forwarded as given and nothing is computed here.
     */
    public void income(String id, String year, String month,String page_nums,String token,String sign, HttpSaiCallBack<incomeResult>callBack){
        RequestParams params = new RequestParams();
        params.put("dd_id", id);
        params.put("year", year);
        params.put("month", month);
        params.put("page_nums", page_nums);
        params.put("token", token);
        params.put("sign", sign);
        RequestOptions options = new RequestOptions();
        options.method = RequestOptions.POST;
        String url = new BaseRequestBuilder.RestfulUrlBuilder().url(UrlManager.income).build();
        HttpRequest request = new RequestBuilder().options(options).params(params).url(url).callBack(callBack).build();
        startRequest(request);
    }

    /**
     * The keys are put in a different order from the parameters, but each value goes under its own
     * name, so a caller passing year and month in signature order gets them under the matching
     * keys.
     */
    public void ranking(String dd_id,String type,String page_nums,String year,String month,String token,String sign, HttpSaiCallBack<rankingResult>callBack){
        RequestParams params = new RequestParams();
        params.put("dd_id", dd_id);
        params.put("type", type);
        params.put("sign", sign);
        params.put("page_nums", page_nums);
        params.put("year", year);
        params.put("month", month);
        params.put("token", token);
        RequestOptions options = new RequestOptions();
        options.method = RequestOptions.POST;
        String url = new BaseRequestBuilder.RestfulUrlBuilder().url(UrlManager.ranking).build();
        HttpRequest request = new RequestBuilder().options(options).params(params).url(url).callBack(callBack).build();
        startRequest(request);
    }

    /**
     * All eight values are always put, with no partial-update path, so callers pass the full
     * profile; id goes out as "dd_id".
     */
    public void user_edit(String sex,String id, String avatar,String phone,String email, String personal_profile,String token,String sign, HttpSaiCallBack<user_editResult>callBack){
        RequestParams params = new RequestParams();
        params.put("dd_id", id);
        params.put("avatar", avatar);
        params.put("phone", phone);
        params.put("email", email);
        params.put("personal_profile", personal_profile);
        params.put("token", token);
        params.put("sex", sex);
        params.put("sign", sign);
        RequestOptions options = new RequestOptions();
        options.method = RequestOptions.POST;
        String url = new BaseRequestBuilder.RestfulUrlBuilder().url(UrlManager.user_edit).build();
        HttpRequest request = new RequestBuilder().options(options).params(params).url(url).callBack(callBack).build();
        startRequest(request);
    }

    /**
     * Sends the same three keys (dd_id, token, sign) that the other signed calls also include.
     */
    public void user_index(String id,String token,String sign, HttpSaiCallBack<User_indexResult>callBack){
        RequestParams params = new RequestParams();
        params.put("dd_id", id);
        params.put("token", token);
        params.put("sign", sign);
        RequestOptions options = new RequestOptions();
        options.method = RequestOptions.POST;
        String url = new BaseRequestBuilder.RestfulUrlBuilder().url(UrlManager.user_index).build();
        HttpRequest request = new RequestBuilder().options(options).params(params).url(url).callBack(callBack).build();
        startRequest(request);
    }

    /**
     * Called from Mine_control.onViewDetached to stop requests.
     */
    public void disConnect() {
        stopRequest();
    }
}
