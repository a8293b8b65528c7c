/*
 * Drives the task screens for courses, new supervisors, supervision records, supervisor
 * evaluations and sign-ups under Robolectric. Each test opens a screen from the task tab, acts on
 * list rows and dialog forms, then checks both the rendered rows and the rows held in
 * server.data(). Dialog lookup, stored-row lookup, load more and reminder sending come statically
 * from TaskTest. The two helpers here, pickDate and choose, fill the date and option fields of the
 * record and evaluation forms.
 */
package com.app.jiaoyugongyu;

import android.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;

import com.app.jiaoyugongyu.Fragment.Task.Activity.CourselistActivity;
import com.app.jiaoyugongyu.Fragment.Task.Activity.SupervisethnewsupervisorActivity;
import com.app.jiaoyugongyu.Fragment.Task.Activity.Supervision_RecordActivity;
import com.app.jiaoyugongyu.Fragment.Task.Activity.SupervisorActivity;
import com.app.jiaoyugongyu.Fragment.Task.Activity.Supervisor_evaluationActivity;
import com.app.jiaoyugongyu.Fragment.Task.Activity.TixingJiluActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static com.app.jiaoyugongyu.TaskTest.dialog;
import static com.app.jiaoyugongyu.TaskTest.loadMore;
import static com.app.jiaoyugongyu.TaskTest.remind;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TaskRecordsTest extends AppTest {

    /**
     * Sets the form's date through the picker that tapping the time field opens. The latest dialog
     * is taken as an AlertDialog whose content view is a DatePicker, its date is updated, and the
     * positive button confirms it. month is 1-based here and DatePicker months are 0-based, so
     * pickDate(form, 2026, 12, 3) calls updateDate(2026, 11, 3), which the record list later shows
     * as 2026-12-03.
     */
    private static void pickDate(View form, int year, int month, int day) {
        form.findViewById(R.id.Form_Tv_time).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) shadowOf(picker).getView()).updateDate(year, month - 1, day);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
    }

    /**
     * Taps an option field, which fills the form's shared Form_Lv_options list, then clicks the
     * entry at position, passing position as the item id too and no row view. Positions count from
     * 0, so choosing 1 on Form_Tv_type picks the second mode, which the tests expect to be 专项督导 or
     * 远程指导 depending on the form.
     */
    private static void choose(View form, int field, int position) {
        form.findViewById(field).performClick();
        ((ListView) form.findViewById(R.id.Form_Lv_options)).performItemClick(null, position, position);
        settle();
    }

    @Test
    public void courseListPagesAndReminderRaisesTappedRow() {
        // The course list shows a first page of 10 rows and loading more grows it to 12. A
        // pull-to-refresh drops it back to 10, so one more load is needed before row index 10
        // exists.
        CourselistActivity screen = open(tab(R.id.Main_Tv_task), R.id.Task_Li_Courselist, CourselistActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.Lv_Course);
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("阳光幼儿园", text(row(list, 0), R.id.Tv_youeryuan));
        loadMore(screen, R.id.Course_Layout);
        assertEquals(12, list.getAdapter().getCount());
        ((RefreshLayout) screen.findViewById(R.id.Course_Layout)).autoRefresh();
        settle();
        assertEquals(10, list.getAdapter().getCount());
        loadMore(screen, R.id.Course_Layout);

        // Row index 10 is the course with id 11; after this one reminder, sent without SMS, its
        // stored tixing_sum is expected to read 1.
        row(list, 10).findViewById(R.id.Tv_Qtixing).performClick();
        remind(screen, "TixingDialogFragment", "请尽快开课", false);
        assertEquals("提醒成功", confirmAlert());
        assertEquals("1", TaskTest.row("courses", "11").get("tixing_sum").getAsString());
        // After a successful reminder the list is back to its first 10 rows, so the raised count
        // only shows after loading the second page again.
        assertEquals(10, list.getAdapter().getCount());
        loadMore(screen, R.id.Course_Layout);
        assertEquals("1", text(row(list, 10), R.id.Tv_cishu));

        // The Tv_Ktixing button of the same row opens its reminder history, which is expected to
        // hold just the reminder sent above.
        row(list, 10).findViewById(R.id.Tv_Ktixing).performClick();
        TixingJiluActivity history = follow(screen, TixingJiluActivity.class);
        ListView reminders = (ListView) history.findViewById(R.id.Lv_TiXing);
        assertEquals(1, reminders.getAdapter().getCount());
        assertEquals("请尽快开课", text(row(reminders, 0), R.id.Tv_content));
    }

    @Test
    public void newSupervisorsPageAndReminderWithHistory() {
        // The first row shows name, phone and a 0 in Tv_shifou. After load more, index 11 is the
        // entry with id 12; its reminder is sent with the SMS box checked, after which remind_num
        // is expected to read 2 and the list returns to 10 rows.
        SupervisethnewsupervisorActivity screen = open(tab(R.id.Main_Tv_task), R.id.Task_Li_Supervisethnewsupervisor, SupervisethnewsupervisorActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.Lv_Supervisethnewsupervisor);
        assertEquals(10, list.getAdapter().getCount());
        View first = row(list, 0);
        assertEquals("刘洋", text(first, R.id.Tv_name));
        assertEquals("13900000001", text(first, R.id.Tv_ipone));
        assertEquals("0", text(first, R.id.Tv_shifou));
        loadMore(screen, R.id.Supervisethnewsupervisor_Layout);
        assertEquals(12, list.getAdapter().getCount());

        row(list, 11).findViewById(R.id.Tv_tixing).performClick();
        remind(screen, "DudaoTixingDialogFragment", "请参加新督导培训", true);
        assertEquals("提醒成功", confirmAlert());
        assertEquals("2", TaskTest.row("new_supervisors", "12").get("remind_num").getAsString());
        assertEquals(10, list.getAdapter().getCount());

        row(list, 1).findViewById(R.id.Tv_jilu).performClick();
        // History opened from a new-supervisor row carries type 3 in its intent, against 2 for
        // authorization rows, and lists the single seeded reminder of the second row.
        TixingJiluActivity history = follow(screen, TixingJiluActivity.class);
        assertEquals("3", history.getIntent().getStringExtra("type"));
        ListView reminders = (ListView) history.findViewById(R.id.Lv_TiXing);
        assertEquals(1, reminders.getAdapter().getCount());
        assertEquals("请完成新督导培训。", text(row(reminders, 0), R.id.Tv_content));
    }

    @Test
    public void recordsNewestFirstAndPage() {
        // Records come newest first: the first row is dated 2026-11-12, and load more brings the
        // total from 10 to 12.
        Supervision_RecordActivity screen = open(tab(R.id.Main_Tv_task), R.id.Task_Li_Supervision_Record, Supervision_RecordActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.Lv_Supervision_Record);
        assertEquals(10, list.getAdapter().getCount());
        View first = row(list, 0);
        assertEquals("新苗幼儿园", text(first, R.id.Tv_name));
        assertEquals("检查新苗幼儿园的安全与卫生。", text(first, R.id.Tv_text));
        assertEquals("2026-11-12", text(first, R.id.Tv_time));
        loadMore(screen, R.id.Supervision_Record_Layout);
        assertEquals(12, list.getAdapter().getCount());
    }

    @Test
    public void enteredRecordHeadsListAndEmptyFieldIsRefused() {
        // The first submit fills type, target and date but leaves the content empty, so it is
        // refused with an alert. The second submit fills all four fields, and the new record dated
        // 2026-12-03 becomes row 0, ahead of the seeded 2026-11-12 record.
        Supervision_RecordActivity screen = open(tab(R.id.Main_Tv_task), R.id.Task_Li_Supervision_Record, Supervision_RecordActivity.class);
        assertEquals("录入", text(screen, R.id.all_blank));
        screen.findViewById(R.id.all_blank).performClick();
        View form = dialog(screen, "LuruDialogFragment");
        choose(form, R.id.Form_Tv_type, 1);
        assertEquals("专项督导", text(form, R.id.Form_Tv_type));
        choose(form, R.id.Form_Tv_target, 0);
        assertEquals("星星幼儿园", text(form, R.id.Form_Tv_target));
        pickDate(form, 2026, 12, 3);
        form.findViewById(R.id.Form_Bt_submit).performClick();
        settle();
        assertEquals("请填写完整的督导信息", confirmAlert());

        // The form is opened again from the entry button and every field is filled anew before the
        // complete submit.
        screen.findViewById(R.id.all_blank).performClick();
        form = dialog(screen, "LuruDialogFragment");
        choose(form, R.id.Form_Tv_type, 1);
        choose(form, R.id.Form_Tv_target, 0);
        pickDate(form, 2026, 12, 3);
        ((EditText) form.findViewById(R.id.Form_Ed_content)).setText("专项检查食堂");
        form.findViewById(R.id.Form_Bt_submit).performClick();
        settle();
        assertEquals("录入成功", confirmAlert());
        View first = row((ListView) screen.findViewById(R.id.Lv_Supervision_Record), 0);
        assertEquals("星星幼儿园", text(first, R.id.Tv_name));
        assertEquals("专项检查食堂", text(first, R.id.Tv_text));
        assertEquals("2026-12-03", text(first, R.id.Tv_time));
    }

    @Test
    public void evaluationsShowModeAndPage() {
        // Rows show teacher, guidance mode and date, and the first two rows differ in mode. The
        // stored data holds 11 evaluations, so load more adds just one row.
        Supervisor_evaluationActivity screen = open(tab(R.id.Main_Tv_task), R.id.Task_Li_Supervisor_evaluation, Supervisor_evaluationActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.Lv_Supervisorevaluation);
        assertEquals(10, list.getAdapter().getCount());
        View first = row(list, 0);
        assertEquals("赵强", text(first, R.id.Tv_zhidaolaos));
        assertEquals("入园指导", text(first, R.id.Tv_zhidaofansghi));
        assertEquals("远程指导", text(row(list, 1), R.id.Tv_zhidaofansghi));
        assertEquals("2026-11-11", text(first, R.id.Tv_time));
        loadMore(screen, R.id.Supervisorevaluation_Layout);
        assertEquals(11, list.getAdapter().getCount());
    }

    @Test
    public void submittedEvaluationHeadsList() {
        // The evaluation form shares field ids with the record form but hides the target selector,
        // so only mode, date, score and content are filled. The new row is expected first, under
        // teacher 张明.
        Supervisor_evaluationActivity screen = open(tab(R.id.Main_Tv_task), R.id.Task_Li_Supervisor_evaluation, Supervisor_evaluationActivity.class);
        screen.findViewById(R.id.all_blank).performClick();
        View form = dialog(screen, "PingjiaDialogFragment");
        assertEquals(View.GONE, form.findViewById(R.id.Form_Tv_target).getVisibility());
        choose(form, R.id.Form_Tv_type, 1);
        assertEquals("远程指导", text(form, R.id.Form_Tv_type));
        pickDate(form, 2026, 12, 5);
        ((EditText) form.findViewById(R.id.Form_Ed_score)).setText("95");
        ((EditText) form.findViewById(R.id.Form_Ed_content)).setText("远程指导及时");
        form.findViewById(R.id.Form_Bt_submit).performClick();
        settle();
        assertEquals("评价成功", confirmAlert());
        View first = row((ListView) screen.findViewById(R.id.Lv_Supervisorevaluation), 0);
        assertEquals("张明", text(first, R.id.Tv_zhidaolaos));
        assertEquals("远程指导", text(first, R.id.Tv_zhidaofansghi));
        assertEquals("远程指导及时", text(first, R.id.Tv_conont));
        // The score does not appear in the list, so it is checked on the last element of the
        // stored evaluations array, where the new evaluation is expected to be appended.
        JsonArray all = server.data().getAsJsonArray("evaluations");
        assertEquals("95", all.get(all.size() - 1).getAsJsonObject().get("evaluation_fraction").getAsString());
    }

    @Test
    public void signUpFormIsSentThroughPresenterAndStored() {
        // Row index 2 opens the sign-up dialog. fields and values are parallel arrays, so field i
        // gets values[i], and the stored record is compared in the same order through keys.
        SupervisorActivity screen = open(tab(R.id.Main_Tv_task), R.id.Task_Li_Supervisor, SupervisorActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.Lv_Supervisor);
        assertEquals(10, list.getAdapter().getCount());
        row(list, 2).findViewById(R.id.Bao_Li_button).performClick();
        View form = dialog(screen, "BaomingDialogFragment");
        int[] fields = {R.id.Baoming_Ed_name, R.id.Baoming_Ed_nums, R.id.Baoming_Ed_bak, R.id.Baoming_Ed_list_name, R.id.Baoming_Ed_list_tel,
                R.id.Baoming_Ed_list_code, R.id.Baoming_Ed_list_money, R.id.Baoming_Ed_list_bak, R.id.Baoming_Ed_list_free};
        String[] values = {"春季督导派师", "3", "周末", "王芳", "13800000003", "DD01", "300", "带队", "否"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(fields[i])).setText(values[i]);
        }
        form.findViewById(R.id.Baoming_Bt_submit).performClick();
        settle();
        // A successful submit is expected to remove the dialog fragment, so its tag no longer
        // resolves.
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("BaomingDialogFragment") == null);
        // Index 0 is read because this sign-up is expected to be the only stored one, and its uid
        // field is expected to be 1.
        JsonObject signUp = server.data().getAsJsonArray("signups").get(0).getAsJsonObject();
        assertEquals("1", signUp.get("uid").getAsString());
        String[] keys = {"name", "nums", "bak", "list_name", "list_tel", "list_code", "list_money", "list_bak", "list_free"};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(values[i], signUp.get(keys[i]).getAsString());
        }
    }
}
