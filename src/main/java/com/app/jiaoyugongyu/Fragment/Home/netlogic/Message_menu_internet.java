/*
 * Builds and sends the home screen's HTTP requests. Each method puts its arguments into a
 * RequestParams under the server's field names and sets POST. It turns a path into a URL: a
 * UrlManager constant in most methods, or the caller's urls string in home_fangshi and
 * home_target. It then chains options, params, URL and the typed HttpSaiCallBack into an
 * HttpRequest and hands it to startRequest from LeJrBaseLogic. No method returns anything; the
 * callback's type parameter names the result class each request expects. disConnect goes through
 * the base class's stopRequest.
 */
package com.app.jiaoyugongyu.Fragment.Home.netlogic;

import com.app.jiaoyugongyu.Activity.entities.App_systemResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.Change_zuzhi_listResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.HomeTargetResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.HomefangshiResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.Notice_searchsResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.category_notice_listResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.change_zuzhiResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.notice_detailResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.notice_listResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.notice_searchResult;
import com.app.jiaoyugongyu.Fragment.Task.entities.supervise_createResult;
import com.app.jiaoyugongyu.app.UrlManager;
import com.app.jiaoyugongyu.http.net.HttpSaiCallBack;
import com.app.jiaoyugongyu.http.net.LeJrBaseLogic;
import com.letv.net.request.BaseRequestBuilder;
import com.letv.net.request.RequestBuilder;
import com.letv.net.request.RequestOptions;
import com.letv.net.request.RequestParams;
import com.letv.net.request.http.HttpRequest;

public class Message_menu_internet extends LeJrBaseLogic {
  /**
   * Method name ends in s, unlike Notice_search below, and posts to a different path,
   * UrlManager.index_notice_search. The default_zuzhi_id argument goes out under the field name
   * jg_id.
   */
  public  void Notice_searchs(String default_zuzhi_id,String title, String page_nums, String token, String sign, HttpSaiCallBack<Notice_searchsResult> callBack) {
        RequestParams params = new RequestParams();

        params.put("jg_id", default_zuzhi_id);
        params.put("title", title);
        // page_nums is passed as a String, so the caller decides how it is formatted, for example
        // "1" for the first page.
        params.put("page_nums", page_nums);
        params.put("token", token);
        params.put("sign", sign);
        RequestOptions options = new RequestOptions();
        options.method = RequestOptions.POST;
        // Turns the UrlManager path into the request URL. Every method here uses the same builder
        // and changes only the path.
        String url = new BaseRequestBuilder.RestfulUrlBuilder().url(UrlManager.index_notice_search).build();
        // Same chain in every method. The callback passed in is attached here, so results reach
        // whoever called this method, not a shared listener.
        HttpRequest request = new RequestBuilder().options(options).params(params).url(url).callBack(callBack).build();
        startRequest(request);
    }  //消息查询
  /**
   * Sends jg_id with token and sign to UrlManager.index_app_system; the result type,
   * App_systemResult, lives in the Activity entities package.
   */
  public void  App_system(String jg_id,String token, String sign,  HttpSaiCallBack<App_systemResult> callBack) {
        RequestParams params = new RequestParams();
        params.put("jg_id", jg_id);
        params.put("token", token);
        params.put("sign", sign);
        RequestOptions options = new RequestOptions();
        options.method = RequestOptions.POST;
        String url = new BaseRequestBuilder.RestfulUrlBuilder().url(UrlManager.index_app_system).build();
        HttpRequest request = new RequestBuilder().options(options).params(params).url(url).callBack(callBack).build();
        startRequest(request);
    }   //首页APP读取接口
    /**
     * All nine values are put as given, with no checks in this method; they are posted to
     * UrlManager.supervise_create and read back as supervise_createResult.
     */
    public void  home_create(String dd_id,String dd_jg_id,String status,String target_id,String dd_content,String sub_account_id,String dd_time,String token, String sign, HttpSaiCallBack<supervise_createResult> callBack) {
        RequestParams params = new RequestParams();
        params.put("dd_id", dd_id);
        params.put("dd_jg_id", dd_jg_id);
        params.put("status", status);
        params.put("target_id", target_id);
        params.put("dd_content", dd_content);
        params.put("sub_account_id", sub_account_id);
        params.put("dd_time", dd_time);
        params.put("token", token);
        params.put("sign", sign);
        RequestOptions options = new RequestOptions();
        options.method = RequestOptions.POST;
        String url = new BaseRequestBuilder.RestfulUrlBuilder().url(UrlManager.supervise_create).build();
        HttpRequest request = new RequestBuilder().options(options).params(params).url(url).callBack(callBack).build();
        startRequest(request);
    }   //创建督导
    // 地址为 api/task/supervise_type 时只发送 token 和 sign
    public void  home_fangshi(String jg_id,String status,String token, String sign,String urls, HttpSaiCallBack<HomefangshiResult> callBack) {
        RequestParams params = new RequestParams();
        // Exact string match, so a variant such as a trailing slash falls to the else branch.
        // Because equals is called on urls, urls must not be null.
        if (urls.equals("api/task/supervise_type")) {
            params.put("token", token);
            params.put("sign",sign );
        }else {
            params.put("jg_id", jg_id);
            params.put("status", status);
            params.put("token", token);
            params.put("sign",sign );
        }

        RequestOptions options = new RequestOptions();
        options.method = RequestOptions.POST;
        // The caller's urls is used directly as the path, so the same urls value picks both the
        // endpoint and which parameters were put above.
        String url = new BaseRequestBuilder.RestfulUrlBuilder().url(urls).build();
        HttpRequest request = new RequestBuilder().options(options).params(params).url(url).callBack(callBack).build();
        startRequest(request);
    }
  /**
   * Same logic as home_fangshi, including the supervise_type special case. It differs only in the
   * callback's result type, HomeTargetResult.
   */
  public   void  home_target(String jg_id,String status,String token, String sign,String urls, HttpSaiCallBack<HomeTargetResult> callBack) {
        RequestParams params = new RequestParams();
        if (urls.equals("api/task/supervise_type")) {
            params.put("token", token);
            params.put("sign",sign );
        }else {
        params.put("jg_id", jg_id);
        params.put("status", status);
        params.put("token", token);
        params.put("sign",sign );
        }
        RequestOptions options = new RequestOptions();
        options.method = RequestOptions.POST;
        String url = new BaseRequestBuilder.RestfulUrlBuilder().url(urls).build();
        HttpRequest request = new RequestBuilder().options(options).params(params).url(url).callBack(callBack).build();
        startRequest(request);
    }
  /**
   * Parameter names and field names differ here: the jg_id argument is sent as dd_id, and
   * default_zuzhi_id is sent as jg_id. For example, Change_zuzhi("5", "9", …) posts dd_id=9 and
   * jg_id=5.
   */
  public   void Change_zuzhi(String default_zuzhi_id,String jg_id,String defaults,String token, String sign, HttpSaiCallBack<change_zuzhiResult> callBack) {
        RequestParams params = new RequestParams();
        params.put("dd_id", jg_id);
        params.put("jg_id", default_zuzhi_id);
        params.put("defaults", defaults);
        params.put("token", token);
        params.put("sign", sign);
        RequestOptions options = new RequestOptions();
        options.method = RequestOptions.POST;
        String url = new BaseRequestBuilder.RestfulUrlBuilder().url(UrlManager.change_zuzhi).build();
        HttpRequest request = new RequestBuilder().options(options).params(params).url(url).callBack(callBack).build();
        startRequest(request);
    }    //切换组织
  public   void  Notice_detail(String notice_id,String token, String sign, HttpSaiCallBack<notice_detailResult> callBack) {
        RequestParams params = new RequestParams();
        params.put("notice_id", notice_id);
        params.put("token", token);
        params.put("sign", sign);
        RequestOptions options = new RequestOptions();
        options.method = RequestOptions.POST;
        String url = new BaseRequestBuilder.RestfulUrlBuilder().url(UrlManager.notice_detail).build();
        HttpRequest request = new RequestBuilder().options(options).params(params).url(url).callBack(callBack).build();
        startRequest(request);
    }  //公告详情
  /**
   * The last String parameter, default_jianzhi_id, goes out as jg_id, and id is sent under its own
   * name.
   */
  public  void   change_zuzhi_list(String id,String token, String sign,String default_jianzhi_id, HttpSaiCallBack<Change_zuzhi_listResult> callBack) {
        RequestParams params = new RequestParams();

        params.put("id", id);
        params.put("token", token);
        params.put("sign", sign);
        params.put("jg_id", default_jianzhi_id);
        RequestOptions options = new RequestOptions();
        options.method = RequestOptions.POST;
        String url = new BaseRequestBuilder.RestfulUrlBuilder().url(UrlManager.index_change_zuzhi_list).build();
        HttpRequest request = new RequestBuilder().options(options).params(params).url(url).callBack(callBack).build();
        startRequest(request);
    }//切换组织列表
  /**
   * Sends only category_id and page_nums; unlike most requests here, it adds no token or sign.
   */
  public   void Category_notice_list(String category_id,String page_nums, HttpSaiCallBack<category_notice_listResult> callBack) {
        RequestParams params = new RequestParams();

        params.put("category_id", category_id);
        params.put("page_nums", page_nums);

        RequestOptions options = new RequestOptions();
        options.method = RequestOptions.POST;
        String url = new BaseRequestBuilder.RestfulUrlBuilder().url(UrlManager.category_notice_list).build();
        HttpRequest request = new RequestBuilder().options(options).params(params).url(url).callBack(callBack).build();
        startRequest(request);
    } //分类公告列表
  /**
   * Posts only the title, with no token, sign or page, to UrlManager.notice_search. That is a
   * different path from Notice_searchs above.
   */
  public   void Notice_search(String title, HttpSaiCallBack<notice_searchResult> callBack) {
        RequestParams params = new RequestParams();

        params.put("title", title);

        RequestOptions options = new RequestOptions();
        options.method = RequestOptions.POST;
        String url = new BaseRequestBuilder.RestfulUrlBuilder().url(UrlManager.notice_search).build();
        HttpRequest request = new RequestBuilder().options(options).params(params).url(url).callBack(callBack).build();
        startRequest(request);
    } //公告搜索
  /**
   * dd_jg_id is sent under the field name jg_id, with type and page_nums passed through as
   * Strings.
   */
  public   void Notice_list(String dd_jg_id,String type,String page_nums,String token,String sign,HttpSaiCallBack<notice_listResult> callBack) {
        RequestParams params = new RequestParams();

        params.put("jg_id", dd_jg_id);
        params.put("type", type);
        params.put("page_nums", page_nums);
        params.put("token", token);
        params.put("sign", sign);
        RequestOptions options = new RequestOptions();
        options.method = RequestOptions.POST;
        String url = new BaseRequestBuilder.RestfulUrlBuilder().url(UrlManager.notice_list).build();
        HttpRequest request = new RequestBuilder().options(options).params(params).url(url).callBack(callBack).build();
        startRequest(request);
    } //公告列表
    /**
     * Delegates to LeJrBaseLogic.stopRequest, with no state of this class involved.
     */
    public void disConnect() {
        stopRequest();
    }  //断开连接

}
