/*
 * Tests the task tab's list screens under Robolectric and supplies the helpers that
 * TaskRecordsTest imports statically. dialog returns the view of a showing DialogFragment found by
 * tag, and row returns a stored object found by id in a server.data() table. loadMore triggers a
 * RefreshLayout load and settles, and remind fills and submits a reminder dialog. The tests open
 * each task row, page through applications and approve or refuse them across the
 * Agent_managementActivity tabs, and send and list reminders for authorizations, checking rendered
 * rows against the stored data they change.
 */
package com.app.jiaoyugongyu;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.app.jiaoyugongyu.Fragment.Task.Activity.Agent_managementActivity;
import com.app.jiaoyugongyu.Fragment.Task.Activity.ApprovalofapplicationsActivity;
import com.app.jiaoyugongyu.Fragment.Task.Activity.AuthorizationlistActivity;
import com.app.jiaoyugongyu.Fragment.Task.Activity.CourselistActivity;
import com.app.jiaoyugongyu.Fragment.Task.Activity.SupervisethnewsupervisorActivity;
import com.app.jiaoyugongyu.Fragment.Task.Activity.Supervision_RecordActivity;
import com.app.jiaoyugongyu.Fragment.Task.Activity.SupervisorActivity;
import com.app.jiaoyugongyu.Fragment.Task.Activity.Supervisor_evaluationActivity;
import com.app.jiaoyugongyu.Fragment.Task.Activity.TixingJiluActivity;
import com.app.jiaoyugongyu.Fragment.Task.Activity.fragment_Mysubordinate;
import com.app.jiaoyugongyu.Fragment.Task.Activity.fragment_Notapproved;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TaskTest extends AppTest {

    /**
     * settle() runs first because DialogFragment.show commits its transaction asynchronously, so
     * the fragment might not be found yet. The assertion checks for null before isShowing, so a
     * missing dialog fails as an assertion naming the tag rather than as a NullPointerException.
     * Callers look up form fields on the returned content view.
     */
    protected static View dialog(FragmentActivity activity, String tag) {
        settle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(tag + " not shown", dialog != null && dialog.getDialog().isShowing());
        return dialog.getView();
    }

    /**
     * Scans the table's array for the object whose id, read as a string, equals id, so numeric and
     * string ids both match. The returned object is the array element itself, so changes made
     * through it, as in recycledProcessedRowKeepsNoOutcomeOfAnother, land in the stored data. An
     * absent id throws an AssertionError naming table and id.
     */
    protected static JsonObject row(String table, String id) {
        for (JsonElement row : server.data().getAsJsonArray(table)) {
            if (row.getAsJsonObject().get("id").getAsString().equals(id)) {
                return row.getAsJsonObject();
            }
        }
        throw new AssertionError(table + " " + id);
    }

    /**
     * layout must be the id of a RefreshLayout on screen; settle() follows autoLoadmore so callers
     * can count the appended rows right away.
     */
    protected static void loadMore(Activity screen, int layout) {
        ((RefreshLayout) screen.findViewById(layout)).autoLoadmore();
        settle();
    }

    /** Sends a reminder through the dialog showing. */
    protected static void remind(FragmentActivity screen, String tag, String content, boolean sms) {
        // The dialog must already have been requested. content goes into Text_Ed_content and sms
        // sets Text_Cb_sms, which the authorization test later finds stored as sms_status 1.
        View form = dialog(screen, tag);
        ((EditText) form.findViewById(R.id.Text_Ed_content)).setText(content);
        ((CheckBox) form.findViewById(R.id.Text_Cb_sms)).setChecked(sms);
        form.findViewById(R.id.Text_Bt_ok).performClick();
        settle();
    }

    /**
     * Returns the first row, in adapter order, whose view with the given id shows exactly value,
     * so an item can be found by its label instead of its position. No match throws an
     * AssertionError naming the value.
     */
    private static View rowWith(ListView list, int id, String value) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text(row(list, i), id).equals(value)) {
                return row(list, i);
            }
        }
        throw new AssertionError(value + " not listed");
    }

    @Test
    public void eachRowOpensItsScreenAndBackClosesIt() {
        MainActivity main = tab(R.id.Main_Tv_task);
        // Each pair is a task-tab row and the activity it must open; the approvals row is expected
        // to open Agent_managementActivity, not ApprovalofapplicationsActivity. Tapping all_backs
        // must finish each screen, and a failure reports the screen's class name.
        Object[][] rows = {{R.id.Task_Li_Supervisethnewsupervisor, SupervisethnewsupervisorActivity.class},
                {R.id.Task_Li_Authorizationlist, AuthorizationlistActivity.class}, {R.id.Task_Li_Courselist, CourselistActivity.class},
                {R.id.Task_Li_Supervisor, SupervisorActivity.class}, {R.id.Task_Li_Supervisor_evaluation, Supervisor_evaluationActivity.class},
                {R.id.Task_Li_Supervision_Record, Supervision_RecordActivity.class}, {R.id.Task_Li_Approvalofapplications, Agent_managementActivity.class}};
        for (Object[] row : rows) {
            // The cast from Object to Class<Activity> is unchecked because the array holds plain
            // Objects.
            @SuppressWarnings("unchecked")
            Activity screen = open(main, (Integer) row[0], (Class<Activity>) row[1]);
            screen.findViewById(R.id.all_backs).performClick();
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }

    /**
     * Index 0 taps Team_Li_Superior and any other index taps Team_Li_Subordinate, and the pager
     * must then be on that index. The list comes from that page's fragment, fragment_Mysubordinate
     * for 0 and fragment_Notapproved otherwise, so page 0 gives the pending list and page 1 the
     * processed list in the tests below.
     */
    private static ListView page(Agent_managementActivity screen, int index) {
        ViewPager pager = (ViewPager) screen.findViewById(R.id.ViewPager_Agent);
        screen.findViewById(index == 0 ? R.id.Team_Li_Superior : R.id.Team_Li_Subordinate).performClick();
        settle();
        assertEquals(index, pager.getCurrentItem());
        return (ListView) pageView(screen.getSupportFragmentManager(), index == 0 ? fragment_Mysubordinate.class : fragment_Notapproved.class)
                .findViewById(R.id.Lv_Approvalofapplications);
    }

    @Test
    public void pendingApplicationsPageAndTabsSwitch() {
        // Pending items come newest first: row 0 is application 12, shown as 派师申请：邓欣 with reason
        // 申请事由12. Load more reaches 12 rows, the processed tab shows 3, and on switching back the
        // pending list is down to 10 again.
        Agent_managementActivity screen = open(tab(R.id.Main_Tv_task), R.id.Task_Li_Approvalofapplications, Agent_managementActivity.class);
        ListView pending = page(screen, 0);
        assertEquals(10, pending.getAdapter().getCount());
        assertEquals("派师申请：邓欣", text(row(pending, 0), R.id.Tv_jiji));
        assertEquals("申请事由12", text(row(pending, 0), R.id.Tv_content));
        loadMore(screen, R.id.Approvalofapplications_Layout);
        assertEquals(12, pending.getAdapter().getCount());
        assertEquals(3, page(screen, 1).getAdapter().getCount());
        assertEquals(10, page(screen, 0).getAdapter().getCount());
    }

    @Test
    public void agreeRecordsDecisionAndMovesApplicationToProcessed() {
        Agent_managementActivity screen = open(tab(R.id.Main_Tv_task), R.id.Task_Li_Approvalofapplications, Agent_managementActivity.class);
        ListView pending = page(screen, 0);
        loadMore(screen, R.id.Approvalofapplications_Layout);
        // After load more, row 0 is still application 12. Agreeing opens AgreeDialogFragment
        // titled 同意理由 and stores status 1 with the reason in through_reason.
        row(pending, 0).findViewById(R.id.Li_tongyi).performClick();
        View form = dialog(screen, "AgreeDialogFragment");
        assertEquals("同意理由", text(form, R.id.Text_Tv_title));
        ((EditText) form.findViewById(R.id.Text_Ed_content)).setText("材料齐全");
        form.findViewById(R.id.Text_Bt_ok).performClick();
        settle();
        assertEquals("已同意", confirmAlert());
        assertEquals("1", row("applications", "12").get("status").getAsString());
        assertEquals("材料齐全", row("applications", "12").get("through_reason").getAsString());
        // The agreed item leaves the pending list, which now has 10 rows headed by application 11.
        // The processed tab grows from 3 to 4 and shows the item as agreed and finished.
        assertEquals(10, pending.getAdapter().getCount());
        assertEquals("督导申请：彭涛", text(row(pending, 0), R.id.Tv_jiji));

        ListView processed = page(screen, 1);
        assertEquals(4, processed.getAdapter().getCount());
        View agreed = rowWith(processed, R.id.Tv_type, "派师申请：邓欣");
        assertEquals("已同意", text(agreed, R.id.Tv_sl_status));
        assertEquals("审批终结", text(agreed, R.id.Tv_status));
    }

    @Test
    public void refuseNeedsReasonThenIsRecorded() {
        // Without load more, row index 1 is application 11. Submitting the refusal with no reason
        // shows a toast and leaves handled at 0; with a reason it stores status 2, and the item
        // appears in the processed tab as refused and rejected.
        Agent_managementActivity screen = open(tab(R.id.Main_Tv_task), R.id.Task_Li_Approvalofapplications, Agent_managementActivity.class);
        ListView pending = page(screen, 0);
        row(pending, 1).findViewById(R.id.Li_jujue).performClick();
        View form = dialog(screen, "AgreeDialogFragment");
        assertEquals("拒绝理由", text(form, R.id.Text_Tv_title));
        form.findViewById(R.id.Text_Bt_ok).performClick();
        settle();
        assertEquals("拒绝理由不可为空！", ShadowToast.getTextOfLatestToast());
        assertEquals("0", row("applications", "11").get("handled").getAsString());

        row(pending, 1).findViewById(R.id.Li_jujue).performClick();
        form = dialog(screen, "AgreeDialogFragment");
        ((EditText) form.findViewById(R.id.Text_Ed_content)).setText("时间冲突");
        form.findViewById(R.id.Text_Bt_ok).performClick();
        settle();
        assertEquals("已拒绝", confirmAlert());
        assertEquals("2", row("applications", "11").get("status").getAsString());
        View refused = rowWith(page(screen, 1), R.id.Tv_type, "督导申请：彭涛");
        assertEquals("已拒绝", text(refused, R.id.Tv_sl_status));
        assertEquals("已驳回", text(refused, R.id.Tv_status));
    }

    @Test
    public void processedShowsNodeApplicantStateAndReason() {
        Agent_managementActivity screen = open(tab(R.id.Main_Tv_task), R.id.Task_Li_Approvalofapplications, Agent_managementActivity.class);
        ListView processed = page(screen, 1);
        // The three seeded processed items in order, each given as title, outcome and approval
        // state; the first also shows its approval node and content.
        String[][] expected = {{"派师申请：高远", "已同意", "审核中"}, {"督导申请：罗兰", "已拒绝", "已驳回"}, {"请假：林峰", "已同意", "审批终结"}};
        for (int i = 0; i < 3; i++) {
            View row = row(processed, i);
            assertEquals(expected[i][0], text(row, R.id.Tv_type));
            assertEquals(expected[i][1], text(row, R.id.Tv_sl_status));
            assertEquals(expected[i][2], text(row, R.id.Tv_status));
        }
        assertEquals("审批节点：站级督导师", text(row(processed, 0), R.id.jiedian));
        assertEquals("需要派师", text(row(processed, 0), R.id.Tv_content));
    }

    @Test
    public void recycledProcessedRowKeepsNoOutcomeOfAnother() {
        // Setting sl_status to 0 on application 15 before the screen loads gives the item at
        // position 0 no agreed or refused outcome. Binding position 0 into the view already used
        // for row 2, which shows 已同意, checks that getView clears Tv_sl_status instead of keeping
        // the recycled text.
        row("applications", "15").addProperty("sl_status", "0");
        Agent_managementActivity screen = open(tab(R.id.Main_Tv_task), R.id.Task_Li_Approvalofapplications, Agent_managementActivity.class);
        ListView processed = page(screen, 1);
        View rebound = processed.getAdapter().getView(0, row(processed, 2), processed);
        assertEquals("", text(rebound, R.id.Tv_sl_status));
        assertEquals("审核中", text(rebound, R.id.Tv_status));
    }

    @Test
    public void approvalScreenSwitchesToProcessedTab() {
        signIn();
        // Launched directly after signIn rather than from the task tab, this screen uses one list
        // for both tabs. Team_Li_Subordinate fills it with the 3 processed items and
        // Team_Li_Superior brings back 10 pending rows.
        ApprovalofapplicationsActivity screen = launch(ApprovalofapplicationsActivity.class, null);
        ListView list = (ListView) screen.findViewById(R.id.Lv_Approvalofapplications);
        assertEquals(10, list.getAdapter().getCount());
        screen.findViewById(R.id.Team_Li_Subordinate).performClick();
        settle();
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("已拒绝", text(row(list, 1), R.id.Tv_sl_status));
        screen.findViewById(R.id.Team_Li_Superior).performClick();
        settle();
        assertEquals(10, list.getAdapter().getCount());
    }

    @Test
    public void authorizationListPagesAndReminderRaisesTappedRowAfterLoadMore() {
        // Row 0 shows its kindergarten and a 2 in Tv_ketang. After load more, index 11 is
        // authorization 12; the SMS reminder raises its tixing_sum to 3 while authorization 2
        // stays at 1, so only the tapped row changes.
        AuthorizationlistActivity screen = open(tab(R.id.Main_Tv_task), R.id.Task_Li_Authorizationlist, AuthorizationlistActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.Lv_Authorization);
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("阳光幼儿园", text(row(list, 0), R.id.Tv_youeryuan));
        assertEquals("2", text(row(list, 0), R.id.Tv_ketang));
        loadMore(screen, R.id.Authorization_Layout);
        assertEquals(12, list.getAdapter().getCount());

        row(list, 11).findViewById(R.id.Tv_Qtixing).performClick();
        remind(screen, "TixingDialogFragment", "请补交授权材料", true);
        assertEquals("提醒成功", confirmAlert());
        assertEquals("3", row("authorizations", "12").get("tixing_sum").getAsString());
        assertEquals("1", row("authorizations", "2").get("tixing_sum").getAsString());
        assertEquals(10, list.getAdapter().getCount());
        // Index 3 is the fourth stored reminder, so three reminders are expected to exist before
        // this one.
        JsonObject sent = server.data().getAsJsonArray("reminders").get(3).getAsJsonObject();
        assertEquals("请补交授权材料", sent.get("remind_content").getAsString());
        assertEquals("1", sent.get("sms_status").getAsString());
        // The reminder resets the list to 10 rows, so the list must load more again before index
        // 11 shows the new count.
        loadMore(screen, R.id.Authorization_Layout);
        assertEquals("3", text(row(list, 11), R.id.Tv_cishu));
    }

    @Test
    public void reminderHistoryOfRowNewestFirst() {
        // A second reminder for row 0 makes its history two entries, newest first, ahead of the
        // seeded one dated in early November 2026. Loading more keeps the count at 2.
        AuthorizationlistActivity screen = open(tab(R.id.Main_Tv_task), R.id.Task_Li_Authorizationlist, AuthorizationlistActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.Lv_Authorization);
        row(list, 0).findViewById(R.id.Tv_Qtixing).performClick();
        remind(screen, "TixingDialogFragment", "第二次提醒", false);
        confirmAlert();
        row(list, 0).findViewById(R.id.Tv_Ktixing).performClick();
        TixingJiluActivity history = follow(screen, TixingJiluActivity.class);
        // Authorization rows open the history with type 2 in the intent.
        assertEquals("2", history.getIntent().getStringExtra("type"));
        ListView reminders = (ListView) history.findViewById(R.id.Lv_TiXing);
        assertEquals(2, reminders.getAdapter().getCount());
        assertEquals("第二次提醒", text(row(reminders, 0), R.id.Tv_content));
        assertEquals("请尽快完成授权材料。", text(row(reminders, 1), R.id.Tv_content));
        assertTrue(text(row(reminders, 1), R.id.Tv_youeryuan).startsWith("2026-11-0"));
        loadMore(history, R.id.TiXing_Layout);
        assertEquals(2, reminders.getAdapter().getCount());
    }
}
