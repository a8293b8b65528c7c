/*
 * Runs the app's launcher activity under Robolectric and prints a plain-text dump of each screen.
 * launch looks up the launcher class through the package manager and shows that screen. When a
 * phone property is set, it fills EditTexts and clicks buttons in view-tree order, waits for
 * requests to finish, then shows the next started activity, or the same screen again if nothing
 * started. settle lets background HTTP calls and the main looper catch up; print walks the visible
 * view tree.
 */
package com.app.jiaoyugongyu;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.letv.net.request.http.HttpRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app here, with Robolectric as its host: launches the manifest's launcher activity
 * against the API server that jiaoyugongyu.api names, and prints what its screen shows. Given
 * -Dphone and -Dpassword, it types them, presses the screen's button and prints the next screen.
 * Run: mvn -q test -Dtest=Launcher -Djiaoyugongyu.api=http://localhost:8090/ [-Dphone=… -Dpassword=…]
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() throws Exception {
        Intent start = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.app.jiaoyugongyu");
        // The class named in the launch intent is loaded by reflection and narrowed to Activity,
        // so no screen class is hard-coded here.
        Activity activity = Robolectric.buildActivity(Class.forName(start.getComponent().getClassName()).asSubclass(Activity.class), start).setup().get();
        show(activity);
        if (System.getProperty("phone") != null) {
            ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
            // used is a one-element array so the recursive fill can share and advance one index.
            // The first EditText reached gets the phone and the second the password; later ones
            // are skipped.
            fill(root, new String[]{System.getProperty("phone"), System.getProperty("password", "")}, new int[]{0});
            settle();
            // null when the clicks started no activity; the else branch then prints the current
            // screen again so any change on it shows.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                show(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
            } else {
                show(activity);
            }
        }
    }

    private static void fill(View view, String[] values, int[] used) {
        // Every Button is clicked as soon as the walk reaches it, so a button placed before the
        // fields in the tree is pressed before they are filled.
        if (view instanceof EditText && used[0] < values.length) {
            ((EditText) view).setText(values[used[0]++]);
        } else if (view instanceof Button) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fill(((ViewGroup) view).getChildAt(i), values, used);
            }
        }
    }

    private static void settle() throws InterruptedException {
        // Runs at least two rounds even with nothing in flight, so work posted by the first idle
        // can start its request. It stops after 2000 rounds of about 5 ms (roughly 10 seconds)
        // without failing.
        for (int i = 0; i < 2000 && (HttpRequest.inFlight() > 0 || i < 2); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // A last idle delivers any callback posted by the request that finished most recently.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void show(Activity activity) throws InterruptedException {
        settle();
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName() + "\n");
        print(activity.getWindow().getDecorView(), out);
        System.out.print(out);
    }

    private static void print(View view, StringBuilder out) {
        // GONE and INVISIBLE views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                // EditText contents are wrapped in brackets to set input apart from labels. An
                // empty TextView prints its hint in brackets instead, and prints nothing if it has
                // no hint.
                out.append(view instanceof EditText ? "[" + text.getText() + "]" : text.getText()).append('\n');
            } else if (text.getHint() != null) {
                out.append("[").append(text.getHint()).append("]\n");
            }
        } else if (view instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view;
            // Rows are built from the adapter rather than read from child views, so every item is
            // printed even if the list never laid it out. The "  - " prefix is appended before
            // each row is printed.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                print(list.getAdapter().getView(i, null, list), out.append("  - "));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
