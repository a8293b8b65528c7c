/*
 * Holds the server's base address and the relative path of each API action the screens call.
 * BASE_URL is read once, when the class is first loaded, and LeJrBaseLogic hands it to
 * BaseRequestBuilder in its static block. The other constants are plain path strings that the
 * request code joins to that base. The paths are grouped by their first segment: login and index,
 * notice, user, task and supervise, and myteam.
 */
package com.app.jiaoyugongyu.app;

/**
 * Paths of the API server, relative to BASE_URL. BASE_URL comes from the setting
 * jiaoyugongyu.api and points at the stand-in API server on this machine by default.
 */
public class UrlManager {
    /**
     * Read from the system properties only when the class initialises, so the property has to be
     * set before UrlManager or LeJrBaseLogic is first touched; later changes are not seen. The
     * default ends with '/', and no path below starts with one.
     */
    public static final String BASE_URL = System.getProperty("jiaoyugongyu.api", "http://localhost:8090/");

    /**
     * Login, home-page and notice actions, all under api/login, api/index or api/notice.
     */
    public static final String login = "api/login/login";
    public static final String index_app_system = "api/index/app_system";
    public static final String index_notice_search = "api/index/notice_search";
    public static final String index_change_zuzhi_list = "api/index/change_zuzhi_list";
    public static final String change_zuzhi = "api/index/change_zuzhi";
    public static final String notice_search = "api/notice/notice_search";
    public static final String notice_detail = "api/notice/notice_detail";
    public static final String notice_list = "api/notice/notice_list";
    public static final String category_notice_list = "api/notice/category_notice_list";

    /**
     * Actions on the signed-in user's own account and figures, all under api/user.
     */
    public static final String update = "api/user/update";
    public static final String sign_out = "api/user/sign_out";
    public static final String income = "api/user/income";
    public static final String ranking = "api/user/ranking";
    public static final String user_edit = "api/user/user_edit";
    public static final String user_index = "api/user/user_index";

    /**
     * Task actions. Three names exist twice, once under api/supervise and once under api/task:
     * to_supervise_authorization, to_supervise_open_class and to_supervise. The two constants in
     * each pair are different paths, so pick by prefix.
     */
    public static final String supervise_create = "api/task/supervise_create";
    public static final String task_supervise_create_select_target = "api/task/supervise_create_select_target";
    public static final String supervise_index = "api/task/supervise_index";
    public static final String replace_index = "api/task/replace_index";
    public static final String task_replace_comment = "api/task/replace_comment";
    public static final String approve_index = "api/task/approve_index";
    public static final String approve_index2 = "api/task/approve_index2";
    public static final String task_approve_agree = "api/task/approve_agree";
    public static final String task_approve_refuse = "api/task/approve_refuse";
    public static final String authorization_list = "api/task/authorization_list";
    public static final String authorization_record = "api/task/authorization_record";
    public static final String to_supervise_authorization = "api/supervise/to_supervise_authorization";
    public static final String task_to_supervise_authorization = "api/task/to_supervise_authorization";
    public static final String remind_class_open = "api/task/remind_class_open";
    public static final String to_supervise_open_class = "api/supervise/to_supervise_open_class";
    public static final String task_to_supervise_open_class = "api/task/to_supervise_open_class";
    public static final String news_dudaoshi = "api/task/news_dudaoshi";
    public static final String news_dudaoshi_record = "api/task/news_dudaoshi_record";
    public static final String to_supervise = "api/supervise/to_supervise";
    public static final String task_to_supervise = "api/task/to_supervise";
    public static final String dudaopaishi_list = "api/task/dudaopaishi_list";
    public static final String dudaopaishi_create = "api/task/dudaopaishi_create";

    /**
     * Team views, covering superior and subordinate lists and the subordinate pop-up, all under
     * api/myteam.
     */
    public static final String superior_index = "api/myteam/superior_index";
    public static final String myteam_subordinate_index = "api/myteam/subordinate_index";
    public static final String myteam_subordinate_pop_ups = "api/myteam/subordinate_pop_ups";
}
