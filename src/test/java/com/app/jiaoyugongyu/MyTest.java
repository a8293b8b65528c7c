/*
 * Drives the My tab and the screens it opens against the seeded server. Tests check what the
 * screens show and, through user(), what the server stored afterwards. Helpers look up a dialog
 * fragment's view by tag after settling, and set a month in the date picker. Tests cover the
 * header, logout, viewing and editing the profile (including avatar upload from album and camera),
 * phone validation, monthly income with paging, the ranking tabs, and clearing the cache.
 */
package com.app.jiaoyugongyu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.app.jiaoyugongyu.Activity.LoginActivity;
import com.app.jiaoyugongyu.Fragment.My.Activity.Monthly_rankingActivity;
import com.app.jiaoyugongyu.Fragment.My.Activity.Personal_informationActivity;
import com.app.jiaoyugongyu.Fragment.My.Activity.SetupActivity;
import com.app.jiaoyugongyu.Fragment.My.Activity.Supervision_incomeActivity;
import com.app.jiaoyugongyu.tool.PhotoUtil;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyTest extends AppTest {

    private static JsonObject user() {
        // Takes the first entry of the server's users array, the account the tests sign in with,
        // so values saved from the profile can be read back.
        return server.data().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    private static View dialog(FragmentActivity activity, String tag) {
        // Settles first because showing a DialogFragment commits a fragment transaction on the
        // main looper. Before that, findFragmentByTag returns null and getView would be called on
        // null.
        settle();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    /** Picks a date in the date picker dialog showing. */
    private static void pick(int year, int month) {
        // month is 1-based for callers, while DatePicker takes 0-based months, hence month - 1 on
        // the next line; the day is set to 1.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) shadowOf(picker).getView()).updateDate(year, month - 1, 1);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
    }

    @Test
    public void headerShowsSignedInUser() throws Exception {
        MainActivity main = tab(R.id.Main_Tv_my);
        assertEquals("张明", text(main, R.id.textView_NAME));
        assertEquals("中心督导师", text(main, R.id.Tv_zhiwei));
        // The seeded avatar decodes to an image 8 pixels wide, which distinguishes it from the 16
        // and 24 pixel pictures written in the avatar test.
        assertEquals(8, loadedImageWidth((ImageView) main.findViewById(R.id.roundImageView)));
    }

    @Test
    public void logoutClearsSessionAndOpensSignIn() {
        MainActivity main = tab(R.id.Main_Tv_my);
        main.findViewById(R.id.Login_Li_button).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Idling the looper for a second runs whatever logout posts with a delay. After that,
        // token reads null and the screen is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(main.getSharedPreferences("Login", Context.MODE_PRIVATE).getString("token", null));
        assertTrue(main.isFinishing());
        follow(main, LoginActivity.class);
        LoginActivity again = launch(LoginActivity.class, null);
        // With no session left, a fresh LoginActivity stays open instead of moving on to
        // MainActivity.
        assertTrue(!again.isFinishing());
    }

    @Test
    public void profileShowsServerValues() {
        Personal_informationActivity profile = open(tab(R.id.Main_Tv_my), R.id.My_Li_Avatar_Subordinate, Personal_informationActivity.class);
        assertEquals("张明", text(profile, R.id.Personal_Li_name));
        assertEquals("13800000001", text(profile, R.id.Personal_Li_ipone));
        assertEquals("zhangming@example.com", text(profile, R.id.Personal_Li_yx));
        assertEquals("中心督导师，负责全市幼儿园督导。", text(profile, R.id.Personal_Li_jj));
        assertEquals("男", text(profile, R.id.Personal_Tv_gender_name));
    }

    @Test
    public void editedProfileAndNewAvatarsAreSavedAndReadBack() throws Exception {
        MainActivity main = tab(R.id.Main_Tv_my);
        Personal_informationActivity profile = open(main, R.id.My_Li_Avatar_Subordinate, Personal_informationActivity.class);
        profile.findViewById(R.id.Personal_Li_gender).performClick();
        ListView sexes = (ListView) dialog(profile, "GenderDialogFragment").findViewById(R.id.Dialog_Lv_list);
        // Position 1 of the gender list is the entry shown as 女; the later assertion expects the
        // server to store it as sex "0".
        sexes.performItemClick(null, 1, 1);
        assertEquals("女", text(profile, R.id.Personal_Tv_gender_name));

        profile.findViewById(R.id.Personal_Li_Avatar).performClick();
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of PhotoUtil's chooser starts the album; item 0, used further down, starts the
        // camera, matching PhotoUtil.CAMERA.
        shadowOf(choose).clickOnItem(1);
        settle();
        android.content.Intent album = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, album.getAction());
        Bitmap picture = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        // The picture must be written to the exact path PhotoUtil uses for album output,
        // cacheDir/photos/album.jpg, because that file is what gets read back. PNG bytes under a
        // .jpg name still decode, since BitmapFactory detects the format from the content.
        File file = new File(profile.getCacheDir(), "photos/album.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A null data intent is enough here because the picture is taken from PhotoUtil's file,
        // not from the result intent.
        shadowOf(profile).receiveResult(album, Activity.RESULT_OK, null);

        ((EditText) profile.findViewById(R.id.Personal_Li_yx)).setText("zm@example.com");
        assertEquals("保存", text(profile, R.id.all_blank));
        profile.findViewById(R.id.all_blank).performClick();
        settle();
        assertEquals("保存成功", confirmAlert());
        assertEquals("0", user().get("sex").getAsString());
        assertEquals("zm@example.com", user().get("email").getAsString());
        String avatar = user().get("avatar").getAsString();
        // Only the prefix avatar_1_ is checked because the server appends a suffix to each upload
        // name. The same path must also be cached under avatar in the Login preferences.
        assertTrue(avatar, avatar.startsWith("uploads/avatar_1_"));
        assertEquals(avatar, profile.getSharedPreferences("Login", Context.MODE_PRIVATE).getString("avatar", null));

        Personal_informationActivity again = open(main, R.id.My_Li_Avatar_Subordinate, Personal_informationActivity.class);
        assertEquals("女", text(again, R.id.Personal_Tv_gender_name));
        assertEquals("zm@example.com", text(again, R.id.Personal_Li_yx));
        // A width of 16 shows that the newly uploaded album picture is what loads, not the seeded
        // image.
        assertEquals(16, loadedImageWidth((ImageView) again.findViewById(R.id.roundImageView)));

        again.findViewById(R.id.Personal_Li_Avatar).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        settle();
        android.content.Intent camera = shadowOf(again).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        picture = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(again.getCacheDir(), "photos/camera.jpg"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A non-null but empty data intent is passed for the camera result; the picture itself
        // comes from photos/camera.jpg.
        shadowOf(again).receiveResult(camera, Activity.RESULT_OK, new android.content.Intent());
        again.findViewById(R.id.all_blank).performClick();
        settle();
        assertEquals("保存成功", confirmAlert());
        // The second upload gets a different name from the first, so the stored avatar value
        // changes.
        assertNotEquals(avatar, user().get("avatar").getAsString());
        Personal_informationActivity third = open(main, R.id.My_Li_Avatar_Subordinate, Personal_informationActivity.class);
        assertEquals(24, loadedImageWidth((ImageView) third.findViewById(R.id.roundImageView)));
    }

    @Test
    public void signedInWithoutLevelShowsHomeAndMyTabs() {
        LoginActivity login = login("13800000001", "123456");
        login.getSharedPreferences("Login", Context.MODE_PRIVATE).edit().remove("level").apply();
        MainActivity main = follow(login, MainActivity.class);
        assertEquals("张明", text(main, R.id.Home_Tv_name));
        main.findViewById(R.id.Main_Tv_my).performClick();
        settle();
        assertEquals("张明", text(main, R.id.textView_NAME));
    }

    @Test
    public void photoTakenWhileProfileWasMadeAnewIsSaved() throws Exception {
        MainActivity main = tab(R.id.Main_Tv_my);
        Personal_informationActivity profile = open(main, R.id.My_Li_Avatar_Subordinate, Personal_informationActivity.class);
        android.content.Intent camera = new android.content.Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // The capture is started from the first instance, but its result is delivered to a newly
        // launched one. This mimics the profile screen being recreated while the camera was open.
        profile.startActivityForResult(camera, PhotoUtil.CAMERA);
        // mkdirs is needed because no PhotoUtil has created the photos folder in this test before
        // the file is written.
        new File(profile.getCacheDir(), "photos").mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(profile.getCacheDir(), "photos/camera.jpg"))) {
            Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Personal_informationActivity again = launch(Personal_informationActivity.class, profile.getIntent());
        shadowOf(again).receiveResult(camera, Activity.RESULT_OK, new android.content.Intent());
        again.findViewById(R.id.all_blank).performClick();
        settle();
        assertEquals("保存成功", confirmAlert());
        // The test treats uploads/avatar_1.png as the seeded avatar, so any other value shows the
        // camera picture was uploaded.
        assertNotEquals("uploads/avatar_1.png", user().get("avatar").getAsString());
    }

    @Test
    public void phoneEmptyOrNotElevenDigitsIsNotSent() {
        Personal_informationActivity profile = open(tab(R.id.Main_Tv_my), R.id.My_Li_Avatar_Subordinate, Personal_informationActivity.class);
        EditText phone = (EditText) profile.findViewById(R.id.Personal_Li_ipone);
        // An empty phone and then a ten-digit phone are each refused with their own toast. Neither
        // save is sent, so the stored phone keeps its seeded value.
        phone.setText("");
        profile.findViewById(R.id.all_blank).performClick();
        settle();
        assertEquals("电话不可为空！", ShadowToast.getTextOfLatestToast());
        phone.setText("1380000000");
        profile.findViewById(R.id.all_blank).performClick();
        settle();
        assertEquals("请输入正确的电话！", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000001", user().get("phone").getAsString());
    }

    @Test
    public void incomeOfChosenMonthWithTotalAndPaging() {
        Supervision_incomeActivity income = open(tab(R.id.Main_Tv_my), R.id.My_Ll_Supervisionincome, Supervision_incomeActivity.class);
        // Before any pick, the label shows the month returned by FileUtil.getMonth followed by 月.
        assertEquals(FileUtilMonth() + "月", text(income, R.id.Tv_income_time));
        income.findViewById(R.id.Login_Li_button).performClick();
        pick(2026, 11);
        assertEquals("11月", text(income, R.id.Tv_income_time));
        // After picking month 11, the seeded records give a total of 400.00 and three rows. Each
        // row shows a signed amount and a type label.
        assertEquals("400.00", text(income, R.id.Tv_total_income));
        ListView list = (ListView) income.findViewById(R.id.lv_mTransaction);
        assertEquals(3, list.getAdapter().getCount());
        View first = row(list, 0);
        assertEquals("+200.00", text(first, R.id.Tv_mai));
        assertEquals("授权", text(first, R.id.Tv_sq));
        assertEquals("派师", text(row(list, 1), R.id.Tv_sq));
        assertTrue(text(first, R.id.Tv_name).endsWith("课程"));

        income.findViewById(R.id.Login_Li_button).performClick();
        pick(2026, 10);
        assertEquals("10月", text(income, R.id.Tv_income_time));
        assertEquals("120.00", text(income, R.id.Tv_total_income));
        // Month 10 has more records than fit on one page. The first load shows 10 rows, load-more
        // adds the remaining 2 to reach 12, and refresh drops back to the first page of 10.
        assertEquals(10, list.getAdapter().getCount());
        RefreshLayout refresh = (RefreshLayout) income.findViewById(R.id.mTransaction_Layout);
        refresh.autoLoadmore();
        settle();
        assertEquals(12, list.getAdapter().getCount());
        refresh.autoRefresh();
        settle();
        assertEquals(10, list.getAdapter().getCount());
    }

    private static String FileUtilMonth() {
        // Converted to text so it can be joined with 月 and compared with the screen label.
        return String.valueOf(com.app.jiaoyugongyu.tool.FileUtil.getMonth());
    }

    @Test
    public void rankingPerTabHighestFirstWithMedals() {
        Monthly_rankingActivity ranking = open(tab(R.id.Main_Tv_my), R.id.My_Ll_Monthlyranking, Monthly_rankingActivity.class);
        ranking.findViewById(R.id.all_blank).performClick();
        pick(2026, 11);
        // The picked month is written into all_blank, the same view that opened the picker.
        assertEquals("11月", text(ranking, R.id.all_blank));
        ListView list = (ListView) ranking.findViewById(R.id.lv_mTransaction);
        String[] names = {"张明", "李华", "赵强", "王芳"};
        int[] medals = {R.mipmap.jinpai, R.mipmap.yinpai, R.mipmap.tongpai};
        assertEquals(4, list.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            View row = row(list, i);
            assertEquals(names[i], text(row, R.id.Tuandui_Tv_name));
            // The first three rows show the gold, silver and bronze drawables in order, checked by
            // the resource each background was created from. The fourth row hides the medal and
            // shows its rank 4 as text.
            if (i < 3) {
                assertEquals(medals[i], shadowOf(row.findViewById(R.id.Im_paipai).getBackground()).getCreatedFromResId());
            } else {
                assertEquals(View.GONE, row.findViewById(R.id.Im_paipai).getVisibility());
                assertEquals("4", text(row, R.id.Tuandui_Tv_jigouming));
            }
        }
        assertEquals("320.00", text(row(list, 0), R.id.Tuandui_Tv_sy));

        // The second tab lists three entries whose top value is 120.00, and load-more adds
        // nothing, so the count stays at 3.
        ranking.findViewById(R.id.Team_Li_Subordinate).performClick();
        settle();
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("120.00", text(row(list, 0), R.id.Tuandui_Tv_sy));
        ((RefreshLayout) ranking.findViewById(R.id.mTransaction_Layout)).autoLoadmore();
        settle();
        assertEquals(3, list.getAdapter().getCount());
    }

    @Test
    public void clearingCacheLowersShownSize() throws Exception {
        MainActivity main = tab(R.id.Main_Tv_my);
        File junk = new File(main.getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            // Writing 4096 bytes into the cache directory makes the size shown before clearing
            // differ from the size shown after.
            out.write(new byte[4096]);
        }
        SetupActivity setup = open(main, R.id.My_Ll_set, SetupActivity.class);
        assertEquals("V1.0.1", text(setup, R.id.Setuo_Tv_versionnumber));
        String before = text(setup, R.id.Setuo_Tv_size);
        setup.findViewById(R.id.Li_Cache).performClick();
        // The tag string, leading space included, has to match the tag the setup screen shows the
        // delete dialog with.
        dialog(setup, " DeleteDialogFragment").findViewById(R.id.Message_Bt_ok).performClick();
        settle();
        assertTrue(!junk.exists());
        assertNotEquals(before, text(setup, R.id.Setuo_Tv_size));
        // After clearing, junk.bin is gone and the whole cache is reported as 0B.
        assertEquals("0B", text(setup, R.id.Setuo_Tv_size));
    }
}
