/*
 * Shows the home screen: the user's name, avatar and level from the "Login" preferences, three
 * notice-count rows, and a paged, searchable notice list with pull-to-refresh and load-more. When
 * the view is created, it reads the stored user id, token and default jianzhi id, then sends four
 * requests through the Message_menu_control presenter: the identity list, the supervise types, the
 * app system status and page 1 of the notice search. Each request carries a fileUtil.sign value
 * for its name, and the callback named after each request checks the return code before using the
 * data. Request and result sides share the field page: refresh, search and identity changes reset
 * it to 1, load-more raises it, and the search result replaces or appends rows depending on it.
 * Some results are kept in public static fields, and onDestroy clears a static singleton instance.
 */
package com.app.jiaoyugongyu.Fragment.Home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.jiaoyugongyu.Activity.entities.App_systemResult;
import com.app.jiaoyugongyu.Fragment.Home.Activity.Message_listActivity;
import com.app.jiaoyugongyu.Fragment.Home.adapter.NewsAdapter;
import com.app.jiaoyugongyu.Fragment.Home.contract.HomeDudaoluru;
import com.app.jiaoyugongyu.Fragment.Home.contract.NoticeReload;
import com.app.jiaoyugongyu.Fragment.Home.contract.HomeluruUtils;
import com.app.jiaoyugongyu.Fragment.Home.contract.NoticeReloadUtils;
import com.app.jiaoyugongyu.Fragment.Home.contract.Message_customer;
import com.app.jiaoyugongyu.Fragment.Home.contract.HomeRefresh;
import com.app.jiaoyugongyu.Fragment.Home.contract.HomeRefreshUtils;
import com.app.jiaoyugongyu.Fragment.Home.entities.Change_zuzhi_listResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.HomeTargetResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.HomefangshiResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.Notice_searchsResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.category_notice_listResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.change_zuzhiResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.notice_detailResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.notice_listResult;
import com.app.jiaoyugongyu.Fragment.Home.entities.notice_searchResult;
import com.app.jiaoyugongyu.Fragment.Home.presenter.Message_menu_control;
import com.app.jiaoyugongyu.Fragment.Home.wigth.CallBackUtils;
import com.app.jiaoyugongyu.Fragment.Home.wigth.ChangeZuzhiCall;
import com.app.jiaoyugongyu.Fragment.Task.entities.supervise_createResult;
import com.app.jiaoyugongyu.R;
import com.app.jiaoyugongyu.app.UrlManager;
import com.app.jiaoyugongyu.http.base.BaseFragment;
import com.app.jiaoyugongyu.tool.FileUtil;
import com.app.jiaoyugongyu.tool.GengxinDialogFragment;
import com.app.jiaoyugongyu.tool.HomeLuruDialogFragment;
import com.app.jiaoyugongyu.tool.ShenfenzhuanhuanDialogFragment;
import com.jzoom.alert.Alert;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;

/**
 * Acts as the view for Message_menu_control. It also implements the callback interfaces for
 * identity change, supervise entry, notice reload and home refresh, and the refresh layout's
 * refresh and load-more listeners.
 */
public class HomeFragments extends BaseFragment<Message_menu_control> implements View.OnClickListener,Message_customer.CView, ChangeZuzhiCall,HomeDudaoluru, NoticeReload, HomeRefresh, OnRefreshListener, OnLoadmoreListener {
    private EditText Ed_Searchfor_content;
    private LinearLayout Li_Searchfor,Home_Li_Identity_conversion;//搜索栏
    private ListView lv_message;//消息列表
    private RefreshLayout mRefreshLayout;
    private NewsAdapter mNewsAdapter;
    /**
     * Holds the page that the last search request asked for. onLoadmore raises it, and every
     * refresh path resets it to 1 before calling Notice_search. The result handler reads this
     * field, not the request argument, to decide between replacing and appending rows.
     */
    private int page = 1; //消息列表页数
    private LinearLayout Home_Li_Yewuxiaoxi,Home_Li_Zhanneixiaoxi;//消息栏
    private LinearLayout Li_Zidongtixing,Li_Kechengtixing,Li_Gongzuotixing;
    /**
     * Public static, so any class can read the latest supervise type list. It is replaced only
     * when home_fangshi gets a passing return code, so a failed reply keeps the previous value.
     */
    public static HomefangshiResult homefangshiResult;
    /**
     * Filled by home_target after a type is chosen through onTypeChosen. It follows the same
     * replace-on-success rule as homefangshiResult.
     */
    public static HomeTargetResult homeTargetResult;
    public static Change_zuzhi_listResult change_zuzhi_listResult;//直接查询身份
    private TextView Tv_Xidongtixing_size,Tv_Li_Kechengtixing_size,Tv_Gongzuotixing_size;
    private FileUtil fileUtil;
    /**
     * Read from the "Login" preferences in onViewCreated and read again after a successful
     * identity change. Most requests in this class send it.
     */
    private String default_jianzhi_id;//默认绑定的简章
    private String id;//用户id
    private String token;//秘钥
    private String zuzhiID;
    /**
     * Holds the defaults value from the last changeZuzhi call, so Change_zuzhi can save it once
     * the server confirms the change.
     */
    private String defaultsn;
    private String sub_account_id;
    private TextView Home_Tv_name,Home_Tv_level;
    private ImageView roundImageView;
    /**
     * Static flag that App_system checks before showing the update dialog. This class only reads
     * it.
     */
    public static boolean StopUpdate;
    private LinearLayout Home_Li_Input;//录入
    private LinearLayout Home_Li_system_information;
    /**
     * Notice type values copied from the last successful App_system reply.
     */
    private String station_notice;private String business_notice;private String automatic_notice;

    /**
     * The single shared instance that newInstance hands out and onDestroy clears.
     */
    private static HomeFragments instance = null;
    public HomeFragments() {
    }
    /**
     * All callers get the same fragment object until the screen that holds it is destroyed.
     */
    public static HomeFragments newInstance() {
        // Double-checked locking. The outer test skips the lock once an instance exists. The inner
        // test stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (HomeFragments.class) {
                if (instance == null) {
                    instance = new HomeFragments();
                }
            }
        }
        return instance;
    }
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // 1.1 加载 页面 布局
        final View view = inflater.inflate(R.layout.fragments_home, container,false);
        return view;
    }

    @SuppressLint("WrongViewCast")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

//        注册回调
        CallBackUtils.setCallBack(this);
        // These holders, together with CallBackUtils above, receive this instance each time the
        // view is created. Calls routed through them therefore reach the fragment whose view is
        // current.
        HomeluruUtils.setCallBack(this);
        NoticeReloadUtils.setCallBack(this);
        HomeRefreshUtils.setCallBack(this);

        //搜索栏
        Li_Searchfor = view.findViewById(R.id.Li_Searchfor);
        Li_Searchfor.setOnClickListener(this);
        //获取界面里面的控件
        lv_message = view.findViewById(R.id.Lv_Messagelist);
        //1.初始化数据，展示到界面
        mNewsAdapter = new NewsAdapter(getContext());
        // Rows are filled only by Notice_search results: setResults for page 1 and addResults for
        // later pages.
        lv_message.setAdapter(mNewsAdapter);
        mRefreshLayout = view.findViewById(R.id.Messagelist_Layout);
        // Both listeners are this fragment. A pull-down calls onRefresh and a pull-up calls
        // onLoadmore, and each of them moves the shared page field.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadmoreListener(this);
        //业务消息或站内消息
        Home_Li_Yewuxiaoxi = view.findViewById(R.id.Home_Li_Yewuxiaoxi);
        Home_Li_Yewuxiaoxi.setOnClickListener(this);
        Home_Li_Zhanneixiaoxi = view.findViewById(R.id.Home_Li_Zhanneixiaoxi);
        Home_Li_Zhanneixiaoxi.setOnClickListener(this);

        Li_Gongzuotixing = view.findViewById(R.id.Li_Gongzuotixing);
        Li_Gongzuotixing.setOnClickListener(this);
        Tv_Gongzuotixing_size = view.findViewById(R.id.Tv_Gongzuotixing_size);
        Li_Kechengtixing = view.findViewById(R.id.Li_Kechengtixing);
        Li_Kechengtixing.setOnClickListener(this);
        Tv_Li_Kechengtixing_size = view.findViewById(R.id.Tv_Li_Kechengtixing_size);
        Li_Zidongtixing = view.findViewById(R.id.Li_Xidongtixing);
        Li_Zidongtixing.setOnClickListener(this);
        Tv_Xidongtixing_size = view.findViewById(R.id.Tv_Xidongtixing_size);
        Home_Tv_name = view.findViewById(R.id.Home_Tv_name);
        Home_Tv_level = view.findViewById(R.id.Home_Tv_level);
        // fileUtil signs every request and checks every return code, so it must exist before the
        // requests at the end of this method. The "Login" reads below must also come before those
        // requests. A missing key yields null, and that null is passed on.
        fileUtil = new FileUtil();

        //首选值得id
        id=getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE).getString("Id",null);

        //首选值得token
        token=getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE).getString("token",null);
//        更多身份转换
        Home_Li_Identity_conversion = view.findViewById(R.id.Home_Li_Identity_conversion);
        Home_Li_Identity_conversion.setOnClickListener(this);
//      录入
        Home_Li_Input = view.findViewById(R.id.Home_Li_Input);
        Home_Li_Input.setOnClickListener(this);
        Home_Li_system_information = view.findViewById(R.id.Home_Li_system_information);
        Home_Li_system_information.setOnClickListener(this);
        roundImageView = view.findViewById(R.id.roundImageView);
        Ed_Searchfor_content = view.findViewById(R.id.Ed_Searchfor_content);

        /***
         * 绑定默认的简讯代码
         */
        sub_account_id=getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE).getString("sub_account_id",null);
        //用户头像
        String avatar =getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE).getString("avatar",null);
//        用户级别
        String level =getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE).getString("level",null);
        //用户姓名
        String Realname=getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE).getString("Realname",null);
//        默认绑定简章id
        default_jianzhi_id=getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE).getString("default_jianzhi_id",null);
//        默认绑定简章名
        String Jg_name=getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE).getString("Jg_name",null);
        String Jg_type_status=getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE).getString("Jg_type_status",null);
        // The avatar path is appended to UrlManager.BASE_URL. The image view's current drawable
        // serves as the placeholder, so the layout's image stays until loading finishes.
        Home_Tv_name.setText(Realname);//用户姓名
        //        用户头像
        Picasso.with(getActivity()).load(UrlManager.BASE_URL+avatar).placeholder(roundImageView.getDrawable()).into(roundImageView);

        // Levels "1", "2" and "3" map to the three supervisor titles. Any other value, or none,
        // leaves the label unchanged until App_system reports dd_level.
        if ("1".equals(level)){
            Home_Tv_level.setText("中心督导师");
        }else if ("2".equals(level)){
            Home_Tv_level.setText("站级督导师");
        }else if ("3".equals(level)){
            Home_Tv_level.setText("队级督导师");
        }
        // Only the keyboard's search action starts a new search, from page 1, with the current
        // text. Returning false leaves the event unconsumed, so the editor's default handling
        // still runs.
        Ed_Searchfor_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId==EditorInfo.IME_ACTION_SEARCH){
                    page = 1;
                    Notice_search(page);
                }
                return false;
            }

        });
        //直接查询：下面方法里面 外部sign查询授权
        mPresenter.change_zuzhi_list(getContext(),id,token,fileUtil.sign("change_zuzhi_list"),default_jianzhi_id);
        //预加载home_fangshi
        mPresenter.home_fangshi(getContext(),default_jianzhi_id,"1",token,fileUtil.sign("supervise_type"), "api/task/supervise_type");
        //消息提示
        mPresenter.App_system(getContext(),default_jianzhi_id,token,fileUtil.sign("app_system"));
        // The first list request goes out with page 1 and whatever the search box holds.
        page = 1;
        Notice_search(page);//搜索栏
    }

    /**
     * The argument only sets the requested page. Every caller first sets the field page to the
     * same number, because the result handler reads the field. The search text is trimmed before
     * it is sent.
     */
    private void Notice_search(int page){
        mPresenter.Notice_search(getContext(),default_jianzhi_id,Ed_Searchfor_content.getText().toString().trim(),page+"",token,fileUtil.sign("notice_search"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the shared instance makes the next newInstance call build a new fragment
        // instead of returning this destroyed one.
        instance = null;
    }

    @Override
    protected int bindContentLayout() {
        // Returns 0, and bindContentViewId is empty. This class inflates the layout in
        // onCreateView and binds views in onViewCreated instead.
        return 0;
    }

    @Override
    protected void bindContentViewId(@NonNull View view) {

    }
    @Override
    protected void createPresenter() {
        // Every request in this class goes through the presenter created here.
        mPresenter = new Message_menu_control();

    }

    @Override
    public void onClick(View v) {
        // The business, station and system information rows open Message_listActivity with type
        // "2", "3" and "1" respectively, each with mtype "1". The identity and input rows open
        // dialogs with empty argument bundles.
        switch (v.getId()) {
            case R.id.Home_Li_Yewuxiaoxi:
                Intent Intent_Yewuxiaoxi = new Intent(getContext(), Message_listActivity.class);
                Intent_Yewuxiaoxi.putExtra("type", "2");
                Intent_Yewuxiaoxi.putExtra("mtype", "1");
                startActivity(Intent_Yewuxiaoxi);
                break;
            case R.id.Home_Li_Zhanneixiaoxi:
                Intent Intent_Zhanneixiaoxi = new Intent(getContext(), Message_listActivity.class);
                Intent_Zhanneixiaoxi.putExtra("type", "3");
                Intent_Zhanneixiaoxi.putExtra("mtype", "1");
                startActivity(Intent_Zhanneixiaoxi);
                break;
//      更多身份切换
            case R.id.Home_Li_Identity_conversion:
                ShenfenzhuanhuanDialogFragment shenfenzhuanhuanDialogFragment = new ShenfenzhuanhuanDialogFragment();
                shenfenzhuanhuanDialogFragment.setCancelable(true);
                Bundle bundle_shenfen = new Bundle();
                shenfenzhuanhuanDialogFragment.setArguments(bundle_shenfen);
                shenfenzhuanhuanDialogFragment.show(getFragmentManager(), "ShenfenzhuanhuanDialogFragment");
                break;
            case R.id.Home_Li_Input://录入
                HomeLuruDialogFragment homeLuruDialogFragment = new HomeLuruDialogFragment();
                homeLuruDialogFragment.setCancelable(true);
                Bundle bundle_luru = new Bundle();
                homeLuruDialogFragment.setArguments(bundle_luru);
                homeLuruDialogFragment.show(getFragmentManager(), "HomeLuruDialogFragment");
                break;
            case R.id.Home_Li_system_information:
                Intent Home_Li_system_information = new Intent(getContext(), Message_listActivity.class);
                Home_Li_system_information.putExtra("type", "1");
                Home_Li_system_information.putExtra("mtype", "1");
                startActivity(Home_Li_system_information);
                break;
            default:
                break;
        }
    }
    @Override
    public void Category_notice_list(category_notice_listResult toObj) {
    }

    //选取身份
    @Override
    public void Change_zuzhi(change_zuzhiResult toObj) {
        // A null result is ignored. changeZuzhi must run first, because it sets defaultsn, which
        // is saved here under "defaults".
        if(toObj!=null){
            //核验
            if(fileUtil.checkCodes(getContext(),toObj.getReturn_code(),toObj.getMsg())){
//                选取id保存：缓存
                getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE).edit().putString("defaults", defaultsn).apply();
                // apply writes to disk in the background but updates the in-memory preferences at
                // once, so the read in the alert listener sees the new id.
                getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE).edit().putString("default_jianzhi_id",toObj.getData().getJg_id()).apply();
                //切换简讯
                Alert.alert(getContext(),toObj.getMsg(), new Alert.AlertListener() {
                    @Override
                    public void onAlert(int buttonId) {
                        // Only after the user dismisses the alert is the new id loaded into the
                        // field and the list (page 1) and the counts requested again. Until then,
                        // requests still use the old id.
                        default_jianzhi_id=getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE).getString("default_jianzhi_id",null);
                        page = 1;
                        Notice_search(page);
                        mPresenter.App_system(getContext(),default_jianzhi_id,token,fileUtil.sign("app_system"));

                    }
                });
            }else {
                // On a failing code nothing is saved; the server message is only shown.
                Alert.alert(getContext(), toObj.getMsg(), new Alert.AlertListener() {
                    @Override
                    public void onAlert(int buttonId) {
                    }
                });
            }
        }
    }
    @Override
    public void Notice_detail(notice_detailResult toObj) {
    }
    @Override
    public void Notice_list(notice_listResult toObj) {
    }
    @Override
    public void Notice_search(notice_searchResult toObj) {
    }
    //直接切换
    @Override
    public void change_zuzhi_list(Change_zuzhi_listResult toObj) {
        // The list is stored only on a passing code. checkCode gets no message here, and a failure
        // keeps the previous static value.
        if(toObj!=null){
            //核验
            if(fileUtil.checkCode(getContext(),toObj.getReturn_code())){
                change_zuzhi_listResult = toObj;
            }
        }
    }
    @Override
    public void home_fangshi(HomefangshiResult toObj) {
        if(toObj!=null){
            if(fileUtil.checkCode(getContext(),toObj.getReturn_code())){
                homefangshiResult=toObj;
            }else {
                // On a failing code, the server message is shown as a short toast through the
                // application context, and the old static value is kept.
                Toast.makeText(getContext().getApplicationContext(), toObj.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

    }

    //获取督导现象
    @Override
    public void home_target(HomeTargetResult toObj) {
        if(toObj!=null){
            if(fileUtil.checkCode(getContext(),toObj.getReturn_code())){
                homeTargetResult=toObj;
            }else {
                Toast.makeText(getContext().getApplicationContext(), toObj.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }
    //直接提交按钮
    @Override
    public void home_create(supervise_createResult toObj) {
        // Success and failure both just show the server message in an alert; nothing else changes.
        if(toObj!=null){
            //核验
            if(fileUtil.checkCodes(getContext(),toObj.getReturn_code(),toObj.getMsg())){
                Alert.alert(getContext(),toObj.getMsg(), new Alert.AlertListener() {
                    @Override
                    public void onAlert(int buttonId) {
                    }
                });
            }else {
                Alert.alert(getContext(), toObj.getMsg(), new Alert.AlertListener() {
                    @Override
                    public void onAlert(int buttonId) {
                    }
                });
            }
        }
    }
    @Override
    public void App_system(App_systemResult toObj) {
        if(toObj!=null){
            //核验
            if(fileUtil.checkCodes(getContext(),toObj.getReturn_code(),toObj.getMsg())){
                // dd_level from the server overrides the level read from preferences in
                // onViewCreated. Any other value leaves the label as it was.
                if (toObj.getDd_level().equals("1")){
                    Home_Tv_level.setText("中心督导师");
                }else if (toObj.getDd_level().equals("2")){
                    Home_Tv_level.setText("站级督导师");
                }else if (toObj.getDd_level().equals("3")){
                    Home_Tv_level.setText("队级督导师");
                }
                // This is an exact string match against "1.0.1". Any other server version, older
                // or newer, opens the update dialog.
                // StopUpdate is static, so it is shared by every instance. When it is set, only
                // the update dialog is skipped.
                if(!"1.0.1".equals(toObj.getApp_data().getApp_version()) && !StopUpdate){
                    // Not cancelable, so back and outside touches can't dismiss it. It receives
                    // the update url and the mandatory update value from app_data.
                    GengxinDialogFragment gengxinDialogFragment = new GengxinDialogFragment();
                    gengxinDialogFragment.setCancelable(false);
                    Bundle bundle = new Bundle();
                    bundle.putString("url",toObj.getApp_data().getUpdate_url());
                    bundle.putString("update_type",toObj.getApp_data().getMandatory_update());
                    gengxinDialogFragment.setArguments(bundle);
                    gengxinDialogFragment.show(getFragmentManager(), "GengxinDialogFragment");


                }
                // A count row is shown with its number only when the count is above zero. For
                // example, a station count of 5 shows Li_Zidongtixing with "5", while 0 hides the
                // row and clears its text. Station counts fill the Zidongtixing row, business
                // counts the Gongzuotixing row and automatic counts the Kechengtixing row.
                if (toObj.getJg_data().getStation_notice_num()>0){
                    Li_Zidongtixing.setVisibility(View.VISIBLE);
                    Tv_Xidongtixing_size.setText(toObj.getJg_data().getStation_notice_num()+"");
                }else {
                    Li_Zidongtixing.setVisibility(View.GONE);
                    Tv_Xidongtixing_size.setText("");
                }
                if (toObj.getJg_data().getBusiness_notice_num()>0){
                    Li_Gongzuotixing.setVisibility(View.VISIBLE);
                    Tv_Gongzuotixing_size.setText(toObj.getJg_data().getBusiness_notice_num()+"");
                }else {
                    Li_Gongzuotixing.setVisibility(View.GONE);
                    Tv_Gongzuotixing_size.setText("");
                }
                if (toObj.getJg_data().getAutomatic_notice_num()>0){
                    Li_Kechengtixing.setVisibility(View.VISIBLE);
                    Tv_Li_Kechengtixing_size.setText(toObj.getJg_data().getAutomatic_notice_num()+"");
                }else {
                    Li_Kechengtixing.setVisibility(View.GONE);
                    Tv_Li_Kechengtixing_size.setText("");
                }
                // Stored in fields and overwritten on every successful reply.
                station_notice=toObj.getNotice_type().getStation_notice();
                business_notice=toObj.getNotice_type().getBusiness_notice();
                automatic_notice=toObj.getNotice_type().getAutomatic_notice();

            }else {
                // On a failing code only the toast appears; the level label, counts and notice
                // fields keep their earlier state.
                Toast.makeText(getContext().getApplicationContext(), toObj.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void Notice_search(Notice_searchsResult toObj) {
        /**
         * 完成刷新动作 重置状态
         */
        refreshOrLoadComplete();
        /**
         * 隐藏progressDialog
         */
        Alert.hidelWait();
        // The spinner and the wait dialog are cleared before the result is checked, so they stop
        // even when the reply is null or failing.
        if (toObj!=null){
            if (fileUtil.checkCodes(getContext(),toObj.getReturn_code(),toObj.getMsg())) {
                // Page 1 replaces the list and later pages append. Example: after two pull-ups
                // page is 3, and a good reply adds its rows after those of pages 1 and 2.
                if(page==1){//刷新状态
                    mNewsAdapter.setResults(toObj.data);
                }else {
                    mNewsAdapter.addResults(toObj.data);
                }
                // Returning here keeps page as it is; only the null or failing path below lowers
                // it.
                return;
            }
        }
        // A failed load-more gives its page back, so the next one asks for it again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void changeZuzhi(String jd_id,String defaults) {//切换身份
        // Both values are stored before the request, so Change_zuzhi can save defaultsn when the
        // reply arrives. The request sends jd_id and defaults together with the stored user id.
        defaultsn = defaults;
        zuzhiID =jd_id;
        //选择的详情
        mPresenter.Change_zuzhi(getContext(),jd_id,id,defaults,token,fileUtil.sign("change_zuzhi"));
    }
    //督导申请填写
    @Override
    public void submit(String time, String jd_id, String defaults, String content){
        // Combines the caller's time, jd_id, defaults and content with the stored user id,
        // default_jianzhi_id and sub_account_id. home_create shows the server's reply.
        mPresenter.home_create(getContext(),id,default_jianzhi_id,defaults,jd_id,content,sub_account_id,time,token,fileUtil.sign("supervise_create"));
    }

    //获取督导现象
    @Override
    public void onTypeChosen(String id) {
        // The parameter id is the chosen type and shadows the user id field. It is sent as the
        // type whose targets to look up, and home_target keeps the result in homeTargetResult.
        mPresenter.home_target(getContext(),default_jianzhi_id,id,token,fileUtil.sign("supervise_create_select_target"),UrlManager.task_supervise_create_select_target);
    }

    @Override
    public void onCancel() {
    }


    @Override
    public void doGengxin(int page) {
        // The page argument is not used. The list always restarts at page 1, and the notice counts
        // are requested again.
        this.page = 1;
        Notice_search(1);
        mPresenter.App_system(getContext(),default_jianzhi_id,token,fileUtil.sign("app_system"));
    }
    @Override
    public void shuaxin() {
//重新刷新
        page = 1;
        // Performs the same reload as doGengxin: page 1 of the list plus a new App_system request.
        Notice_search(page);
        mPresenter.App_system(getContext(),default_jianzhi_id,token,fileUtil.sign("app_system"));

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A pull-down reloads only the list, not the notice counts or the level.
        page = 1;
        Notice_search(page);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // No upper bound is checked here. A null or failing reply lowers page again in the result
        // handler, so the same page is asked for next time.
        page = page + 1;
        Notice_search(page);
    }

    /**
     * 重置控件状态
     */
    private void refreshOrLoadComplete(){
        // Checks each state separately and finishes only the one that is active.
        if(mRefreshLayout.isRefreshing()){
            mRefreshLayout.finishRefresh();
        }
        if(mRefreshLayout.isLoading()){
            mRefreshLayout.finishLoadmore();
        }
    }
}
