/*
 * Tests the home screen under Robolectric against a fake server: the header, the notice feed with
 * its paging, search and refresh, the per-type notice list, notice detail, switching organisation,
 * the supervision entry form and the update prompt. Each test signs in through the shared AppTest
 * base, acts on views or dialogs, calls settle() so pending work completes, and only then asserts
 * on views or on server.data(). Tests shape that data before or during a run, through readAll or
 * direct edits, and expect later requests to see the changes. The static HomeFragments.StopUpdate
 * flag is shared across tests, so the update tests reset it first.
 */
package com.app.jiaoyugongyu;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;

import com.app.jiaoyugongyu.Fragment.Home.Activity.Message_listActivity;
import com.app.jiaoyugongyu.Fragment.Home.Activity.MessagedetailsActivity;
import com.app.jiaoyugongyu.Fragment.Home.HomeFragments;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {

    /**
     * Looks the feed up again on each call, so callers get the list that is currently attached to
     * the main activity.
     */
    private static ListView feed(MainActivity main) {
        return (ListView) main.findViewById(R.id.Lv_Messagelist);
    }

    private static DialogFragment dialog(MainActivity main, String tag) {
        // Settling first lets pending fragment transactions finish; otherwise the lookup by tag
        // could miss a dialog that was just requested.
        settle();
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
        // The null check comes first so that a missing fragment fails with the tag in the message
        // instead of throwing on getDialog().
        assertTrue(tag + " not shown", dialog != null && dialog.getDialog().isShowing());
        return dialog;
    }

    /** Marks every notice of the type read by the seeded supervisor. */
    private static void readAll(String type) {
        // Appends "1" to read_by on each matching notice without checking for an entry already
        // there; notices of other types are left untouched.
        for (JsonElement notice : server.data().getAsJsonArray("notices")) {
            if (notice.getAsJsonObject().get("type").getAsString().equals(type)) {
                notice.getAsJsonObject().getAsJsonArray("read_by").add("1");
            }
        }
    }

    @Test
    public void headerShowsUserAndUnreadCountsHidingZero() throws Exception {
        // Marks every type "3" notice read before signing in, so that counter's row is expected to
        // be hidden, since its count is zero.
        readAll("3");
        MainActivity main = signIn();
        assertEquals("张明", text(main, R.id.Home_Tv_name));
        assertEquals("中心督导师", text(main, R.id.Home_Tv_level));
        assertEquals("3", text(main, R.id.Tv_Xidongtixing_size));
        assertEquals("3", text(main, R.id.Tv_Gongzuotixing_size));
        assertEquals(View.GONE, main.findViewById(R.id.Li_Kechengtixing).getVisibility());
        assertEquals("avatar not loaded from the server", 8, loadedImageWidth((android.widget.ImageView) main.findViewById(R.id.roundImageView)));
    }

    @Test
    public void feedIsNewestFirstMarksUnreadSearchesRefreshesAndPages() {
        MainActivity main = signIn();
        ListView list = feed(main);
        // The first page holds 10 rows, newest first: row 0 carries the unread dot and row 3 does
        // not.
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("年度总结提交", text(row(list, 0), R.id.Tv_title));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.Im_red_dian).getVisibility());
        assertEquals(View.GONE, row(list, 3).findViewById(R.id.Im_red_dian).getVisibility());

        RefreshLayout refresh = (RefreshLayout) main.findViewById(R.id.Messagelist_Layout);
        // Loading more adds 2 rows, for 12 in all; a refresh then drops back to the first page of
        // 10, and neither indicator may stay active.
        refresh.autoLoadmore();
        settle();
        assertEquals(12, list.getAdapter().getCount());
        assertFalse(refresh.isLoading());
        refresh.autoRefresh();
        settle();
        assertEquals(10, list.getAdapter().getCount());
        assertFalse(refresh.isRefreshing());

        EditText search = (EditText) main.findViewById(R.id.Ed_Searchfor_content);
        search.setText("督导");
        // Firing the IME search action runs the query. The 5 rows that come back must each have
        // the keyword in their title.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(5, list.getAdapter().getCount());
        for (int i = 0; i < 5; i++) {
            assertTrue(text(row(list, i), R.id.Tv_title).contains("督导"));
        }
    }

    @Test
    public void noticesByTypePageAndBackRefreshesHome() {
        MainActivity main = signIn();
        main.findViewById(R.id.Home_Li_system_information).performClick();
        // The list opened from this entry holds 4 rows, all with the same type label; row 0 is
        // unread and row 3 is read.
        Message_listActivity messages = follow(main, Message_listActivity.class);
        ListView list = (ListView) messages.findViewById(R.id.lv_message);
        assertEquals(4, list.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            assertEquals("站内消息", text(row(list, i), R.id.Tv_type));
        }
        assertEquals("未读", text(row(list, 0), R.id.Tv_whether_view));
        assertEquals("已读", text(row(list, 3), R.id.Tv_whether_view));

        // The notices are marked read on the server before going back, because the assertion
        // relies on the home screen reloading when it is shown again.
        readAll("1");
        messages.findViewById(R.id.all_backs).performClick();
        settle();
        assertTrue(messages.isFinishing());
        assertEquals(View.GONE, main.findViewById(R.id.Li_Xidongtixing).getVisibility());
    }

    @Test
    public void detailMarksNoticeReadAndBackLowersCounter() {
        MainActivity main = signIn();
        // Opens the newest feed row. The detail view is expected to mark it read, so after going
        // back its dot is gone and the counter reads "2".
        row(feed(main), 0).findViewById(R.id.Li_Go_check).performClick();
        MessagedetailsActivity detail = follow(main, MessagedetailsActivity.class);
        assertEquals("年度总结提交", text(detail, R.id.Message_Tv_title));
        assertEquals("年度总结提交：请各位督导师按时完成相关工作。", text(detail, R.id.Message_Tv_content));
        // Only the date prefix of the summary is checked, not the full text.
        assertTrue(text(detail, R.id.Message_Tv_summary).startsWith("2026-11-0"));

        detail.findViewById(R.id.all_backs).performClick();
        settle();
        assertEquals(View.GONE, row(feed(main), 0).findViewById(R.id.Im_red_dian).getVisibility());
        assertEquals("2", text(main, R.id.Tv_Li_Kechengtixing_size));
    }

    @Test
    public void switchingOrganisationShowsItsFeedAndKeepsDefaultWhenAsked() {
        MainActivity main = signIn();
        main.findViewById(R.id.Home_Li_Identity_conversion).performClick();
        View view = dialog(main, "ShenfenzhuanhuanDialogFragment").getView();
        ListView orgs = (ListView) view.findViewById(R.id.Dialog_Lv_list);
        // The dialog lists 2 organisations, and item 0 carries both the current and the default
        // markers.
        assertEquals(2, orgs.getAdapter().getCount());
        assertEquals("市教育督导中心（当前）（默认）", orgs.getAdapter().getItem(0));
        ((android.widget.CheckBox) view.findViewById(R.id.Dialog_Cb_default)).setChecked(true);
        orgs.performItemClick(null, 1, 1);
        settle();
        assertEquals("已切换到城东督导站", confirmAlert());
        // After the switch the feed, the counter and the stored default all come from organisation
        // 2: 3 rows, a count of 1, default_jg "2".
        assertEquals(3, feed(main).getAdapter().getCount());
        assertEquals("城东站培训", text(row(feed(main), 0), R.id.Tv_title));
        assertEquals("1", text(main, R.id.Tv_Xidongtixing_size));
        assertEquals("2", server.data().getAsJsonArray("users").get(0).getAsJsonObject().get("default_jg").getAsString());

        main.findViewById(R.id.Home_Li_Identity_conversion).performClick();
        ListView again = (ListView) dialog(main, "ShenfenzhuanhuanDialogFragment").getView().findViewById(R.id.Dialog_Lv_list);
        // Reopening the dialog shows the current marker moved to item 1.
        assertEquals("城东督导站（当前）", again.getAdapter().getItem(1));
    }

    @Test
    public void supervisionEntryStoresRecordAndEmptyFieldIsRefused() {
        MainActivity main = signIn();
        main.findViewById(R.id.Home_Li_Input).performClick();
        View form = dialog(main, "HomeLuruDialogFragment").getView();
        // Submitting the empty form must raise the refusal alert. The test then opens the form
        // again through the same entry before filling it in.
        form.findViewById(R.id.Form_Bt_submit).performClick();
        settle();
        assertEquals("请填写完整的督导信息", confirmAlert());

        main.findViewById(R.id.Home_Li_Input).performClick();
        form = dialog(main, "HomeLuruDialogFragment").getView();
        ListView options = (ListView) form.findViewById(R.id.Form_Lv_options);
        // The same options list serves both the type picker and the target picker, and each fills
        // it with 2 entries.
        form.findViewById(R.id.Form_Tv_type).performClick();
        assertEquals(2, options.getAdapter().getCount());
        options.performItemClick(null, 0, 0);
        settle();
        assertEquals("入园督导", text(form, R.id.Form_Tv_type));
        form.findViewById(R.id.Form_Tv_target).performClick();
        assertEquals(2, options.getAdapter().getCount());
        options.performItemClick(null, 1, 1);
        assertEquals("彩虹幼儿园", text(form, R.id.Form_Tv_target));
        form.findViewById(R.id.Form_Tv_time).performClick();
        android.app.AlertDialog picker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) shadowOf(picker).getView()).updateDate(2026, 11, 1);
        picker.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("2026-12-01", text(form, R.id.Form_Tv_time));
        ((EditText) form.findViewById(R.id.Form_Ed_content)).setText("检查午睡安全");
        form.findViewById(R.id.Form_Bt_submit).performClick();
        settle();
        assertEquals("录入成功", confirmAlert());
        JsonArray records = server.data().getAsJsonArray("records");
        // The new record is expected to be the last entry in records, stored with the chosen
        // target, the date and jg_id "1".
        JsonObject record = records.get(records.size() - 1).getAsJsonObject();
        assertEquals("彩虹幼儿园", record.get("target_name").getAsString());
        assertEquals("2026-12-01", record.get("dd_time").getAsString());
        assertEquals("1", record.get("jg_id").getAsString());
    }

    @Test
    public void optionalUpdateCanWaitAndCountersStillRefresh() {
        // Raising app_version on the server is what the test expects to bring up the optional
        // update prompt at sign-in.
        HomeFragments.StopUpdate = false;
        server.data().getAsJsonObject("app").addProperty("app_version", "1.0.2");
        MainActivity main = signIn();
        View prompt = dialog(main, "GengxinDialogFragment").getView();
        prompt.findViewById(R.id.Message_Bt_ok).performClick();
        // The OK button is expected to start an ACTION_VIEW intent pointing at the download
        // address.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://localhost:8090/download/jiaoyugongyu.apk", open.getDataString());

        main.findViewById(R.id.Home_Li_Identity_conversion).performClick();
        dialog(main, "ShenfenzhuanhuanDialogFragment").dismiss();
        // The flag is cleared again so that the next refresh may show the prompt once more.
        HomeFragments.StopUpdate = false;
        // The refresh is started through a new HomeFragments instance, yet the prompt is expected
        // to appear on the shown main activity.
        HomeFragments.newInstance().shuaxin();
        settle();
        View later = dialog(main, "GengxinDialogFragment").getView().findViewById(R.id.Message_Bt_cancel);
        assertEquals(View.VISIBLE, later.getVisibility());
        later.performClick();
        // Choosing "later" sets StopUpdate, so the following refresh must show no prompt even
        // though the server version is still higher.
        assertTrue(HomeFragments.StopUpdate);

        // Reading all type "2" notices makes that counter zero, so its row is expected to hide on
        // the same refresh.
        readAll("2");
        HomeFragments.newInstance().shuaxin();
        settle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("GengxinDialogFragment"));
        assertEquals(View.GONE, main.findViewById(R.id.Li_Gongzuotixing).getVisibility());
    }

    @Test
    public void mandatoryUpdateHasNoLater() {
        HomeFragments.StopUpdate = false;
        server.data().getAsJsonObject("app").addProperty("app_version", "1.0.2");
        // With mandatory_update set to "1", the prompt hides its cancel button and cannot be
        // dismissed by the user.
        server.data().getAsJsonObject("app").addProperty("mandatory_update", "1");
        MainActivity main = signIn();
        DialogFragment prompt = dialog(main, "GengxinDialogFragment");
        assertEquals(View.GONE, prompt.getView().findViewById(R.id.Message_Bt_cancel).getVisibility());
        assertFalse(prompt.isCancelable());
    }
}
