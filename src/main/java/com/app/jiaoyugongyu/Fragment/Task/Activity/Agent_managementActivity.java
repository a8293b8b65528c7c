/*
 * Shows a two-page approval screen in which a ViewPager holds fragment_Mysubordinate and
 * fragment_Notapproved, and two header tabs switch between them. onCreate binds the title bar,
 * then initview builds the pager, its adapter and its page listener, and only then are the tab
 * clicks wired to setCurrentItem. Every page change, from a swipe or a tab click, comes back
 * through onPageSelected. That method swaps the tab backgrounds and text colors so the active tab
 * shows white text on its selected drawable. The back button finishes the activity.
 */
package com.app.jiaoyugongyu.Fragment.Task.Activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jiaoyugongyu.R;

import java.util.ArrayList;
import java.util.List;

public class Agent_managementActivity extends AppCompatActivity implements View.OnClickListener {

    private LinearLayout all_backs;
    private TextView all_header;

    private LinearLayout Ll_Mysubordinate, Ll_Unreviewed;
    private TextView Team_Li_Superior_name, Team_Li_Subordinate_name;


    /**
     * The order of this list is the index used by setCurrentItem and onPageSelected: 0 is the
     * subordinate page, 1 the not-approved page.
     */
    private List<Fragment> mFragments;
    private ViewPager mViewPager;
    private FragmentPagerAdapter madapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_management);
        // Must run before the listeners below, which use mViewPager as set in initview.
        BindView();
        initview();

        // These fields are assigned after initview has installed the page listener; that listener
        // reads them only later, when a page change is reported.
        Ll_Mysubordinate = findViewById(R.id.Team_Li_Superior);
        Ll_Unreviewed = findViewById(R.id.Team_Li_Subordinate);
        Team_Li_Superior_name = findViewById(R.id.Team_Li_Superior_name);
        Team_Li_Subordinate_name = findViewById(R.id.Team_Li_Subordinate_name);
        //我的下级的点击事件
        Ll_Mysubordinate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 is fragment_Mysubordinate, the first entry added to mFragments.
                mViewPager.setCurrentItem(0);
            }
        });

        //未审核的点击事件
        Ll_Unreviewed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 1 is fragment_Notapproved, the second entry added to mFragments.
                mViewPager.setCurrentItem(1);
            }
        });

    }

    private void BindView() {
        all_header = findViewById(R.id.all_header);
        all_header.setText("审批申请");
        all_backs = findViewById(R.id.all_backs);
        all_backs.setOnClickListener(this);
    }

    private void initview() {
        mViewPager = findViewById(R.id.ViewPager_Agent);

        mFragments = new ArrayList<>();

            fragment_Mysubordinate f1 = new fragment_Mysubordinate();
            fragment_Notapproved f3 = new fragment_Notapproved();
            mFragments.add(f1);
            mFragments.add(f3);

        // getItem and getCount both read mFragments, so with two entries only positions 0 and 1
        // exist, in the order they were added.
        madapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        mViewPager.setAdapter(madapter);
        // A swipe and a setCurrentItem call from either tab both end here, so the tab styling is
        // kept in this one place.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Both labels are set to orange first; each case then makes the selected label
                // white, so exactly one label is white afterwards.
                resetTextView();
                switch (position) {
                    case 0:
                        // Position 0 gives the first tab its selected drawable and the second its
                        // unselected one; case 1 does the reverse.
                        Ll_Mysubordinate.setBackgroundResource(R.drawable.tuandui_shangji);
                        Ll_Unreviewed.setBackgroundResource(R.drawable.tuandui_xiajiweixuanzhong);
                        Team_Li_Superior_name.setTextColor(getResources().getColor(R.color.color_ffffff));
                        Team_Li_Subordinate_name.setTextColor(getResources().getColor(R.color.color_FF9933));
                        break;
                    case 1:
                        Ll_Mysubordinate.setBackgroundResource(R.drawable.tuandui_shangjiweixuanzhong);
                        Ll_Unreviewed.setBackgroundResource(R.drawable.tuandui_xiaji);
                        Team_Li_Subordinate_name.setTextColor(getResources().getColor(R.color.color_ffffff));
                        Team_Li_Superior_name.setTextColor(getResources().getColor(R.color.color_FF9933));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Puts both tab labels back to the unselected orange color; backgrounds are not touched here
     * and are set by each case instead.
     */
    private void resetTextView() {
        Team_Li_Superior_name.setTextColor(getResources().getColor(R.color.color_FF9933));
        Team_Li_Subordinate_name.setTextColor(getResources().getColor(R.color.color_FF9933));
    }

    @Override
    public void onClick(View view) {
        // Only the back button reaches this method; the two tabs use their own anonymous
        // listeners.
        switch (view.getId()) {
            case R.id.all_backs:
                finish();
                break;

        }
    }
}
