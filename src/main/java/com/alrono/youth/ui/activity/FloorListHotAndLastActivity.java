/*
 * Shows two FloorPageLatestOrHot pages for one floor id, switched either by swiping the ViewPager2
 * or by tapping the text_new and text_hot labels. getBundleExtras supplies the title and id,
 * initView builds the two fragments, and onClickEvent keeps the label highlight in step with the
 * page. Highlighting always goes through setDeaultTabColor first, so only one label is marked at a
 * time.
 */
package com.alrono.youth.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alrono.youth.R;
import com.alrono.youth.adapter.ViewPager2FragmentAdapter;
import com.alrono.youth.ui.fragment.FloorPageLatestOrHot;
import com.alrono.youth.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class FloorListHotAndLastActivity extends EvenBusBaseActivity {

    TextView titleContent;
    ViewPager2 viewPager;
    TextView text_new;
    TextView text_hot;
    List<Fragment> fragmentList;
    /**
     * Last ViewPager2 scroll state, used to hold the label highlight still while the user is
     * dragging.
     */
    int scrollstatus=0;
    String titleContentString="";
    String id="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_floor_list_hot_and_last);
        ViewUtils.setStatusBarHeight(this, R.id.view_parent);
        initView();
        onClickEvent();
        // Marks the first label at start, matching the pager's initial page 0.
        setSelectTabNew();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        titleContentString=extras.getString("title");
        id=extras.getString("id");
    }

    @Override
    protected void initView() {
        super.initView();
        titleContent=findViewById(R.id.title_content);
        viewPager=findViewById(R.id.viewPager);
        ViewUtils.setDamping(viewPager);
        titleContent.setText(titleContentString);
        text_new=findViewById(R.id.text_new);
        text_hot=findViewById(R.id.text_hot);

        fragmentList=new ArrayList<>();
        for (int i=0;i<2;i++){
            // Page 0 is created with 0 and page 1 with 1 as the second argument, each alongside
            // the floor id; id must be numeric text, or Integer.parseInt throws here.
            fragmentList.add(FloorPageLatestOrHot.newInstance(Integer.parseInt(id),i));
        }

        ViewPager2FragmentAdapter viewPagerAdapter = new ViewPager2FragmentAdapter(FloorListHotAndLastActivity.this,fragmentList);
        viewPager.setAdapter(viewPagerAdapter);
        // With only two pages, a limit of 2 keeps both pages alive.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected void onClickEvent() {
        super.onClickEvent();
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // onPageScrolled also fires while settling and when idle; skipping the dragging
                // state means the label changes only after the finger lifts, so a swipe from page
                // 0 ends with position 1 and marks text_hot.
                if(position==0 && scrollstatus!=ViewPager2.SCROLL_STATE_DRAGGING){
                    setSelectTabNew();
                }else if(position==1 && scrollstatus!=ViewPager2.SCROLL_STATE_DRAGGING){
                    setSelectTabHot();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                scrollstatus=state;
            }
        });

        findViewById(R.id.image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Taps set the highlight at once, and the scroll callbacks that follow reapply the same
        // label.
        text_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FloorListHotAndLastActivity.this.setSelectTabNew();
                viewPager.setCurrentItem(0);
            }
        });

        text_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectTabHot();
                viewPager.setCurrentItem(1);
            }
        });

    }

    /**
     * Resets both labels to the unselected background and colour; both select methods call this
     * first.
     */
    public void setDeaultTabColor(){
        text_new.setBackgroundResource(R.drawable.tab_backgroud);
        text_hot.setBackgroundResource(R.drawable.tab_backgroud);
        text_new.setTextColor(getResources().getColor(R.color.color_tab_unselect));
        text_hot.setTextColor(getResources().getColor(R.color.color_tab_unselect));
    }

    public void setSelectTabNew(){
        setDeaultTabColor();
        text_new.setBackgroundResource(R.drawable.tab_select_backgroud);
        text_new.setTextColor(getResources().getColor(R.color.color_tab_select));
    }

    public void setSelectTabHot(){
        setDeaultTabColor();
        text_hot.setBackgroundResource(R.drawable.tab_select_backgroud);
        text_hot.setTextColor(getResources().getColor(R.color.color_tab_select));
    }
}
