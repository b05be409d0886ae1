/*
 * Shows the user's coupons in three swipeable tabs: unused, used and expired. Each tab holds a
 * MyCouponListFragment built from the tab's index and its numeric page id. A TabLayoutMediator
 * links the TabLayout to the ViewPager2 and takes each tab's text from titleTypeBeanList by
 * position. Selecting a tab enlarges its view, and deselecting it shrinks it back.
 */
package com.alrono.youth.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.alrono.youth.R;
import com.alrono.youth.adapter.ViewPager2FragmentAdapter;
import com.alrono.youth.ui.fragment.MyCouponListFragment;
import com.alrono.youth.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCouponActivity extends EvenBusBaseActivity {


    TextView titleContent;
    ViewPager2 viewPager;
    TabLayout mTabLayout;

    /**
     * Tab definitions in display order. A tab's position in this list is its pager position and
     * the index used for its title and its fragment.
     */
    List<titleTypeBean> titleTypeBeanList = new ArrayList<>();
    List<Fragment> fragmentList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon);
        ViewUtils.setStatusBarHeight(this, R.id.view_parent);
        initView();
        onClickEvent();

        // setValues runs after initView because it uses viewPager and mTabLayout, which initView
        // looks up.
        setValues();
    }


    @Override
    protected void initView() {
        super.initView();
        titleContent = findViewById(R.id.title_content);
        viewPager = findViewById(R.id.viewPager);
        ViewUtils.setDamping(viewPager);
        titleContent.setText("优惠券");

        mTabLayout = findViewById(R.id.tab_layout);
        // 监听tablayout的选中改变
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ViewUtils.tabViewAmplify(tab.view);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewUtils.tabViewReduce(tab.view);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onClickEvent() {
        super.onClickEvent();
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        findViewById(R.id.image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Order matters: the list is filled before the fragments are built and before attach().
     * onConfigureTab reads titleTypeBeanList by position, so the list and fragmentList must stay
     * the same length and order.
     */
    private void setValues() {
        titleTypeBean titleTypeBean1 = new titleTypeBean();
        titleTypeBean1.setId("tab1");
        titleTypeBean1.setName("未使用");
        titleTypeBean1.setPagId("1");
        titleTypeBean titleTypeBean2 = new titleTypeBean();
        titleTypeBean2.setId("tab2");
        titleTypeBean2.setName("已使用");
        titleTypeBean2.setPagId("2");
        titleTypeBean titleTypeBean3 = new titleTypeBean();
        titleTypeBean3.setId("tab3");
        titleTypeBean3.setName("已失效");
        titleTypeBean3.setPagId("3");
        titleTypeBeanList.add(titleTypeBean1);
        titleTypeBeanList.add(titleTypeBean2);
        titleTypeBeanList.add(titleTypeBean3);

        for (int i = 0; i < titleTypeBeanList.size(); i++) {
            // Integer.parseInt turns pagId into the status value the fragment receives. A pagId
            // that is not numeric would throw NumberFormatException here. For example, the second
            // tab gets index 1 and status 2.
            MyCouponListFragment myCouponListFragment = MyCouponListFragment.newInstance(i, Integer.parseInt(titleTypeBeanList.get(i).pagId));
            fragmentList.add(myCouponListFragment);
        }

        if (fragmentList.size() > 0) {
            ViewPager2FragmentAdapter viewPagerAdapter = new ViewPager2FragmentAdapter(this, fragmentList);
            viewPager.setAdapter(viewPagerAdapter);
            // Keeps one page on each side of the current one alive, so the tabs next to the
            // visible one keep their fragment state.
            viewPager.setOffscreenPageLimit(1);
        }
        new TabLayoutMediator(mTabLayout, viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, final int position) {
                        tab.setText(titleTypeBeanList.get(position).name);
                    }
                }).attach();
    }

    /**
     * Plain holder for one tab: id is a label, name is the shown text and pagId is the numeric
     * status as a string. It is an inner class, so each instance is tied to the activity instance
     * that created it.
     */
    public class titleTypeBean {
        private String id;
        private String name;
        private String pagId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPagId() {
            return pagId;
        }

        public void setPagId(String pagId) {
            this.pagId = pagId;
        }
    }


}
