/*
 * A presenter that turns each request from the view into one call on a Message_menu_internet
 * helper, passing an HttpSaiCallBack built with the caller's Context, and hands each parsed result
 * to the CView method of the same name. onViewAttached must run before any request, because it
 * creates the helper and stores the view; a request made earlier would dereference a null helper
 * and throw NullPointerException. Results reach the view only from onSuccess. On failure, most
 * methods only write a log line, so the view hears nothing. The six-argument Notice_search and
 * Notice_list instead pass null to the view. Every callback override calls its super method first,
 * so HttpSaiCallBack's own handling always runs.
 */
package com.app.jiaoyugongyu.Fragment.Home.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.app.jiaoyugongyu.Activity.entities.App_systemResult;
import com.app.jiaoyugongyu.Fragment.Home.contract.Message_customer;
import com.app.jiaoyugongyu.Fragment.Home.entities.Change_zuzhi_listResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.HomeTargetResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.HomefangshiResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.Notice_searchsResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.category_notice_listResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.change_zuzhiResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.notice_detailResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.notice_listResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.notice_searchResult;
import com.app.jiaoyugongyu.Fragment.Home.netlogic.Message_menu_internet;
import com.app.jiaoyugongyu.Fragment.Task.entities.supervise_createResult;
import com.app.jiaoyugongyu.http.net.HttpSaiCallBack;
import com.jzoom.alert.Alert;

public class Message_menu_control extends Message_customer.Presenter {

    /**
     * Issues every request; it is replaced on each attach and disconnected on detach.
     */
    private Message_menu_internet information_internet;
    private Message_customer.CView mView;

    @Override
    public void onViewAttached(Message_customer.CView view) {
        information_internet = new Message_menu_internet();
        mView = view;

    }

    /**
     * Only the network helper's connection is closed here; mView still refers to the detached
     * view.
     */
    @Override
    public void onViewDetached() {
        information_internet.disConnect();
    }


    @Override
    public void App_system(final Context context, String jg_id, String token, String sign) {
        // jg_id, token and sign go to the helper unchanged; on error the view receives no call.
        information_internet.App_system(jg_id, token, sign, new HttpSaiCallBack<App_systemResult>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(App_systemResult toObj) {
                super.onSuccess(toObj);
                mView.App_system(toObj);

            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                // The log line carries the literal text "msg", not code or msg, so the server's
                // error detail is not recorded; every onError below does the same.
                Log.e("msg", "msg");
            }
        });

    }

    @Override
    public void Notice_search(final Context context, String default_zuzhi_id, String title, String page_nums, String token, String sign) {
        // The helper method here is Notice_searchs, with result type Notice_searchsResult, which
        // differs from the one-argument Notice_search further down; the view's Notice_search is
        // overloaded on these two result types.
        information_internet.Notice_searchs(default_zuzhi_id, title, page_nums, token, sign, new HttpSaiCallBack<Notice_searchsResult>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(Notice_searchsResult toObj) {
                super.onSuccess(toObj);
                mView.Notice_search(toObj);

            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                // The cast chooses which overload of mView.Notice_search receives the null; a bare
                // null would be ambiguous between the two class-typed overloads and would not
                // compile. The view must treat this null as a failed search.
                mView.Notice_search((Notice_searchsResult) null);
                Log.e("msg", "msg");
                // A short toast asking the user to check the network settings, shown on the
                // caller's Context.
                Toast.makeText(context, "请检查网络设置", Toast.LENGTH_SHORT).show();
                // The shared Alert wait dialog is closed only on this error path; on success,
                // closing it is left to the view.
                Alert.hidelWait();

            }
        });

    }

    @Override
    public void Change_zuzhi(final Context context, String default_zuzhi_id, String jg_id, String defaults, String token, String sign) {

        // Forwards default_zuzhi_id, jg_id and defaults with token and sign; a failure is only
        // logged.
        information_internet.Change_zuzhi(default_zuzhi_id, jg_id, defaults, token, sign, new HttpSaiCallBack<change_zuzhiResult>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(change_zuzhiResult toObj) {
                super.onSuccess(toObj);
                mView.Change_zuzhi(toObj);

            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                Log.e("msg", "msg");
            }
        });

    }

    @Override
    public void Notice_search(final Context context, String title) {
        // This search sends only the title, with no token or sign. Its result type,
        // notice_searchResult, selects the other overload of mView.Notice_search, and unlike the
        // six-argument version it does not notify the view on error.
        information_internet.Notice_search(title, new HttpSaiCallBack<notice_searchResult>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(notice_searchResult toObj) {
                super.onSuccess(toObj);
                mView.Notice_search(toObj);
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                Log.e("msg", "msg");
            }
        });
    }


    @Override
    public void Notice_list(Context context, String dd_jg_id, String type, String page_nums, String token, String sign) {
        // context need not be final here, because it is used only as a constructor argument and
        // not inside the anonymous class.
        information_internet.Notice_list(dd_jg_id, type, page_nums, token, sign, new HttpSaiCallBack<notice_listResult>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(notice_listResult toObj) {
                super.onSuccess(toObj);
                mView.Notice_list(toObj);
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                // The view's Notice_list gets null for every failure, so it must accept null as
                // the failure signal.
                mView.Notice_list(null);
                Log.e("msg", "msg");
            }
        });
    }

    @Override
    public void Category_notice_list(final Context context, String category_id, String page_nums) {

        // Only category_id and page_nums are sent; this request carries no token or sign.
        information_internet.Category_notice_list(category_id, page_nums, new HttpSaiCallBack<category_notice_listResult>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(category_notice_listResult toObj) {
                super.onSuccess(toObj);
                mView.Category_notice_list(toObj);

            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                Log.e("msg", "msg");
            }
        });
    }

    @Override
    public void Notice_detail(final Context context, final String notice_id, String token, String sign) {

        // notice_id is declared final, but the callback does not read it.
        information_internet.Notice_detail(notice_id, token, sign, new HttpSaiCallBack<notice_detailResult>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(notice_detailResult toObj) {
                super.onSuccess(toObj);
                mView.Notice_detail(toObj);

            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                Log.e("msg", "msg");
            }
        });


    }

    @Override
    public void change_zuzhi_list(Context context, String id, String token, String sign, String default_jianzhi_id) {
        // default_jianzhi_id comes last in both this signature and the helper call, after token
        // and sign, so callers must keep that order.
        information_internet.change_zuzhi_list(id, token, sign, default_jianzhi_id, new HttpSaiCallBack<Change_zuzhi_listResult>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();

            }

            @Override
            public void onSuccess(Change_zuzhi_listResult toObj) {
                super.onSuccess(toObj);
                mView.change_zuzhi_list(toObj);

            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                Log.e("msg", "msg");
            }
        });

    }

    @Override
    public void home_target(Context context, String jg_id, String status, String token, String sign, String url) {
        // jg_id, status, token, sign and url pass through in the same order; the result goes to
        // mView.home_target.
        information_internet.home_target(jg_id, status, token, sign, url, new HttpSaiCallBack<HomeTargetResult>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(HomeTargetResult toObj) {
                super.onSuccess(toObj);
                mView.home_target(toObj);
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                Log.e("msg", "msg");
            }
        });
    }

    @Override
    public void home_fangshi(Context context, String jg_id, String status, String token, String sign, String url) {
        // Same six parameters and flow as home_target, with a HomefangshiResult delivered to
        // mView.home_fangshi.
        information_internet.home_fangshi(jg_id, status, token, sign, url, new HttpSaiCallBack<HomefangshiResult>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(HomefangshiResult toObj) {
                super.onSuccess(toObj);
                mView.home_fangshi(toObj);
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                Log.e("msg", "msg");

            }
        });
    }

    @Override
    public void home_create(Context context, String dd_id, String dd_jg_id, String status, String target_id, String dd_content, String sub_account_id, String dd_time, String token, String sign) {
        // All ten strings are forwarded in their declared order, and the result type,
        // supervise_createResult, comes from the Task package's entities.
        information_internet.home_create(dd_id, dd_jg_id, status, target_id, dd_content, sub_account_id, dd_time, token, sign, new HttpSaiCallBack<supervise_createResult>(context) {
            @Override
            public void onPerStart() {
                super.onPerStart();
            }

            @Override
            public void onSuccess(supervise_createResult toObj) {
                super.onSuccess(toObj);
                mView. home_create(toObj);
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                Log.e("msg", "msg");
            }
        });
    }

}
