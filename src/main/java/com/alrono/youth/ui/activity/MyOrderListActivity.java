/*
 * Shows the user's orders in five swipeable tabs, each one a MyOrderListFragment created with its
 * tab index and a status code. setValues builds the tab descriptors and makes one fragment per
 * descriptor in the same order. It hands the fragments to a ViewPager2 adapter, then attaches a
 * TabLayoutMediator that titles each tab from the descriptor at that position. It runs after
 * initView, because it needs viewPager and mTabLayout to be found already.
 */
package com.alrono.youth.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.alrono.youth.R;
import com.alrono.youth.adapter.ViewPager2FragmentAdapter;
import com.alrono.youth.ui.fragment.MyOrderListFragment;
import com.alrono.youth.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表界面（包含全部和各自状态的订单）
 */

public class MyOrderListActivity extends EvenBusBaseActivity {
    ViewPager2 viewPager;
    TabLayout mTabLayout;
    /**
     * Tab descriptors. Position i here, in fragmentList and in the tab strip must all refer to the
     * same tab.
     */
    List<titleTypeBean> titleTypeBeanList = new ArrayList<>();
    List<Fragment> fragmentList = new ArrayList<>();
    TextView titleContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_list);
        // 设置沉浸式下内容、标题区距离的高度
        ViewUtils.setStatusBarHeight(this, R.id.view_parent);
        initView();
        onClickEvent();
        setValues();

    }

    @Override
    protected void initView() {
        super.initView();
        titleContent = (TextView) findViewById(R.id.title_content);
        viewPager = findViewById(R.id.viewPager);

        ViewUtils.setDamping(viewPager);
        titleContent.setText("我的订单");
        mTabLayout = findViewById(R.id.tab_layout);
        // The selected tab's view goes through ViewUtils.tabViewAmplify and the one just left goes
        // through tabViewReduce. Reselecting a tab does nothing.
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

    private void setValues() {

        // pagId is the status code handed to the fragment, and it does not follow the tab order:
        // the first tab, 全部订单, sends 1, while 待支付 sends 0.
        titleTypeBean typeBean0 = new titleTypeBean();
        typeBean0.setId("order1");
        typeBean0.setName("全部订单");
        typeBean0.setPagId("1");

        titleTypeBean typeBean = new titleTypeBean();
        typeBean.setId("order2");
        typeBean.setName("待支付");
        typeBean.setPagId("0");

        titleTypeBean typeBean1 = new titleTypeBean();
        typeBean1.setId("order3");
        typeBean1.setName("待收货");
        typeBean1.setPagId("2");

        titleTypeBean typeBean2 = new titleTypeBean();
        typeBean2.setId("order4");
        typeBean2.setName("已完成");
        typeBean2.setPagId("4");

        titleTypeBean typeBean3 = new titleTypeBean();
        typeBean3.setId("order5");
        typeBean3.setName("已关闭");
        typeBean3.setPagId("5");

        titleTypeBeanList.add(typeBean0);
        titleTypeBeanList.add(typeBean);
        titleTypeBeanList.add(typeBean1);
        titleTypeBeanList.add(typeBean2);
        titleTypeBeanList.add(typeBean3);

        for (int i = 0; i < titleTypeBeanList.size(); i++) {
            // Each fragment gets its position and the pagId parsed to int, so the fourth tab gets
            // (3, 4). A pagId that is not all digits would throw NumberFormatException here.
            fragmentList.add(MyOrderListFragment.newInstance(i, Integer.parseInt(titleTypeBeanList.get(i).getPagId())));
        }

        if (fragmentList.size() > 0) {
            ViewPager2FragmentAdapter viewPagerAdapter = new ViewPager2FragmentAdapter(this, fragmentList);
            viewPager.setAdapter(viewPagerAdapter);
            // Keeps up to three pages on each side of the current one alive, so from the middle
            // tab all five fragments stay created.
            viewPager.setOffscreenPageLimit(3);
        }
        TabLayoutMediator mediator = new TabLayoutMediator(mTabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {

            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(titleTypeBeanList.get(position).getName());
            }
        });
        // attach has to follow setAdapter, because the mediator builds one tab per adapter page.
        // From then on it keeps the selected tab and the shown page in step, whether the user
        // swipes or taps.
        mediator.attach();
    }

    @Override
    protected void onClickEvent() {
        super.onClickEvent();
        // viewpager2监听回调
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

        // 设置返回
        findViewById(R.id.image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Plain holder for one tab: an id, the visible name and the status code kept as a string.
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
