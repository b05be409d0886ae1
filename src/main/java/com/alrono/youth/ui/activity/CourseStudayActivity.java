/*
 * Hosts four course-list pages in a ViewPager2 with a TabLayout above them. onCreate loads the
 * stored user id into AppConstants.UserId, initView finds the views and sets the tab highlight
 * behaviour, and setValues builds the tab descriptions, one CourseStudayListFragment per tab, and
 * the adapter. TabLayoutMediator ties tab labels to pages by position, so titleTypeBeanList and
 * fragmentList must stay in the same order.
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
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.ui.fragment.CourseStudayListFragment;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.SPManager;
import com.alrono.youth.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseStudayActivity extends EvenBusBaseActivity {

    ViewPager2 viewPager;
    TabLayout mTabLayout;
    TextView titleContent;

    List<titleTypeBean> titleTypeBeanList=new ArrayList<>();
    List<Fragment> fragmentList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_studay);
        // Read from SPManager before the views are built, so AppConstants.UserId is set before any
        // fragment is created in setValues.
        AppConstants.UserId=SPManager.getInstance().getString("userId");
        LogUtils.error("userId:"+AppConstants.UserId);
        ViewUtils.setStatusBarHeight(this, R.id.view_parent);
        initView();
        onClickEvent();
        // setValues must come after initView because it uses viewPager and mTabLayout, which are
        // found there.
        setValues();
    }

    @Override
    protected void initView() {
        super.initView();
        titleContent=findViewById(R.id.title_content);
        viewPager=findViewById(R.id.viewPager);
        ViewUtils.setDamping(viewPager);
        titleContent.setText("课程学习");
        mTabLayout=findViewById(R.id.tab_layout);
        // Selected tabs are passed to ViewUtils.tabViewAmplify and deselected ones to
        // ViewUtils.tabViewReduce; this fires for tab changes from taps and, once the mediator is
        // attached, from swipes.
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

    private void setValues() {
        titleTypeBean titleBean1=new titleTypeBean();
        titleBean1.setId("tab1");
        titleBean1.setName("线上课");
        // pagId is the number handed to each fragment; the four tabs use 1, 2, 3 and 7, so a
        // page's id is not the same as its position.
        titleBean1.setPagId("1");

        titleTypeBean titleBean2=new titleTypeBean();
        titleBean2.setId("tab2");
        titleBean2.setName("线下课");
        titleBean2.setPagId("2");

        titleTypeBean titleBean3=new titleTypeBean();
        titleBean3.setId("tab3");
        titleBean3.setName("训练营");
        titleBean3.setPagId("3");

        titleTypeBean titleBean4=new titleTypeBean();
        titleBean4.setId("tab4");
        titleBean4.setName("课程包");
        titleBean4.setPagId("7");

        titleTypeBeanList.add(titleBean1);
        titleTypeBeanList.add(titleBean2);
        titleTypeBeanList.add(titleBean3);
        titleTypeBeanList.add(titleBean4);

        for (int i=0;i<titleTypeBeanList.size();i++){
             // Each fragment gets its tab position and its parsed pagId, for example position 3
             // with 7; pagId must hold digits or Integer.parseInt throws.
             fragmentList.add(CourseStudayListFragment.newInstance(i,Integer.parseInt(titleTypeBeanList.get(i).pagId)));
        }

        if(fragmentList.size()>0){
            ViewPager2FragmentAdapter viewPagerAdapter = new ViewPager2FragmentAdapter(CourseStudayActivity.this,fragmentList);
            viewPager.setAdapter(viewPagerAdapter);
            // A limit of 3 pages on each side keeps all four pages alive from any position.
            viewPager.setOffscreenPageLimit(3);
        }

        TabLayoutMediator mediator = new TabLayoutMediator(
                mTabLayout,
                viewPager,
                (tab, position) -> {
                    tab.setText(titleTypeBeanList.get(position).name);
                }
        );
        // attach needs the adapter to be set first, which holds here because fragmentList always
        // has four entries by this point.
        mediator.attach();
    }

    /**
     * Plain holder for one tab: id is a label string, name is the tab text, and pagId is the
     * numeric page id kept as a string.
     */
    public class titleTypeBean{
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
