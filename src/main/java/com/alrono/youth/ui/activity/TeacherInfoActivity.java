/*
 * Shows a teacher's profile screen: a header with avatar, name and title, a follow toggle, and
 * swipeable tabs, each backed by a TeacherTabValuesFragment. The teacher id comes from the launch
 * extras; onCreate wires views and listeners, then fetches the profile with isFromFouce false, the
 * only path that builds the tabs. Tapping the follow icon sends the opposite state; on success it
 * refetches with isFromFouce true, so only the header and icon update, and posts an event asking
 * the teacher list to refresh.
 */
package com.alrono.youth.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.alrono.youth.R;
import com.alrono.youth.adapter.ViewPager2FragmentAdapter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.CommonDataValues;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.entity.TeacherInfoBean;
import com.alrono.youth.entity.TitleTypeBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.fragment.TeacherTabValuesFragment;
import com.alrono.youth.utils.AppManager;
import com.alrono.youth.utils.ViewUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeacherInfoActivity extends EvenBusBaseActivity
{
   private ImageView user_image;
    private ImageView image_fouce;
    ViewPager2 viewPager;
    TabLayout mTabLayout;
    TextView user_name;
    TextView user_tips;
    /**
     * Launch source from the extras; it decides whether a teacherId is read.
     */
    private String path  = "";   // 页面来源
    private String teacherId = "";
    /**
     * Index of the leftmost page while a swipe is in progress, updated on every scroll callback.
     */
    int currentPager = 0;
    List<TitleTypeBean> titleTypeBeanList = new ArrayList<>();
    TeacherInfoBean teacherInfoBean;
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Static holder for the resume text, set on each initial load; being static, it keeps the last
     * loaded teacher's value across instances.
     */
    public static String teacherInfoValues = ""; // 传值用
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_info);
        ViewUtils.setStatusBarHeightNoPadding(this);
        initView();
        onClickEvent();
        // Requested after initView, because the response writes into the views it looks up.
        getResponseValuesTeacher(teacherId,false); // 获取教师信息
    }
    @Override
    protected void getBundleExtras(Bundle extras)
    {
        super.getBundleExtras(extras);
        // The id is read only for the "teacherlist" and "details" sources; any other path leaves
        // teacherId as an empty string, and it is sent as such.
        path = extras.getString("path");
        if("teacherlist".equals(path)||"details".equals(path))
        {
            teacherId = extras.getString("teacherId");
        }
    }
    @Override
    protected void initView()
    {
        super.initView();
        user_image = (ImageView) findViewById(R.id.user_image);
        image_fouce = (ImageView) findViewById(R.id.image_fouce);
        user_name = (TextView) findViewById(R.id.user_name);
        user_tips = (TextView) findViewById(R.id.user_tips);
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager2) findViewById(R.id.viewPager);
        ViewUtils.setDamping(viewPager);
    }
    @Override
    protected void onClickEvent()
    {
        super.onClickEvent();
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) // 滑动的过程
            {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                currentPager = position;
            }
            @Override
            public void onPageScrollStateChanged(int state)
            {
                super.onPageScrollStateChanged(state);
            }
            @Override
            public void onPageSelected(int position)
            {
                super.onPageSelected(position);
            }
        });
        // Selecting a tab enlarges its view and deselecting shrinks it again, so the highlighted
        // tab stands out.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {    // 顶部文字变大
                View tabView = tab.view;
                ViewUtils.tabViewAmplify(tabView);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.view;
                ViewUtils.tabViewReduce(tabView);
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        findViewById(R.id.image_back).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
              finish();
            }
        });
        image_fouce.setOnClickListener(new IClickListener()
        {
            @Override
            protected void IClick(View v)
            {
                // Nothing is sent unless AppManager.ShouldLoginIn returns true; the click reads
                // teacherInfoBean, so it relies on a load having already succeeded.
                if( AppManager.ShouldLoginIn(getApplicationContext()))
                {
                    // isFollowed 1 means followed, so 0 is sent to unfollow; any other value sends
                    // 1 to follow.
                    if(1==teacherInfoBean.getData().getIsFollowed())   // 已关注
                    {
                        setFouceValues(0,teacherId,AppConstants.tokenUser);
                    }
                    else 								//	 没关注
                    {
                        setFouceValues(1,teacherId,AppConstants.tokenUser);
                    }
                }
            }
        });
    }
    public void getResponseValuesTeacher(String  id, Boolean isFromFouce)   // 获取教师信息
    {
        // The token goes both in the parameter map and as a separate argument.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("token",AppConstants.tokenUser);
        Network.builder().create(RequestApi.class).getTeacherInfoList(params,AppConstants.tokenUser).enqueue(new Callback<TeacherInfoBean>()
        {
            @Override
            public void onResponse(Call<TeacherInfoBean> call, Response<TeacherInfoBean> response)
            {
                // Failures and unsuccessful responses are ignored, and a body with null data
                // leaves the screen unchanged.
                if (response.isSuccessful()&&getApplicationContext()!=null )
                {
                    teacherInfoBean = response.body();
                    if(teacherInfoBean.getData()!=null)   // 有加载成功
                    {
                        // Glide shows the default avatar when the image fails to load.
                        Glide.with(getApplicationContext()).load(teacherInfoBean.getData().getHeadImage()).error(R.mipmap.avatar).into(user_image); // 头像图片
                        user_name.setText( teacherInfoBean.getData().getName()); // 名字
                        user_tips.setText(teacherInfoBean.getData().getTitle().toString());
                        image_fouce.setVisibility(View.VISIBLE);
                        if(1==teacherInfoBean.getData().getIsFollowed())   // 已关注
                        {
                            image_fouce.setImageResource(R.mipmap.icon_focused);
                        }
                        else 								//	 没关注
                        {
                            image_fouce.setImageResource(R.mipmap.icon_focus);
                        }
                        // Only the first load builds the tabs; the refetch after a follow change
                        // passes true so existing tabs and fragments are not added again.
                        if(!isFromFouce)  // 页面初始化 ， 否则是关注
                        {
                            Boolean isConsult = teacherInfoBean.getData().isIsConsult();
                            teacherInfoValues = teacherInfoBean.getData().getResume();
                            setValues(isConsult);
                            // Both outcomes choose MODE_FIXED, so the flag affects only which tabs
                            // setValues builds.
                            if(isConsult)    // 有问
                            {
                                mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                            }
                            else // 没 有问
                            {
                                mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                            }
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<TeacherInfoBean> call, Throwable t)
            {
            }
        });
    }
    private void setFouceValues(int isFollowed,String  teacherId,String  token)   // 关注
    {
        // The dialog opens before the request, and each callback closes it, whether the request
        // succeeds or fails.
        showDialog("");
        Network.builder().create(RequestApi.class).setTeacherFouce(isFollowed,teacherId, token).enqueue(new Callback<ResponseBody>()
        {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
            {
                disDialog();
                if (response.isSuccessful()&&getApplicationContext()!=null )
                {
                    JSONObject obj =  Network.JxResponse(response);
                    if(Network.JxResponseValuesIsEffective(obj))
                    {
                        // Refetches with true, so only the header and follow icon reflect the new
                        // state.
                        getResponseValuesTeacher(teacherId,true);   // 不要设值了
                        EventBus.getDefault().post(new PostEvent("",MessageTag.shouldRefreshTeacherList));  // 刷新教师列表
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t)
            {
                disDialog();
            }
        });
    }
    private void setValues(Boolean isHaveAsk)
    {
        // The list is cleared and then reassigned from CommonDataValues, which picks the visible
        // modules by whether the teacher takes questions.
        titleTypeBeanList.clear();
        titleTypeBeanList = CommonDataValues.getTabTeacherValues(titleTypeBeanList,isHaveAsk); // 获取教师页面课程开放的模块
        for(int i = 0;i<titleTypeBeanList.size();i++)
        {
            // Each title gets a fragment with its zero-based position and a one-based type; with
            // three titles they are (0,1), (1,2) and (2,3), all for this teacherId.
            fragmentList.add(TeacherTabValuesFragment.newInstance(i,i+1,teacherId));
        }
        // The adapter is set only when at least one fragment exists, so an empty title list leaves
        // the pager without one.
        if (fragmentList.size() > 0)
        {
            ViewPager2FragmentAdapter adapter = new ViewPager2FragmentAdapter(this, fragmentList);
            viewPager.setAdapter(adapter);
            // Keeps two pages on each side of the current one alive, so nearby tabs are not
            // rebuilt on each swipe.
            viewPager.setOffscreenPageLimit(2);  // 缓存的fragment数量
        }
        // Tab labels come from titleTypeBeanList by position, so the list and the fragments must
        // stay in the same order and count.
        TabLayoutMediator mediator = new TabLayoutMediator(mTabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(titleTypeBeanList.get(position).getName());
            }
        });
        mediator.attach(); // 附加
    }
}
