/*
 * A "My" tab that shows the signed-in user's avatar, real name and title from the "Login" shared
 * preferences. When a row is tapped, it opens the profile, ranking, income or settings screen, or
 * logs out. onCreateView only inflates the layout. onViewCreated then reads the stored values,
 * binds the views and registers the fragment as click listener on five rows. onClick dispatches on
 * the tapped view's id, and newInstance hands out one shared instance that onDestroy clears.
 */
package com.app.jiaoyugongyu.Fragment.My;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jiaoyugongyu.Activity.LoginActivity;
import com.app.jiaoyugongyu.Fragment.Home.HomeFragments;
import com.app.jiaoyugongyu.Fragment.My.Activity.Monthly_rankingActivity;
import com.app.jiaoyugongyu.Fragment.My.Activity.Personal_informationActivity;
import com.app.jiaoyugongyu.Fragment.My.Activity.SetupActivity;
import com.app.jiaoyugongyu.Fragment.My.Activity.Supervision_incomeActivity;
import com.app.jiaoyugongyu.MainActivity;
import com.app.jiaoyugongyu.R;
import com.app.jiaoyugongyu.app.UrlManager;
import com.jzoom.alert.Alert;
import com.squareup.picasso.Picasso;

public class MyFragment extends Fragment implements View.OnClickListener {
    /**
     * Static, so the same fragment object is reused across calls to newInstance until onDestroy
     * resets it.
     */
    private static MyFragment instance = null;
    private LinearLayout My_Li_Avatar_Subordinate, My_Ll_Supervisionincome, My_Ll_Monthlyranking, My_Ll_set, Login_Li_button;
    private String id, token;
    private ImageView roundImageView;
    private TextView textView_NAME, Tv_zhiwei;

    public MyFragment() {

    }

    /**
     * The single shared instance is created lazily, with a second null check inside the lock. It is
     * let go when the screen that holds it is destroyed.
     */
    public static MyFragment newInstance() {
        if (instance == null) {
            synchronized (HomeFragments.class) {
                if (instance == null) {
                    instance = new MyFragment();
                }
            }
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragments_my, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the static cleared, the next newInstance builds a fresh fragment instead of
        // returning a destroyed one.
        instance = null;
    }

    @Override
    @SuppressLint("WrongViewCast")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both values are null when no session is stored. getActivity() is non-null here, because
        // onViewCreated runs while the fragment is attached.
        id = getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE).getString("id", null);
        token = getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE).getString("token", null);
        My_Li_Avatar_Subordinate = view.findViewById(R.id.My_Li_Avatar_Subordinate);
        My_Li_Avatar_Subordinate.setOnClickListener(this);
        My_Ll_Monthlyranking = view.findViewById(R.id.My_Ll_Monthlyranking);
        My_Ll_Monthlyranking.setOnClickListener(this);
        My_Ll_set = view.findViewById(R.id.My_Ll_set);
        My_Ll_set.setOnClickListener(this);
        Login_Li_button = view.findViewById(R.id.Login_Li_button);
        Login_Li_button.setOnClickListener(this);
        My_Ll_Supervisionincome = view.findViewById(R.id.My_Ll_Supervisionincome);
        My_Ll_Supervisionincome.setOnClickListener(this);
        roundImageView = view.findViewById(R.id.roundImageView);
        textView_NAME = view.findViewById(R.id.textView_NAME);
        Tv_zhiwei = view.findViewById(R.id.Tv_zhiwei);

        String avatar = getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE).getString("avatar", null);
        String level = getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE).getString("level", null);
        String Realname = getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE).getString("Realname", null);
        // String concatenation turns a missing avatar into the text "null" after
        // UrlManager.BASE_URL. The ImageView's current drawable serves as the placeholder, so the
        // layout's image stays visible until Picasso replaces it.
        Picasso.with(getActivity()).load(UrlManager.BASE_URL + avatar).placeholder(roundImageView.getDrawable()).into(roundImageView);
        // A null Realname leaves the name field empty.
        textView_NAME.setText(Realname);
        // Level "1", "2" and "3" select three titles; any other value, or none, leaves Tv_zhiwei as
        // the layout sets it.
        if ("1".equals(level)) {
            Tv_zhiwei.setText("中心督导师");
        } else if ("2".equals(level)) {
            Tv_zhiwei.setText("站级督导师");
        } else if ("3".equals(level)) {
            Tv_zhiwei.setText("队级督导师");
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Login_Li_button:
                HomeFragments.StopUpdate = false;
                // Shows a wait dialog with an "exiting" message, which the delayed runnable below
                // closes.
                Alert.showWait(getContext(), "正在退出...");
                // After a one-second wait dialog, all "Login" preferences are cleared before
                // LoginActivity starts, so the login screen finds no stored session. The main
                // activity is then finished through MainActivity.instance. The activity is kept here, so
                // the logout completes even if this tab has been left by then.
                final Activity activity = getActivity();
                Login_Li_button.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        Alert.hidelWait();
                        // Clearing happens before the login screen starts, so it finds no id,
                        // token or profile values left from this session.
                        activity.getSharedPreferences("Login", Context.MODE_PRIVATE).edit().clear().apply();
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);
                        MainActivity.instance.finish();


                    }
                }, 1000);

                break;


            case R.id.My_Li_Avatar_Subordinate:
                // The four navigation rows each start one activity with the host activity as
                // context and put no extras on the intent.
                Intent intent2 = new Intent(getActivity(), Personal_informationActivity.class);
                startActivity(intent2);
                break;
            case R.id.My_Ll_Monthlyranking:
                Intent intent3 = new Intent(getActivity(), Monthly_rankingActivity.class);
                startActivity(intent3);

                break;

            case R.id.My_Ll_Supervisionincome:
                Intent intent5 = new Intent(getActivity(), Supervision_incomeActivity.class);
                startActivity(intent5);

                break;
            case R.id.My_Ll_set:
                Intent intent6 = new Intent(getActivity(), SetupActivity.class);
                startActivity(intent6);
                break;
            // Any other id, including views with no listener from this fragment, does nothing.
            default:
                break;
        }
    }

}
