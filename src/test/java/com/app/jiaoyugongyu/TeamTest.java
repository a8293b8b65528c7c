package com.app.jiaoyugongyu;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.app.jiaoyugongyu.Fragment.Team.TeamFragment;
import com.app.jiaoyugongyu.Fragment.Team.fragment_Subordinate;
import com.app.jiaoyugongyu.Fragment.Team.fragment_Superior;
import com.google.gson.JsonArray;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TeamTest extends AppTest {

    /**
     * Index 0 selects the superior page and any other index selects the subordinate page. The
     * ViewPager assertion fails the test early if the click did not switch pages.
     */
    private static View page(MainActivity main, int index) {
        main.findViewById(index == 0 ? R.id.Team_Li_Superior : R.id.Team_Li_Subordinate).performClick();
        settle();
        ViewPager pager = (ViewPager) main.findViewById(R.id.ViewPager_Agent);
        assertEquals(index, pager.getCurrentItem());
        return pageView(TeamFragment.newInstance().getChildFragmentManager(), index == 0 ? fragment_Superior.class : fragment_Subordinate.class);
    }

    private static ListView list(MainActivity main, int index) {
        return (ListView) page(main, index).findViewById(R.id.Lv_Approvalofapplications);
    }

    private static DialogFragment dialog(String tag) {
        // Settles first so that a dialog shown or dismissed by an earlier click is already added
        // to, or removed from, its fragment manager.
        settle();
        // Dialogs are looked up in each child page's own fragment manager. The first dialog found
        // with the tag wins, and null means no page holds it.
        for (Fragment page : TeamFragment.newInstance().getChildFragmentManager().getFragments()) {
            DialogFragment dialog = (DialogFragment) page.getFragmentManager().findFragmentByTag(tag);
            if (dialog != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void tabsSwitchSuperiorAndSubordinatePages() {
        MainActivity main = tab(R.id.Main_Tv_team);
        assertEquals("团队", text(main, R.id.all_header));
        assertEquals("陈主任", text(row(list(main, 0), 0), R.id.Tuandui_Tv_name));
        assertEquals("赵强", text(row(list(main, 1), 0), R.id.Tuandui_Tv_name));
        // Reads the superior page again after visiting the subordinate page, which checks that
        // switching back still shows the first list.
        assertEquals("陈主任", text(row(list(main, 0), 0), R.id.Tuandui_Tv_name));
    }

    @Test
    public void superiorsOfCurrentOrganisation() {
        ListView superiors = list(tab(R.id.Main_Tv_team), 0);
        assertEquals(1, superiors.getAdapter().getCount());
        assertEquals("市教育督导中心", text(row(superiors, 0), R.id.Tuandui_Tv_jigouming));
    }

    @Test
    public void subordinatesPageWithRefreshAndLoadMore() {
        MainActivity main = tab(R.id.Main_Tv_team);
        ListView subordinates = list(main, 1);
        // The server pages rows 10 at a time, so the first request fills exactly 10 rows. Loading
        // more then adds the next page, 2 rows here, giving 12. Refreshing drops back to page
        // one's 10.
        assertEquals(10, subordinates.getAdapter().getCount());
        assertEquals("城东督导站", text(row(subordinates, 1), R.id.Tuandui_Tv_jigouming));
        assertEquals("王芳", text(row(subordinates, 1), R.id.Tuandui_Tv_name));
        RefreshLayout refresh = (RefreshLayout) page(main, 1).findViewById(R.id.Approvalofapplications_Layout);
        refresh.autoLoadmore();
        settle();
        assertEquals(12, subordinates.getAdapter().getCount());
        refresh.autoRefresh();
        settle();
        assertEquals(10, subordinates.getAdapter().getCount());
    }

    @Test
    public void searchFiltersBothListsAndCancelHidesBox() {
        MainActivity main = tab(R.id.Main_Tv_team);
        main.findViewById(R.id.all_add).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.Li_sousuo_kuang).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.Rl_biaoti).getVisibility());
        EditText box = (EditText) main.findViewById(R.id.Ed_sousuo);
        box.setText("王");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // The server keeps a team member only when the realname contains the search text. No
        // superior matches "王", and exactly one subordinate does.
        assertEquals(0, list(main, 0).getAdapter().getCount());
        ListView subordinates = list(main, 1);
        assertEquals(1, subordinates.getAdapter().getCount());
        assertEquals("王芳", text(row(subordinates, 0), R.id.Tuandui_Tv_name));
        main.findViewById(R.id.Tv_quxiao).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.Li_sousuo_kuang).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.Rl_biaoti).getVisibility());
    }

    @Test
    public void superiorPhoneDialogDialsAndCloses() {
        MainActivity main = tab(R.id.Main_Tv_team);
        row(list(main, 0), 0).findViewById(R.id.Li_ipone).performClick();
        DialogFragment phone = dialog("PhoneFragment");
        // The dialog is not cancelable, so the close button is the way to dismiss it.
        assertFalse(phone.isCancelable());
        assertEquals("13800000005", text(phone.getView(), R.id.Phone_Tv_number));
        phone.getView().findViewById(R.id.Phone_Bt_call).performClick();
        // getNextStartedActivity returns the intent the call button started and removes it from
        // the shadow's queue.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000005", dial.getDataString());
        phone.getView().findViewById(R.id.Phone_Bt_close).performClick();
        assertNull(dialog("PhoneFragment"));
    }

    @Test
    public void subordinateDetailsOrServerMessageForOthers() {
        MainActivity main = tab(R.id.Main_Tv_team);
        ListView subordinates = list(main, 1);
        row(subordinates, 1).findViewById(R.id.Li_gengduo).performClick();
        DialogFragment details = dialog("XiajiFragment");
        assertFalse(details.isCancelable());
        assertEquals("13800000003", text(details.getView(), R.id.Phone_Tv_number));
        assertEquals("城东站队级督导师，负责五所幼儿园。", text(details.getView(), R.id.Phone_Tv_details));
        details.getView().findViewById(R.id.Phone_Bt_call).performClick();
        assertEquals("tel:13800000003", shadowOf(main).getNextStartedActivity().getDataString());
        details.getView().findViewById(R.id.Phone_Bt_close).performClick();
        assertNull(dialog("XiajiFragment"));

        // This edits the live server data. The test expects that removing the relation at index 1
        // leaves the first subordinate row's user unlinked from the current user. The pop-up
        // request then fails, its message shows as a toast, and no dialog opens.
        JsonArray team = server.data().getAsJsonArray("team");
        team.remove(1);
        row(subordinates, 0).findViewById(R.id.Li_gengduo).performClick();
        settle();
        assertEquals("该用户不是您的下级", ShadowToast.getTextOfLatestToast());
        assertNull(dialog("XiajiFragment"));
        // The list itself is not reloaded, so its rows remain after the failed request.
        assertTrue(subordinates.getAdapter().getCount() > 0);
    }
}
