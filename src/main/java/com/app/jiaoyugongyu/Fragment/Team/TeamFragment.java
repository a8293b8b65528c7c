/*
 * A team screen hosted as a fragment: a ViewPager shows a superior page and a subordinate page,
 * the two header tabs switch pages, and each page change restyles both tabs. Tapping all_add swaps
 * the title bar for a search box, Tv_quxiao swaps it back, and the search key sends the trimmed
 * query to Tuanduishang_Utils and Tuandui_Utils. newInstance hands out one shared instance that
 * onDestroy clears. A Team_control presenter is created through BaseFragment, but the three result
 * callbacks draw nothing.
 */
package com.app.jiaoyugongyu.Fragment.Team;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.Home.HomeFragments;
import com.app.jiaoyugongyu.Fragment.Team.contract.Tuandui_Utils;
import com.app.jiaoyugongyu.Fragment.Team.contract.Tuanduishang_Utils;
import com.app.jiaoyugongyu.Fragment.Team.contract.Team_customer;
import com.app.jiaoyugongyu.Fragment.Team.entities.Subordinate_pop_upsResult;
import com.app.jiaoyugongyu.Fragment.Team.entities.subordinate_indexResult;
import com.app.jiaoyugongyu.Fragment.Team.entities.superior_indexResult;
import com.app.jiaoyugongyu.Fragment.Team.presenter.Team_control;
import com.app.jiaoyugongyu.R;
import com.app.jiaoyugongyu.http.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队Fragment
 */
public class TeamFragment extends BaseFragment<Team_control>implements Team_customer.CView, View.OnClickListener {
    private LinearLayout Ll_Leaderboard,Ll_Mysubordinate,Ll_Unreviewed,all_backs;
    private TextView Team_Li_Subordinate_name,Team_Li_Superior_name,all_header,Tv_quxiao;
    /**
     * Holds the two team pages; its page listener keeps the header tabs in step with the current
     * page.
     */
    private ViewPager mViewPager;
    // 我的上级，我的下级，选项卡
    private List<Fragment> mFragments;
    /**
     * Built once in initview over mFragments.
     */
    private FragmentPagerAdapter madapter;
    private ImageView all_add;
    private EditText Ed_sousuo;
    /**
     * Search row; after any click either it or Rl_biaoti is visible, never both.
     */
    private LinearLayout Li_sousuo_kuang;
    private RelativeLayout Rl_biaoti;

    /**
     * Lazy singleton with a double check. Every call returns the same fragment until the screen
     * that holds it is destroyed. The lock is taken on HomeFragments.class, not on this class.
     */
    public static TeamFragment newInstance() {
        if (instance == null) {
            synchronized (HomeFragments.class) {
                if (instance == null) {
                    instance = new TeamFragment();
                }
            }
        }
        return instance;
    }
    public TeamFragment() {
    }
    /**
     * Read by newInstance and reset to null in onDestroy.
     */
    private static TeamFragment instance = null;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing it makes the next newInstance build a new fragment instead of returning this
        // destroyed one.
        instance = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container.
        return inflater.inflate(R.layout.fragments_team, container, false);
    }

    @SuppressLint("WrongViewCast")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Ed_sousuo=view.findViewById(R.id.Ed_sousuo);
        // On the keyboard search action, the trimmed text goes to both Tuanduishang_Utils.shangji
        // and Tuandui_Utils.shangxiaji.
        Ed_sousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the search action sends the query; other editor actions are ignored.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Tuanduishang_Utils. shangji(    Ed_sousuo.getText().
                        toString().trim());
                // The same trimmed text goes to both pages' utilities, so both lists filter on one
                // query.
                Tuandui_Utils.shangxiaji(    Ed_sousuo.getText().
                        toString().trim());
            }
            // Returning false marks the action as not consumed, so the default editor handling
            // still runs.
            return false;
        }
    });
        Tv_quxiao=view.findViewById(R.id.Tv_quxiao);
        Tv_quxiao.setOnClickListener(this);
        Rl_biaoti=view.findViewById(R.id.Rl_biaoti);
        Li_sousuo_kuang=view.findViewById(R.id.Li_sousuo_kuang);
        all_add=view.findViewById(R.id.all_add);
        // all_add opens the search row; see onClick.
        all_add.setOnClickListener(this);
        mViewPager = view.findViewById(R.id.ViewPager_Agent);
        all_header=view.findViewById(R.id.all_header);
        // The title text is set in code, not taken from the layout.
        all_header.setText("团队");
        // initview needs mViewPager, which is assigned above. Its page listener reads the tab
        // views found below only when a page is selected.
        initview();
        // The view with id Team_Li_Superior is held in Ll_Mysubordinate and selects page 0;
        // Team_Li_Subordinate is held in Ll_Unreviewed and selects page 1.
        Ll_Mysubordinate=view.findViewById(R.id.Team_Li_Superior);
        Ll_Unreviewed=view.findViewById( R.id.Team_Li_Subordinate);
        Team_Li_Superior_name=view.findViewById(R.id.Team_Li_Superior_name);
        Team_Li_Subordinate_name=view.findViewById(R.id.Team_Li_Subordinate_name);
        Ll_Mysubordinate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ViewPager calls onPageSelected only when the page really changes, so tapping the
                // current tab does not restyle anything.
                mViewPager.setCurrentItem(0);
            }
        });   Ll_Unreviewed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewPager.setCurrentItem(1);
            }
        });
    }
    @Override
    protected int bindContentLayout() {
        // Returns 0 because this class inflates its layout in onCreateView.
        return 0;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new Team_control();
    }
    @Override
    protected void bindContentViewId(@NonNull View view) {
    }
    private void initview(){
        mFragments=new ArrayList<Fragment>();
        fragment_Superior fragment_1=new fragment_Superior();

        fragment_Subordinate fragment_2=new fragment_Subordinate();
        mFragments.add(fragment_1);
        mFragments.add(fragment_2);
        // The child fragment manager is used because the pages sit inside this fragment, not
        // directly in the activity.
        madapter=new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is fragment_Superior and position 1 is fragment_Subordinate, matching
                // the tab click handlers.
                return mFragments.get(position);
            }
            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        // The listener is not called for the first page shown after setAdapter, so the starting
        // tab look comes from the layout.
        mViewPager.setAdapter(madapter);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
            @Override
            public void onPageSelected(int i) {
                // Both labels are first reset to orange, then the selected one turns white; for
                // example, page 1 gives a white subordinate label and an orange superior one.
                resetTextView();
                switch (i){
                    case 0:
                        // Each case swaps both backgrounds between their selected and unselected
                        // drawables.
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
     * Sets both tab labels to the unselected colour before onPageSelected highlights one.
     */
    private void resetTextView() {
        Team_Li_Superior_name.setTextColor(getResources().getColor(R.color.color_FF9933));
        Team_Li_Subordinate_name.setTextColor(getResources().getColor(R.color.color_FF9933));
    }
    @Override
    public void Superior_index(superior_indexResult toObj) {
    }
    @Override
    public void Subordinate_index(subordinate_indexResult toObj){
    }
    @Override
    public void Subordinate_pop_ups(Subordinate_pop_upsResult toObj) {
    }
    @Override
    public void onClick(View v) {
        // Only Tv_quxiao and all_add are registered with this listener, so other views fall to
        // default.
        switch (v.getId()) {
            case R.id.Tv_quxiao:
                // Cancel hides the search row and brings the title bar back.
                Li_sousuo_kuang.setVisibility(View.GONE);
                Rl_biaoti.setVisibility(View.VISIBLE);
                break;
            case R.id.all_add:
                // Opens the search row in place of the title bar.
                Li_sousuo_kuang.setVisibility(View.VISIBLE);
                Rl_biaoti.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
