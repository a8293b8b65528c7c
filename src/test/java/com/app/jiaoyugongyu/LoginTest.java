package com.app.jiaoyugongyu;

import com.app.jiaoyugongyu.Activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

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
    public void wrongOrEmptyPasswordShowsServerMessageAndStays() {
        LoginActivity login = login("13800000001", "654321");
        assertEquals("手机号或密码错误", confirmAlert());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());

        login = login("13800000001", "");
        assertEquals("请输入手机号和密码", confirmAlert());
        assertFalse(login.isFinishing());
    }

    @Test
    public void storedSessionGoesStraightToMain() {
        signIn();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(again.isFinishing());
        follow(again, MainActivity.class);
    }
}
