/*
 * Shows a points-store item's detail screen. The content stays hidden until a request for the
 * item, made by its integral product id, succeeds. The response then fills in the cover image,
 * title and points price, and builds a tab pager of DetailsCourseTabValuesFragment pages for the
 * course type. Launch extras set courseType, courseId and integralProductId, and only course types
 * "10" and "11" start a fetch. The response also supplies productId, which the support button
 * later sends when asking for a support URL. The exchange button opens order confirmation with the
 * same type and product id, and a sticky event bus message closes the screen.
 */
package com.alrono.youth.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.alrono.youth.entity.CertificateValuesBean;
import com.alrono.youth.entity.CourseBookInfoBean;
import com.alrono.youth.entity.CourseOffLineDetailsBean;
import com.alrono.youth.entity.CourseOnLineDetailsBean;
import com.alrono.youth.entity.CourseTrainBaseInfoValuesBean;
import com.alrono.youth.entity.TitleTypeBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.fragment.DetailsCourseTabValuesFragment;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.SPManager;
import com.alrono.youth.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class H5DetailsCourseActivity extends EvenBusBaseActivity {
    ImageView image_top;
    ConstraintLayout constrain_title;
    CourseOnLineDetailsBean courseOnLineDetailsBean;
    CourseOffLineDetailsBean courseOffLineDetailsBean;
    CourseTrainBaseInfoValuesBean courseTrainBaseInfoValuesBean;
    CourseBookInfoBean courseBookInfoBean;
    /**
     * Static, so the last loaded response outlives this screen instance and can be read through
     * the class; it is replaced on every successful fetch, even one that carries no data.
     */
    public static CertificateValuesBean certificateValuesBean;
    String titleString = "";
    String courseType = "";
    String courseId = "";
    /**
     * Set only from the launch extras when path is "jf"; it keys both the certificate request and
     * the order confirmation screen.
     */
    String integralProductId = "";
    /**
     * Empty until a certificate response with data arrives; the support request sends whatever it
     * holds at click time.
     */
    String productId = "";
    TextView titleContent;
    ImageView image_share;
    ImageView image_kf;
    ViewPager2 viewPager;
    /**
     * Pages are appended in setValues, one per tab entry, so tab position i shows page i.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<TitleTypeBean> titleTypeBeanList = new ArrayList<>();
    private TextView text_price;
    TabLayout mTabLayout;
    ImageView image_back;
    TextView btn_left, btn_center, btn_right;
    LinearLayoutCompat view_parent;
    private String currentUserName = "";
    private String currentUserPhone = "";
    private String relearnAmount = "";
    /**
     * Becomes true only in getBundleExtras; initView reads it to hide the share icon, so the
     * extras must be read before initView for that to take effect.
     */
    private Boolean isFromStorePage=false;
    int myAllprice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_h5course);
        ViewUtils.setStatusBarHeight(this, R.id.view_parent);
        // Views are bound before listeners are attached and before the request starts, since both
        // the listeners and the response callback write into these fields.
        initView();
        onClickEvent();
        // The network request goes last; its callback runs later and expects every view to be
        // bound already.
        getData();
    }

    @Override
    protected void initView() {
        super.initView();
        view_parent=findViewById(R.id.view_parent);
        // Hidden until a successful certificate response with data makes it visible; if the
        // request fails or returns no data, it is never shown.
        view_parent.setVisibility(View.INVISIBLE);
        viewPager = findViewById(R.id.viewPager);
        titleContent = findViewById(R.id.title_content);
        image_share = findViewById(R.id.image_share);
        image_kf = findViewById(R.id.image_kf);
        text_price = findViewById(R.id.text_price);
        if (isFromStorePage){
            image_share.setVisibility(View.GONE);
        }
        image_top = findViewById(R.id.image_top);
        // titleString is not assigned elsewhere in this class; the real title is written later
        // from the response.
        titleContent.setText(titleString);
        mTabLayout = findViewById(R.id.tab_layout);
        btn_left = findViewById(R.id.btn_left);
        btn_center = findViewById(R.id.btn_center);
        btn_right = findViewById(R.id.btn_right);
        image_back = findViewById(R.id.image_back);
        constrain_title = findViewById(R.id.constrain_title);
        currentUserName = SPManager.getInstance().getString("userName", "");
        currentUserPhone = SPManager.getInstance().getString("userPhone", "");
        // The stored id is copied only when the key exists, so a missing key leaves any id already
        // in AppConstants in place instead of blanking it.
        if (SPManager.getInstance().contains("userId")) {
            AppConstants.UserId = SPManager.getInstance().getString("userId", "");
        }
    }

    @Override
    protected void onClickEvent() {
        super.onClickEvent();
        findViewById(R.id.image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                H5DetailsCourseActivity.this.finish();
            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });

        // Each selection change hands the tab's view to the matching ViewUtils helper, one for the
        // newly selected tab and one for the tab losing selection.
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

        image_kf.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                getKefuUrl();
            }
        });

        // Opens order confirmation with path "H5" plus the course type and integral product id;
        // setValues makes this button visible for types "10" and "11", and the response callback
        // disables it when the user lacks enough points.
        btn_left.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                Intent intent = new Intent(getApplicationContext(), H5ConfirmOrderActivity.class);
                intent.putExtra("path", "H5");
                intent.putExtra("courseType", courseType);
                intent.putExtra("integralProductId", integralProductId);
                startActivity(intent);
            }
        });

        btn_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Only the "jf" path is handled; for any other path courseType stays empty, so getData
        // sends no request and the content stays hidden.
        if ("jf".equals(extras.getString("path"))) {
            isFromStorePage=true;
            courseType = extras.getString("courseType");
            courseId = extras.getString("courseId");
            integralProductId = extras.getString("integralProductId");
            AppConstants.currentCourseId = courseId;
            AppConstants.currentCourseType = courseType;
        }
    }

    /**
     * Builds the tabs once the certificate data is in: the tab list comes from CommonDataValues
     * for the course type, and each entry yields one fragment given its position, its numeric page
     * id, the detail beans as they stand, the type and the course id.
     */
    private void setValues() {
        titleTypeBeanList.clear();
        titleTypeBeanList = CommonDataValues.getTabValues(titleTypeBeanList, courseType);
        for (int i = 0; i < titleTypeBeanList.size(); i++) {
            // getPagId must be a decimal integer string; "2" becomes page id 2, while a
            // non-numeric value makes parseInt throw NumberFormatException.
            fragmentList.add(DetailsCourseTabValuesFragment.newInstance(i, Integer.parseInt(titleTypeBeanList.get(i).getPagId()), courseOnLineDetailsBean, courseOffLineDetailsBean, courseTrainBaseInfoValuesBean, courseBookInfoBean, courseType, courseId));
        }

        if (fragmentList.size() > 0) {
            ViewPager2FragmentAdapter adapter = new ViewPager2FragmentAdapter(H5DetailsCourseActivity.this, fragmentList);
            viewPager.setAdapter(adapter);
            // Keeps up to two pages on each side of the current one alive, so neighbouring tabs
            // keep their fragment views.
            viewPager.setOffscreenPageLimit(2);
        }

        // Tab i is named from entry i of titleTypeBeanList, the same list the fragments were built
        // from, so labels and pages line up.
        new TabLayoutMediator(mTabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titleTypeBeanList.get(position).getName());
            }
        }).attach();

        // Types "10" and "11" both show the points-exchange label on the left button; any other
        // type leaves it as the layout set it.
        if ("10".equals(courseType)) {
            btn_left.setVisibility(View.VISIBLE);
            btn_left.setText("积分兑换");
        } else if ("11".equals(courseType)) {
            btn_left.setVisibility(View.VISIBLE);
            btn_left.setText("积分兑换");
        }

    }

    /**
     * Both supported types load the item the same way, by integral product id; any other type,
     * including the empty default, loads nothing.
     */
    private void getData() {
        if ("10".equals(courseType)) {
            LogUtils.error("课程券：" + courseType);
            getCourseCertificate(integralProductId);
        } else if ("11".equals(courseType)) {
            LogUtils.error("优惠券：" + courseType);
            getCourseCertificate(integralProductId);
        }
    }

    @Override
    @Subscribe(priority = 5, sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PostEvent event) {
        // Only the close tag finishes the screen; every other message is ignored.
        if (event.msgTag.equals(MessageTag.h5DetailsShouldClose)) {
            LogUtils.error("h5详情");
            this.finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag is cleared on every destroy, including one caused by a configuration change.
        AppConstants.detailsIsRegitster = false;
    }

    /**
     * Sends the user id and token along with the product id; Retrofit delivers the callback on the
     * main thread, so it may touch views directly.
     */
    public void getCourseCertificate(String integralProductId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", AppConstants.UserId);
        map.put("integralProductId", integralProductId);
        final Call<CertificateValuesBean> call = Network.builder().create(RequestApi.class).getCertificateValues(map, AppConstants.tokenUser);
        call.enqueue(new Callback<CertificateValuesBean>() {
            @Override
            public void onResponse(Call<CertificateValuesBean> call, Response<CertificateValuesBean> response) {
                if (response.isSuccessful()) {
                    // The body is stored before the data check, so a response without data still
                    // replaces the static field.
                    certificateValuesBean = response.body();
                    if (null != certificateValuesBean.getData()) {
                        Glide.with(getApplicationContext()).load(certificateValuesBean.getData().getCoverImage()).into(image_top);
                        // The cover, share image and title are published in AppConstants, and
                        // productId is kept for the support request.
                        AppConstants.imageUrl = certificateValuesBean.getData().getCoverImage();
                        AppConstants.shareImageUrl = certificateValuesBean.getData().getCoverImage();
                        AppConstants.currentCourseTitle = certificateValuesBean.getData().getTitle();
                        productId=certificateValuesBean.getData().getId();
                        titleContent.setText(AppConstants.currentCourseTitle);
                        view_parent.setVisibility(View.VISIBLE);
                        text_price.setText(certificateValuesBean.getData().getNeedIntegral()+"积分");
                        // The tabs are built only here, after data exists, so the fragments always
                        // receive a loaded screen state.
                        setValues();
                        String needIntegral=certificateValuesBean.getData().getNeedIntegral();
                        // An empty points string skips the check. A need of "500" against a
                        // balance of 300 disables the button and swaps in the disabled background,
                        // while a balance of 500 or more leaves it enabled.
                        if (needIntegral.length()>0){
                            int needInt=Integer.parseInt(needIntegral);
                            if (AppConstants.currentUserJfCount<needInt){
                                btn_left.setEnabled(false);
                                btn_left.setBackground(getResources().getDrawable(R.drawable.selector_login_buttonenble));
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CertificateValuesBean> call, Throwable t) {

            }
        });

    }

    /**
     * Asks for a support chat URL for the current product, sending courseType as the product type
     * and productId, which is empty until the certificate response arrives.
     */
    public void getKefuUrl() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", AppConstants.UserId);
        map.put("productId", productId);
        map.put("productType", courseType);

        final Call<ResponseBody> call = Network.builder().create(RequestApi.class).getKefuUrlProductInfo(map, AppConstants.tokenUser);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    JSONObject jsonObject = Network.JxResponse(response);
                    // Only a response that Network judges valid opens the support screen, passing
                    // the URL from data.url under path "details"; anything else does nothing.
                    if (Network.JxResponseValuesIsEffective(jsonObject)) {
                        String kfUrl = jsonObject.getJSONObject("data").getString("url");
                        Bundle bundle = new Bundle();
                        bundle.putString("path", "details");
                        bundle.putString("values", kfUrl);
                        startActivityWithExtras(KeFuActivity.class, bundle);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
}
