/*
 * Hosts two swipeable list pages, the first for newest and the second for hottest, under a title
 * taken from the launch extras. getBundleExtras fills the title, area id, product type and
 * starting page, and initView then builds both FragmentLatestOrHot pages from those values, so the
 * extras must be read before initView runs. Tab styling follows the pager in two ways: tapping a
 * tab restyles it and moves the pager, and a page-scroll callback restyles the tab for the page
 * reached while the user is not dragging.
 */
package com.alrono.youth.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alrono.youth.R;
import com.alrono.youth.adapter.ViewPager2FragmentAdapter;
import com.alrono.youth.entity.FuncareaBean;
import com.alrono.youth.ui.fragment.FragmentLatestOrHot;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class OnLineCourseListActivity extends EvenBusBaseActivity {
    TextView titleContent;
    TextView text_new, text_hot;
    ViewPager2 viewPager;
    List<String> list;
    /**
     * Last scroll state reported by the pager. It starts at 0, which is
     * ViewPager2.SCROLL_STATE_IDLE, so a page change made in code before any touch still restyles
     * the tabs.
     */
    int scrollstatus = 0;

    int productType = 0;
    String titleContentString = "";

    FuncareaBean.DataBean.ListBean listBeans;
    String values;
    private int newOrHot = 1;// 1最新，其他最热

    List<Fragment> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_course);
        ViewUtils.setStatusBarHeight(this, R.id.view_parent);
        initView();
        onClickEvent();
        // The start page is chosen only after initView has set the adapter. newOrHot stays 1
        // unless a type-3 launch supplied another value, so types 1 and 2 always open on the
        // newest page.
        if (newOrHot == 1) {
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Kept as a string and parsed in initView; for types 2 and 3 it stays "0", so the fragments
     * receive area id 0.
     */
    String funcAreaId = "0";

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Type 1 carries a serialized area item with title and id, type 2 a product type and
        // title, and type 3 those plus the starting page. Any other type leaves the defaults: an
        // empty title and area id 0.
        pageType = extras.getInt("type");
        if (pageType == 1) {
            listBeans = (FuncareaBean.DataBean.ListBean) extras.getSerializable("itemValues");
            titleContentString = listBeans.getTitle();
            // This id later goes through Integer.parseInt, so it must be a decimal integer string
            // or initView throws NumberFormatException.
            funcAreaId = listBeans.getId();
        } else if (pageType == 2) {
            productType = extras.getInt("productType");
            titleContentString = extras.getString("productTitle");
        } else if (pageType == 3) {
            productType = extras.getInt("productType");
            newOrHot = extras.getInt("newOrHot");
            titleContentString = extras.getString("productTitle");
        }
        LogUtils.error("打印传过来的标题：" + titleContentString);
    }

    @Override
    protected void initView() {
        super.initView();
        titleContent = findViewById(R.id.title_content);
        viewPager = findViewById(R.id.viewPager);
        ViewUtils.setDamping(viewPager);

        titleContent.setText(titleContentString);
        text_new = findViewById(R.id.text_new);
        text_hot = findViewById(R.id.text_hot);

        fragmentList = new ArrayList<>();
        int typeInt = pageType;
        // The loop index doubles as the page index handed to each fragment: 0 for the newest page
        // tied to text_new, and 1 for the hottest page tied to text_hot.
        for (int i = 0; i < 2; i++) {
            fragmentList.add(FragmentLatestOrHot.newInstance(Integer.parseInt(funcAreaId), i, typeInt, productType));
        }
        ViewPager2FragmentAdapter viewPager2FragmentAdapter = new ViewPager2FragmentAdapter(OnLineCourseListActivity.this, fragmentList);
        viewPager.setAdapter(viewPager2FragmentAdapter);
        // 设置fragment最多预加载2个
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected void onClickEvent() {
        super.onClickEvent();
        // initView must run first, because this callback and the tab listeners are attached to the
        // views it looks up.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // The tabs are not restyled while the user drags, only once the pager settles or is
                // moved in code.
                if (position == 0 && scrollstatus != ViewPager2.SCROLL_STATE_DRAGGING) {
                    setSelectTabNew();
                } else if (position == 1 && scrollstatus != ViewPager2.SCROLL_STATE_DRAGGING) {
                    setSelectTabHot();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                scrollstatus = state;
            }
        });

        findViewById(R.id.image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        text_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelectTabNew();
                viewPager.setCurrentItem(0);
            }
        });
        text_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelectTabHot();
                viewPager.setCurrentItem(1);
            }
        });
    }

    /**
     * Resets both tabs to the unselected background and colour; the two select methods call it
     * first so exactly one tab ends up highlighted.
     */
    public void setDeaultTabColor() {
        text_new.setBackgroundResource(R.drawable.tab_backgroud);
        text_hot.setBackgroundResource(R.drawable.tab_backgroud);
        text_new.setTextColor(getResources().getColor(R.color.color_tab_unselect));
        text_hot.setTextColor(getResources().getColor(R.color.color_tab_unselect));
    }

    public void setSelectTabNew() {
        setDeaultTabColor();
        text_new.setBackgroundResource(R.drawable.tab_select_backgroud);
        text_new.setTextColor(getResources().getColor(R.color.color_tab_select));
    }

    public void setSelectTabHot() {
        setDeaultTabColor();
        text_hot.setBackgroundResource(R.drawable.tab_select_backgroud);
        text_hot.setTextColor(getResources().getColor(R.color.color_tab_select));
    }

}
