/*
 * Builds a tabbed pager of book category lists. The launch extras pick the title and the starting
 * page. getBookCategorize fetches the categories, inserts an extra first entry and creates one
 * fragment per category. It then posts a setViewPagerAdapter event, and onEvent attaches the
 * adapter and a TabLayoutMediator whose tab labels read the same category list. Because of this,
 * fragmentList and bookCategorizeBean's data must stay index-aligned. Tab selection enlarges or
 * shrinks the tab view through ViewUtils.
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
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.entity.BookCategorizeBean;
import com.alrono.youth.entity.FuncareaBean;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.fragment.FragmentBookCategorizeLatestOrHot;
import com.alrono.youth.utils.ViewUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class CategorizeActivity extends EvenBusBaseActivity {
    TabLayout mTabLayout;
    ViewPager2 viewPager;
    BookCategorizeBean bookCategorizeBean;
    FuncareaBean.DataBean.ListBean  listBeans;
    /**
     * Holds the last scroll state reported by the pager. 0 is ViewPager2's idle state.
     */
    int scrollstatus=0;
    List<Fragment> fragmentList;
    TextView titleContent;
    private String title="";
    /**
     * The page shown once the adapter is attached. Only type 3 launches set it from the extras.
     */
    private int currentPageNumber=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categorize);
        ViewUtils.setStatusBarHeight(this,R.id.view_parent);
        initView();
        onClickEvent();
        getBookCategorize();
    }


    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
         // Type 3 carries its own title and page number. Any other type expects a serialized
         // ListBean under itemValues and always opens on page 0.
         pageType=bundle.getInt("type");
        if (pageType==3){
            title=bundle.getString("pageTitle");
            currentPageNumber=bundle.getInt("number");
        }else {
            listBeans= (FuncareaBean.DataBean.ListBean) bundle.getSerializable("itemValues");
            title=listBeans.getTitle();
            currentPageNumber=0;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        titleContent=findViewById(R.id.title_content);
        viewPager=findViewById(R.id.viewPager);
        ViewUtils.setDamping(viewPager);
        titleContent.setText(title);
        mTabLayout=findViewById(R.id.tab_layout);
        // The newly selected tab's view is passed to tabViewAmplify and the deselected one to
        // tabViewReduce. Reselecting a tab changes nothing.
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
                if (position==0){
                    if (!(scrollstatus==0)){
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Updated on every state change so onPageScrolled can tell whether a drag or
                // settle is in progress.
                scrollstatus=state;
            }
        });
        findViewById(R.id.image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void getBookCategorize(){
        Network.builder().create(RequestApi.class).getCategorize(AppConstants.tokenUser).enqueue(new retrofit2.Callback<BookCategorizeBean>() {
            @Override
            public void onResponse(Call<BookCategorizeBean> call, Response<BookCategorizeBean> response) {
                if(response.isSuccessful()){
                    // Skips all work if no application context is available when the reply
                    // arrives.
                    if (getApplicationContext()==null){
                        return;
                    }
                    bookCategorizeBean=response.body();
                    if (bookCategorizeBean.getData()!=null){
                        fragmentList=new ArrayList<>();
                        BookCategorizeBean.DataBean dataBean=new BookCategorizeBean.DataBean();
                        dataBean.setName("全部");
                        dataBean.setId("200");
                        // The added entry, with id 200, goes in at index 0, so every server
                        // category moves up one place. For example, the server list [A id 5, B id
                        // 7] becomes [added, A, B] and yields fragments newInstance(0,200), (1,5)
                        // and (2,7).
                        bookCategorizeBean.getData().add(0,dataBean);
                        for (int i=0;i<bookCategorizeBean.getData().size();i++){
                            // Integer.parseInt throws NumberFormatException if an id is not a
                            // plain integer, which would stop the list from being built.
                            fragmentList.add(FragmentBookCategorizeLatestOrHot.newInstance(i,Integer.parseInt(bookCategorizeBean.getData().get(i).getId())));
                        }
                        // The adapter is built in onEvent rather than here. The event carries no
                        // payload, so onEvent reads fragmentList and bookCategorizeBean from
                        // fields.
                        EventBus.getDefault().post(new PostEvent("",MessageTag.setViewPagerAdapter));
                    }
                }
            }

            @Override
            public void onFailure(Call<BookCategorizeBean> call, Throwable t) {

            }
        });
    }

    /**
     * Declared sticky and on the main thread, so it runs on the UI thread. It reacts only to the
     * setViewPagerAdapter tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,priority = 5,sticky = true)
    @Override
    public void onEvent(PostEvent postEvent) {
        if(postEvent.msgTag.equals(MessageTag.setViewPagerAdapter)){
            // Because of the insert at index 0, the list holds at least one fragment whenever the
            // data was non-null.
            if(fragmentList.size()>0){
                ViewPager2FragmentAdapter viewPagerAdapter=new ViewPager2FragmentAdapter(this,fragmentList);
                viewPager.setAdapter(viewPagerAdapter);
                // Keeps two pages alive on each side of the current one, so switching to nearby
                // tabs does not recreate their fragments.
                viewPager.setOffscreenPageLimit(2);
                // For type 3 this is the number from the extras. ViewPager2 clamps an index past
                // the last page to the last page.
                viewPager.setCurrentItem(currentPageNumber);
            }
            new TabLayoutMediator(mTabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(TabLayout.Tab tab, int position) {
                    // The labels come from the same list that produced fragmentList, so each tab
                    // position names the category of its page.
                    tab.setText(bookCategorizeBean.getData().get(position).getName());
                }
            }).attach();
        }
    }
}
