package com.app.jiaoyugongyu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.jiaoyugongyu.Activity.LoginActivity;
import com.letv.net.request.http.HttpRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the stand-in API server runs in this process and is reset before each
 * test; the app is driven through its own screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static ApiServer server;
    private static final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = new ApiServer(0, "stubs/apiserver/seed.json");
            server.start();
            System.setProperty("jiaoyugongyu.api", "http://localhost:" + server.port() + "/");
        }
        server.reset();
    }

    /** Closes every screen the test opened, as leaving the app does. */
    @After
    public void closeScreens() {
        settle();
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<?> screen = started.get(i);
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        started.clear();
        settle();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        started.add(screen);
        settle();
        return screen.get();
    }

    /** Runs the main looper until every request sent has been answered. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (HttpRequest.inFlight() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                if (HttpRequest.inFlight() == 0) {
                    return;
                }
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("requests still running");
    }

    /** Starts the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().equals(type.getName()));
        return launch(type, next);
    }

    protected static LoginActivity login(String phone, String password) {
        LoginActivity activity = launch(LoginActivity.class, null);
        ((EditText) activity.findViewById(R.id.Login_Ed_ipone)).setText(phone);
        ((EditText) activity.findViewById(R.id.Login_Ed_password)).setText(password);
        activity.findViewById(R.id.Login_Bt_login).performClick();
        settle();
        return activity;
    }

    /** Signs the seeded supervisor in and opens the main screen, on the home tab. */
    protected static MainActivity signIn() {
        return follow(login("13800000001", "123456"), MainActivity.class);
    }

    /** Signs in and switches to the tab whose bar item is tabId. */
    protected static MainActivity tab(int tabId) {
        MainActivity main = signIn();
        main.findViewById(tabId).performClick();
        settle();
        return main;
    }

    /** Taps a row of a tab and returns the screen that it starts. */
    protected static <T extends Activity> T open(MainActivity main, int row, Class<T> type) {
        main.findViewById(row).performClick();
        return follow(main, type);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The row views of a list, laid out. */
    protected static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** Presses OK on the alert showing, and returns its message. */
    protected static String confirmAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no alert", dialog);
        android.app.AlertDialog alert = (android.app.AlertDialog) dialog;
        String message = shadowOf(alert).getMessage().toString();
        alert.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        return message;
    }

    /** Waits for the image that Picasso loads into the view, and returns its width. */
    protected static int loadedImageWidth(ImageView view) throws InterruptedException {
        for (int i = 0; i < 200 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }

    /** The view of the page of the given class among a pager's fragments. */
    protected static View pageView(android.support.v4.app.FragmentManager pages, Class<?> type) {
        for (android.support.v4.app.Fragment page : pages.getFragments()) {
            if (type.isInstance(page)) {
                return page.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }
}
