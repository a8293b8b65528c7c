/*
 * A stand-alone activity form of the team screen: a ViewPager shows the superior and subordinate
 * pages, the header tabs switch between them, and page changes restyle the tabs. The back view
 * all_backs closes the activity. It has no presenter or search row; the layout is set in onCreate
 * before any view is looked up.
 */
package com.app.jiaoyugongyu.Fragment.Team;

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

public class Team_managementActivity extends AppCompatActivity implements View.OnClickListener{
    private LinearLayout Ll_Leaderboard,Ll_Mysubordinate,Ll_Unreviewed,all_backs;
    private TextView Team_Li_Subordinate_name,Team_Li_Superior_name,all_header;
    private ViewPager mViewPager;
    // 我的上级，我的下级，选项卡
    private List<Fragment> mFragments;
    private FragmentPagerAdapter madapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, which would otherwise find nothing.
        setContentView(R.layout.activity_agent_team);
        // BindView and initview run before the tab views are looked up. The page listener reads
        // those views only when a page is selected.
        BindView();
        // initview sets mViewPager, which the tab click handlers below rely on.
        initview();
        // Team_Li_Superior is held in Ll_Mysubordinate and selects page 0; Team_Li_Subordinate is
        // held in Ll_Unreviewed and selects page 1.
        Ll_Mysubordinate=findViewById(R.id.Team_Li_Superior);
        Ll_Unreviewed=findViewById( R.id.Team_Li_Subordinate);
        Team_Li_Superior_name=findViewById(R.id.Team_Li_Superior_name);
        Team_Li_Subordinate_name=findViewById(R.id.Team_Li_Subordinate_name);
        Ll_Mysubordinate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewPager.setCurrentItem(0);
            }
        });   Ll_Unreviewed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewPager.setCurrentItem(1);
            }
        });
    }
    /**
     * Sets up the title bar: fixed title text and a back view handled in onClick.
     */
    private void BindView() {
        all_header=findViewById(R.id.all_header);
        all_header.setText("团队");
        all_backs=findViewById(R.id.all_backs);
        all_backs.setOnClickListener(this);
    }
    private void initview(){
        // Looked up here rather than in onCreate, so initview must run after setContentView.
        mViewPager = findViewById(R.id.ViewPager_Agent);
        mFragments=new ArrayList<Fragment>();
        fragment_Superior fragment_1=new fragment_Superior();

        fragment_Subordinate fragment_2=new fragment_Subordinate();
        mFragments.add(fragment_1);
        mFragments.add(fragment_2);
        // The support fragment manager is used because the pages are hosted directly by this
        // activity.
        madapter=new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 gives fragment_Superior and position 1 gives fragment_Subordinate.
                return mFragments.get(position);
            }
            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        mViewPager.setAdapter(madapter);
        // Not called for the first page after setAdapter, so the starting tab look comes from the
        // layout.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
            @Override
            public void onPageSelected(int i) {
                // Both labels go orange first, then the case turns the selected one white; page 0
                // gives a white superior label.
                resetTextView();
                // Only 0 and 1 occur, since mFragments holds two fragments.
                switch (i){
                    case 0:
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
                        break;				}
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }   });
    }
    /**
     * Resets both tab labels to the unselected colour.
     */
    private void resetTextView() {
        Team_Li_Superior_name.setTextColor(getResources().getColor(R.color.color_FF9933));
        Team_Li_Subordinate_name.setTextColor(getResources().getColor(R.color.color_FF9933));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all_backs:
                // Closes this screen; all_backs is the only view registered with this listener.
                finish();
                break;
            default:
                break;
        }
    }
}
