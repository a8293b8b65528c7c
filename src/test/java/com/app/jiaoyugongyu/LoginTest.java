/*
 * Tests sign-in through the login screen against the seeded server. A right password finishes
 * LoginActivity and opens MainActivity showing the user's name and title. A wrong one shows the
 * server's message in an alert and stays put. A stored session skips the form, and each tab-bar
 * button shows its own content while hiding the others.
 */
package com.app.jiaoyugongyu;

import android.view.View;

import com.app.jiaoyugongyu.Activity.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {

    @Test
    public void rightPasswordOpensHomeWithNameAndTitle() {
        LoginActivity login = login("13800000001", "123456");
        assertTrue(login.isFinishing());
        MainActivity main = follow(login, MainActivity.class);
        assertEquals("张明", text(main, R.id.Home_Tv_name));
        assertEquals("中心督导师", text(main, R.id.Home_Tv_level));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        LoginActivity login = login("13800000001", "654321");
        assertEquals("手机号或密码错误", confirmAlert());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void storedSessionGoesStraightToMain() {
        // Signing in once leaves a session behind, so a fresh LoginActivity finishes at once and
        // starts MainActivity.
        signIn();
        LoginActivity again = launch(LoginActivity.class, null);
        assertTrue(again.isFinishing());
        follow(again, MainActivity.class);
    }

    @Test
    public void mainOpensOnHomeAndTabBarSwitchesScreens() {
        MainActivity main = signIn();
        assertTrue(main.findViewById(R.id.Lv_Messagelist).isShown());
        int[][] tabs = {{R.id.Main_Tv_task, R.id.Task_Li_Courselist}, {R.id.Main_Tv_team, R.id.Team_Li_Subordinate},
                {R.id.Main_Tv_my, R.id.My_Ll_set}, {R.id.Main_Tv_home, R.id.Lv_Messagelist}};
        for (int[] tab : tabs) {
            main.findViewById(tab[0]).performClick();
            settle();
            assertTrue(main.findViewById(tab[1]).isShown());
            for (int[] other : tabs) {
                // A reference comparison is enough because each row of tabs is a separate array
                // object.
                if (other != tab) {
                    View view = main.findViewById(other[1]);
                    // A null view counts as hidden, since the fragment for that tab may not have
                    // been created yet.
                    assertTrue(view == null || !view.isShown());
                }
            }
        }
    }
}
