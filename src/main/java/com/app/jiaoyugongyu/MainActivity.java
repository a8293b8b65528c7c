/*
 * Hosts the four tab fragments in one container and swaps them by hiding the current fragment and
 * showing or adding the next. onCreate records this activity and the screen size in static fields,
 * which classes such as PingjiaFangshiAdapter read. It then wires the tab views to onClick and
 * selects home by calling onClick directly. onClick maps the tapped id to a fragment, recolours
 * the tab labels and commits the swap at once.
 */
package com.app.jiaoyugongyu;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.Home.HomeFragments;
import com.app.jiaoyugongyu.Fragment.My.MyFragment;
import com.app.jiaoyugongyu.Fragment.Task.TaskFragment;
import com.app.jiaoyugongyu.Fragment.Team.TeamFragment;

/**
 * The main screen: the home, task, team and my tabs, switched by the tab bar. It opens on home.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Points at the latest created MainActivity; each onCreate overwrites it and nothing here
     * clears it.
     */
    public static Activity instance;
    /**
     * Screen size in pixels, set in onCreate; PingjiaFangshiAdapter sizes rows from it (92% width,
     * 11.5% height), so rows built before onCreate get 0.
     */
    public static int widthPixels;
    public static int heightPixels;
    /**
     * Both the listener loop and the recolouring loop walk this array, so a new tab needs its id
     * here and a case in onClick.
     */
    private static final int[] TABS = {R.id.Main_Tv_home, R.id.Main_Tv_task, R.id.Main_Tv_team, R.id.Main_Tv_my};
    /**
     * Null until the first onClick, which is why the hide step checks it.
     */
    private Fragment current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tab fragments are singletons held in static fields, so none is restored from a saved
        // state; they are added again below.
        super.onCreate(null);
        instance = this;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        widthPixels = metrics.widthPixels;
        heightPixels = metrics.heightPixels;
        setContentView(R.layout.activity_main);
        for (int tab : TABS) {
            findViewById(tab).setOnClickListener(this);
        }
        // Selects home at start; with current still null nothing is hidden.
        onClick(findViewById(R.id.Main_Tv_home));
    }

    @Override
    public void onClick(View v) {
        Fragment next;
        switch (v.getId()) {
            case R.id.Main_Tv_task:
                next = TaskFragment.newInstance();
                break;
            case R.id.Main_Tv_team:
                next = TeamFragment.newInstance();
                break;
            case R.id.Main_Tv_my:
                next = MyFragment.newInstance();
                break;
            // Home and any id not listed above fall here.
            default:
                next = HomeFragments.newInstance();
                break;
        }
        // Recolouring runs before the same-tab check, so tapping the open tab still resets
        // colours: the tapped tab gets color_FF9933 and the rest color_333333.
        for (int tab : TABS) {
            ((TextView) findViewById(tab)).setTextColor(getResources().getColor(tab == v.getId() ? R.color.color_FF9933 : R.color.color_333333));
        }
        // Reference comparison works because newInstance hands back the same fragment per tab;
        // tapping the open tab then skips the transaction.
        if (next == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        // A fragment added once stays in the manager and is only shown again, so its views and
        // state survive tab switches.
        if (next.isAdded()) {
            transaction.show(next);
        } else {
            transaction.add(R.id.Main_Fl_content, next);
        }
        // commitNow applies the change at once, so isAdded is already true on the next click and
        // the fragment is never added twice.
        transaction.commitNow();
        current = next;
    }
}
