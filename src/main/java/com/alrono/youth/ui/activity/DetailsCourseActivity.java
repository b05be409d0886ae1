/*
 * Shows the detail page for one item whose kind is picked by courseType ("1" to "4"). It loads
 * either through a normal detail request or, when opened with path "jf", through a points-exchange
 * request. getBundleExtras reads the extras and onCreate wires the views and calls getData, which
 * fires one detail request. That request's callback stores the bean, fills the header, may start
 * the sign-up countdown and calls getCommentAllCountNumber, whose callbacks call setValues to
 * build the tabs and label the bottom buttons. Bottom-button clicks pass through
 * checkBuyProductLimit, which dispatches on fromButtonCode, courseType and the left button's
 * current label to dialogs or other screens. Much state is shared through static fields of
 * AppConstants and of this class, which initView and onDestroy reset; WeChat sharing runs through
 * a share dialog, a storage-permission request and the permissionOpen event.
 */
package com.alrono.youth.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.alrono.youth.R;
import com.alrono.youth.adapter.BookSkuGrideViewAdapter;
import com.alrono.youth.adapter.OnLineCourseTypeGrideViewAdapter;
import com.alrono.youth.adapter.TimeDialogHorizontalListAdapter;
import com.alrono.youth.adapter.ViewPager2FragmentAdapter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.api.Root;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.CommonDataValues;
import com.alrono.youth.common.CommonDownPath;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.entity.BookTypeDialogBean;
import com.alrono.youth.entity.CertificateValuesBean;
import com.alrono.youth.entity.CourseBookInfoBean;
import com.alrono.youth.entity.CourseOffLineDetailsBean;
import com.alrono.youth.entity.CourseOnLineDetailsBean;
import com.alrono.youth.entity.CourseTrainBaseInfoValuesBean;
import com.alrono.youth.entity.NoteBean;
import com.alrono.youth.entity.TitleTypeBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.dialog.AlertDialog;
import com.alrono.youth.ui.fragment.DetailsCourseTabValuesFragment;
import com.alrono.youth.utils.AppDateUtil;
import com.alrono.youth.utils.AppInfo;
import com.alrono.youth.utils.AppManager;
import com.alrono.youth.utils.BigDecimalUtil;
import com.alrono.youth.utils.CommonUtils;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.PermissionUtilsRequest;
import com.alrono.youth.utils.SPManager;
import com.alrono.youth.utils.StringUtils;
import com.alrono.youth.utils.SystemUtil;
import com.alrono.youth.utils.ToastUtil;
import com.alrono.youth.utils.ViewUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.startup.wxapi.WXPayEntryActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 课程详情
 */
public class DetailsCourseActivity extends EvenBusBaseActivity {

    ConstraintLayout constrain_title;
    TabLayout mTabLayout;
    ViewPager2 viewPager;
    ImageView image_back, image_share, image_coll, image_kf, image_top;
    private TextView titleContent, text_price;
    TextView btn_left, btn_center, btn_right;
    ConstraintLayout view_parent;
    LinearLayoutCompat line_right;
    NestedScrollView nestedScrollView;
    /**
     * signEndTime is a sign-up deadline in milliseconds taken from the server. currentStamp is the
     * clock as returned by AppDateUtil.getStringTimestamp and is compared in seconds. currentLast
     * is the seconds left, signEndTime / 1000 - currentStamp, and it decides whether the countdown
     * handler keeps ticking.
     */
    long signEndTime, currentLast, currentStamp;
    TextView countdown_title;
    TextView countdown_time;
    /**
     * currentPager follows the page being scrolled and currentSelectPager the page last selected;
     * the ViewPager2 callback registered in onClickEvent writes both.
     */
    int currentPager = 0;
    int currentSelectPager = 0;
    /**
     * Set in initView to 220 dp converted to pixels for the current screen density.
     */
    int topHeight;
    LinearLayoutCompat countdown_line;       //倒计时的布局
    /**
     * Title taken from the intent extras; initView shows it at once, and a successful detail load
     * replaces it with the server title.
     */
    String titleString = "";
    /**
     * Only the bean matching courseType is ever loaded; the others stay null and are handed to
     * every tab fragment as they are, so the fragments receive three nulls and one loaded bean.
     */
    CourseOnLineDetailsBean courseOnLineDetailsBean;
    CourseOffLineDetailsBean courseOffLineDetailsBean;
    CourseTrainBaseInfoValuesBean courseTrainBaseInfoValuesBean;
    CourseBookInfoBean courseBookInfoBean;
    /**
     * Kind of item as a string "1" to "4". It picks the request in getData, the button setup in
     * setValues and the branch in checkBuyProductLimit. Any other value (or the empty default)
     * loads nothing.
     */
    String courseType = "";
    /**
     * courseId keys the normal loads and the collect, comment-count and share requests;
     * integralProductId keys the points-exchange loads and orders; currentNeedJf is the points
     * price filled in by getCourseCertificate and stays empty until then.
     */
    String courseId = "", integralProductId = "", currentNeedJf = "";
    /**
     * Filled by setValues, and nothing in this class clears it, so each extra setValues run would
     * append another set of fragments; on the normal paths the isFromCollection guard keeps
     * reloads from reaching setValues.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<TitleTypeBean> titleTypeBeanList = new ArrayList<>();
    /**
     * Public static. shareImageUrl is the poster image of the loaded item and gates the avatar
     * load and the save step of sharing; shareTitle is set each time the share dialog opens and
     * reused as the title of a link share.
     */
    public static String shareImageUrl = "", shareTitle = "";
    /**
     * Height handed to the scroll view once the first layout has been measured, as worked out in
     * onCreate.
     */
    int viewpagerHeight = 0;
    public static CertificateValuesBean certificateValuesBean;
    /**
     * False for the first load so it does the full page setup. Collect, uncollect and the
     * collectionStatusChange event set it to true, and the reloads that follow then only refresh
     * the collect icon and id, skipping the cover, title, countdown and tab setup.
     */
    private Boolean isFromCollection = false;
    /**
     * True when the server reports a collection record for this item; combined with a non-empty
     * currentCourseCollectionId it makes the collect icon remove instead of add.
     */
    private Boolean currentCourseIsCollection = false;        //是否已经收藏
    /**
     * Server id of the user's collection record; it comes only from a detail response, which is
     * why addCollection reloads the detail after adding.
     */
    private String currentCourseCollectionId = "";
    /**
     * Public static id returned by the detail response; the purchase-limit check and the
     * customer-service request send it, and it is empty until a detail load succeeds.
     */
    public static String productId = "";           //当前课程的Id
    /**
     * Quantity typed in the book SKU dialog, kept as text between openings so the field starts
     * from the last value; begins as "1".
     */
    private String buyNumber = "1";
    /**
     * Number of choices the user must pick in the selection dialog, set in onLineCourseCheck;
     * limitNumberString holds the same count as a Chinese numeral for the toast text.
     */
    private int limitNumber = 0;
    /**
     * Remaining stock of the selected book SKU; 0 blocks the next step in the SKU dialog and turns
     * off the quantity cap in its text watcher.
     */
    private int stockBooklimitNumber = 0;
    private String limitNumberString = "";
    private int fromButtonCode = 1;           //页面点击位置   1: 最左边按钮   2： 中间按钮  3：最右边按钮
    /**
     * WeChat API handle created in initView from AppConstants.wxId; both sendShareToView and
     * shareLinkDialog send their requests through it.
     */
    private IWXAPI api;
    /**
     * Value sent as the "path" extra to the payment screen for a type 1 order.
     */
    private String onLineCourse = "onLineCourse";     //线上课
    /**
     * Current user's name and phone read from SPManager in initView; they are sent as the attendee
     * for a self enrollment or a retraining of a type 2 item.
     */
    private String currentUserName = "", currentUserPhone = "";
    private CardView card_lineview;              //分享弹框 需要截取的view
    /**
     * Name and phone typed into the gift dialog, updated by its text watchers and checked before
     * the gift enrollment opens the payment screen.
     */
    private String offLineEittextName = "", offLineEittextPhone = "";
    /**
     * Retraining fee text copied from the offline detail; it is passed to the payment screen in
     * every type 2 enrollment bundle.
     */
    private String relearnAmount = "";     //线下课复训的报名费用
    /**
     * Start time of the period whose deadline drives the countdown, formatted by
     * AppDateUtil.getTimeStamp4; the countdown title uses it for non-type-2 items.
     */
    private String trainSelectName = "";

    private ImageView image_dialogcode;  //分享二维码
    private ImageView image_Dialogbackgroud, image_Dialoguser;  //分享背景 与 用户头像
    private TextView dialog_share_name, dialog_share_style, dialog_share_code;
    /**
     * Path of the last saved share snapshot, a PNG named after the current time in milliseconds.
     */
    private String ImagePath = "";
    private AlertDialog bookSkuDialog;
    private AlertDialog onLineCourseType;
    /**
     * Choices shown in the selection dialog, rebuilt on each opening from
     * CommonDataValues.getBookTypeValues.
     */
    List<BookTypeDialogBean> dataBeanList;
    /**
     * Public static list that receives the chosen entries when the selection dialog is confirmed;
     * it is cleared and refilled on each confirmation.
     */
    public static List<BookTypeDialogBean> listCommitBookTypeValues;
    private AlertDialog sendFriendDialog;
    private AlertDialog timeDialog;
    AlertDialog updateDialog;
    /**
     * Read from SPManager in initView and placed into the share link and QR code parameters as
     * userid and agentid.
     */
    public static String userId = "", agenId = "";
    /**
     * Decides which extras getBundleExtras reads, whether getData uses the points endpoints ("jf")
     * and whether the tabs open on the third page ("sign").
     */
    String path = ""; //从哪个界面来的标识符
    /**
     * Static, so it survives this instance; onDestroy sets it back to false, and while true
     * setValues hides share, collect and the center and right buttons.
     */
    public static Boolean isFromStorePage = false;  //是否是来兑换专区的购买
    /**
     * Comma-separated ids of the chosen entries, built when a points exchange is confirmed in the
     * selection dialog.
     */
    String onLineSkuIdValues = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_course);
        ViewUtils.setStatusBarHeight(this, R.id.view_parent);
        // initView must come first: onClickEvent attaches listeners to the views that initView
        // looks up, and getData's callbacks write into them.
        initView();
        onClickEvent();
        // Cleared before getData so the first detail response does the full page setup.
        isFromCollection = false;
        getData();
        // Waits 400 ms for the first layout so measured heights are non-zero. Then it gives the
        // scroll view the space left between the title bar and the bottom bar. Example: parent
        // 2000 px with a 90 px status bar padding, title 150 px, bottom 120 px gives 1640 px.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int parentHeight = view_parent.getMeasuredHeight() - view_parent.getPaddingTop();
                int titleHeight = findViewById(R.id.constrain_title).getMeasuredHeight();
                int bottomHeight = findViewById(R.id.line_bottm_height).getMeasuredHeight();
                viewpagerHeight = parentHeight - titleHeight - bottomHeight;
                nestedScrollView.getLayoutParams().height = viewpagerHeight;
            }
        }, 400);
        // post runs after the first layout pass, so the width is already measured. The grid item
        // heights are 25% and 19% of it: a 1080 px parent gives 270 px and 205 px, since 205.2 is
        // cut to an int.
        findViewById(R.id.view_parent).post(new Runnable() {
            @Override
            public void run() {
                int parentWidth = findViewById(R.id.view_parent).getMeasuredWidth();
                AppConstants.commentGridViewParentItemHeight = (int) (parentWidth * 0.25);
                AppConstants.commentGridViewChildrenItemHeight = (int) (parentWidth * 0.19);
            }
        });

    }

    @Override
    protected void initView() {
        super.initView();
        api = WXAPIFactory.createWXAPI(this, AppConstants.wxId, false);
        view_parent = findViewById(R.id.view_parent);
        // The page stays invisible until a detail response arrives and its loader makes it
        // visible, so a failed load leaves an empty screen behind the back button.
        view_parent.setVisibility(View.INVISIBLE);
        viewPager = findViewById(R.id.viewPager);
        nestedScrollView = findViewById(R.id.scrollView);
        titleContent = findViewById(R.id.title_content);
        image_share = findViewById(R.id.image_share);
        image_coll = findViewById(R.id.image_coll);
        image_kf = findViewById(R.id.image_kf);
        image_top = findViewById(R.id.image_top);
        // On devices whose brand reads "OPPO" or "oppo" the top image is made 10 dp shorter than
        // its measured height: a 220 dp image becomes 210 dp, converted to pixels. postDelayed
        // with 0 runs this after the current message, once the view has been laid out, and
        // isRunningActivtiy skips it if the activity is already gone.
        if ("OPPO".equals(SystemUtil.getDeviceBrand()) || "oppo".equals(SystemUtil.getDeviceBrand())) {
            image_top.postDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean activity = CommonUtils.isRunningActivtiy(DetailsCourseActivity.this);
                    if (activity) {
                        int viewHeightDp = ViewUtils.getViewHeightDp(getApplicationContext(), image_top);
                        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) image_top.getLayoutParams();
                        param.height =AppInfo.dip2px(getApplicationContext(), (viewHeightDp - 10));
                        image_top.setLayoutParams(param);  //图片高度减去10dp
                    }
                }
            }, 0);
        }
        titleContent.setText(titleString);
        // Fixed 220 dp header height in pixels, kept in a field.
        topHeight = AppInfo.dip2px(getApplicationContext(), 220);
        mTabLayout = findViewById(R.id.tab_layout);
        text_price = findViewById(R.id.text_price);
        btn_left = findViewById(R.id.btn_left);               //左边按钮
        btn_center = findViewById(R.id.btn_center);           //中间按钮
        btn_right = findViewById(R.id.btn_right);             //右边按钮
        line_right = findViewById(R.id.line_right);
        image_back = findViewById(R.id.image_back);
        constrain_title = findViewById(R.id.constrain_title);
        countdown_line = findViewById(R.id.countdown_line);
        countdown_title = findViewById(R.id.countdown_title);
        countdown_time = findViewById(R.id.countdown_time);
        // These values come from local storage, not the server; an empty default means the field
        // was never stored.
        currentUserName = SPManager.getInstance().getString("userName", "");
        currentUserPhone = SPManager.getInstance().getString("userPhone", "");
        userId = SPManager.getInstance().getString("userId", "");
        agenId = SPManager.getInstance().getString("agentId", "");
        // AppConstants.UserId is overwritten only when a stored user id exists; otherwise it keeps
        // its earlier value, which getCourseCertificate and getKefuUrl then send.
        if (SPManager.getInstance().contains("userId")) {
            AppConstants.UserId = SPManager.getInstance().getString("userId", "");
        }
        // These lists are static and shared across pages. Clearing them here drops a period,
        // teacher or SKU selection left from an earlier detail page. onDestroy replaces them with
        // empty lists.
        if (AppConstants.listTransTime == null) {
            AppConstants.listTransTime = new ArrayList<>();
        } else {
            AppConstants.listTransTime.clear();
        }

        if (AppConstants.listOnLineCourseTeacher == null) {
            AppConstants.listOnLineCourseTeacher = new ArrayList<>();
        } else {
            AppConstants.listOnLineCourseTeacher.clear();
        }

        if (AppConstants.listBookSku == null) {
            AppConstants.listBookSku = new ArrayList<>();
        } else {
            AppConstants.listBookSku.clear();
        }
    }

    @Override
    protected void onClickEvent() {
        super.onClickEvent();
        findViewById(R.id.image_back).setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                finish();
            }
        });

        // Records the page being scrolled and the page last selected in the two pager fields.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                currentPager = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentSelectPager = position;
            }
        });

        // Enlarges the view of the tab being selected and shrinks the one losing selection through
        // ViewUtils; reselection does nothing.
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

        // The scroll listener is attached with an empty body, so scrolling triggers no action
        // here.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            }
        });

        // Acts only when AppManager.ShouldLoginIn returns true. A known record (flag true and a
        // non-empty id) is removed through dealCollection; otherwise addCollection creates one.
        image_coll.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                if (AppManager.ShouldLoginIn(getApplicationContext())) {
                    if (currentCourseIsCollection && currentCourseCollectionId.length() > 0) {
                        dealCollection(); //取消收藏
                    } else {
                        addCollection();  // 收藏
                    }
                }
            }
        });

        image_kf.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                //客服
                getKefuUrl();
            }
        });

        // Marks button 1 for the dispatch in checkBuyProductLimit. With a network the server limit
        // check decides what happens; without one, only the "去学习" label of types 3 and 1 acts,
        // opening the player, and every other label does nothing.
        btn_left.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                fromButtonCode = 1;
                if (AppManager.ShouldLoginIn(getApplicationContext())) {
                    boolean networkAvailable = AppInfo.isNetworkAvailable(getApplicationContext());
                    if (networkAvailable) {
                        checkBuyProductLimit();
                    } else {
                        //无网络时 已购买的课程可直接学习
                        if (courseType.equals("3")) {     //训练营
                            if (btn_left.getText().toString().equals("去学习")) {
                                toVideoPlayer(3);
                            }
                        } else if (courseType.equals("1")) {
                            if (btn_left.getText().toString().equals("去学习")) {
                                toVideoPlayer(1);
                            }
                        }
                    }
                }
            }
        });


        // Marks button 2; after the limit check it becomes a gift flow for types 1, 2 and 3 and
        // does nothing for type 4.
        btn_center.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                fromButtonCode = 2;
                if (AppManager.ShouldLoginIn(getApplicationContext())) {
                    checkBuyProductLimit();
                }
            }
        });

        // Marks button 3; after the limit check only type 2 acts on it, through
        // checkRecurrentTraining.
        btn_right.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                fromButtonCode = 3;
                if (AppManager.ShouldLoginIn(getApplicationContext())) {
                    checkBuyProductLimit();
                }
            }
        });

        // Opening the share dialog also needs ShouldLoginIn to return true.
        image_share.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                if (AppManager.ShouldLoginIn(getApplicationContext())) {
                    showShareDialog();
                }
            }
        });

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // getString may return null; every comparison below is written constant first, so a null
        // path simply matches nothing.
        path = extras.getString("path");
        LogUtils.error("from path:" + path);
        // Every listed source sends title, courseType and courseId. They are copied into static
        // AppConstants fields, which outlive this activity and stay readable after it ends.
        if ("FormIndex".equals(path) ||
                "hotcourseItemAdapter".equals(path) ||
                "hotOrLast".equals(path) || "mj".equals(path) ||
                "adv".equals(path) ||
                "courseStuday".equals(path) ||     //我的课程
                "collect".equals(path) ||                   //从收藏界面过来
                "sign".equals(path)) {

            titleString = extras.getString("title");
            courseType = extras.getString("courseType");
            courseId = extras.getString("courseId");
            AppConstants.currentCourseId = courseId;
            AppConstants.currentCourseTitle = titleString;
            AppConstants.currentCourseType = courseType;
            LogUtils.error("课程类型：" + courseType);
            LogUtils.error("课程Id：" + courseId);

        } else  if ("jf".equals(path)) {    //从积分兑换专区过来

            isFromStorePage = true;
            courseType = extras.getString("courseType");
            courseId = extras.getString("courseId");
            integralProductId = extras.getString("integralProductId");
            AppConstants.currentCourseId = courseId;
            AppConstants.currentCourseTitle = "课程券";
            AppConstants.currentCourseType = courseType;
            LogUtils.error("关键Id:" + integralProductId);
        }
    }

    /**
     * Builds the tabs and the bottom bar from the loaded bean. It is called from
     * getCommentAllCountNumber's callbacks, which the detail loaders start, so the bean for
     * courseType is set by then. Each tab's pagId must be numeric, because it is parsed with
     * Integer.parseInt.
     */
    private void setValues() {
        titleTypeBeanList.clear();
        // getTabValues receives the cleared list and its return value replaces the field, so the
        // tab names used by the mediator below come from this call.
        titleTypeBeanList = CommonDataValues.getTabValues(titleTypeBeanList, courseType);
        for (int i = 0; i < titleTypeBeanList.size(); i++) {
            fragmentList.add(DetailsCourseTabValuesFragment.newInstance(i, Integer.parseInt(titleTypeBeanList.get(i).getPagId()), courseOnLineDetailsBean, courseOffLineDetailsBean, courseTrainBaseInfoValuesBean, courseBookInfoBean, courseType, courseId));
        }
        if (fragmentList.size() > 0) {
            ViewPager2FragmentAdapter adapter = new ViewPager2FragmentAdapter(this, fragmentList);
            viewPager.setAdapter(adapter);
            // Keeps up to three pages on each side of the current one alive, so switching between
            // nearby tabs does not recreate their fragments.
            viewPager.setOffscreenPageLimit(3);
            // Stops ViewPager2 from saving and restoring its own state, so a recreated activity
            // opens on the page chosen below instead of a saved one.
            viewPager.setSaveEnabled(false);
            // Path "sign" opens the third tab, which needs a tab list of at least three entries
            // for that type.
            if ("sign".equals(path)) {
                //直接跳转到签到 fragment 中
                viewPager.setCurrentItem(2);
            } else {
                viewPager.setCurrentItem(0);
            }
        }
        // The mediator takes each tab label from titleTypeBeanList by position, so that list must
        // stay the same length and order as fragmentList.
        new TabLayoutMediator(mTabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titleTypeBeanList.get(position).getName());
            }
        }).attach();

        // Types "10" and "11" get scrollable tabs; all other types keep the mode set in the
        // layout.
        if ("10".equals(courseType) || "11".equals(courseType)) {
            mTabLayout.setTabMode(mTabLayout.MODE_SCROLLABLE);
        }

        // Exchange mode replaces the whole bottom bar and returns before the per-type setup below,
        // so no purchase labels are set in this mode.
        if (isFromStorePage) {
            //为积分兑换过来
            image_share.setVisibility(View.GONE);
            image_coll.setVisibility(View.GONE);
            btn_center.setVisibility(View.GONE);
            btn_right.setVisibility(View.GONE);
            btn_left.setVisibility(View.VISIBLE);
            btn_left.setText("积分兑换");
            if (currentNeedJf.length() > 0) {
                // currentNeedJf must be numeric. Example: "300" needed with
                // AppConstants.currentUserJfCount at 250 disables the button and shows "300积分"; an
                // empty value shows "0积分" and leaves the button enabled.
                int needJfValues = Integer.parseInt(currentNeedJf);
                if (AppConstants.currentUserJfCount < needJfValues) {
                    //积分不足
                    btn_left.setEnabled(false);
                    btn_left.setBackground(getResources().getDrawable(R.drawable.selector_login_buttonenble));
                }
                text_price.setText(currentNeedJf + "积分");
            } else {
                text_price.setText("0积分");
            }
            return;
        }
        // Price is the sale price passed through BigDecimalUtil.subZeroAndDot, or "￥0" without a
        // price bean. The left label doubles as state for checkBuyProductLimit: "自己购买" when
        // getUserIsBuy is "0", else "去学习", disabled when AppConstants.currentCourseIsAdvice is
        // "1".
        if ("1".equals(courseType)) {  //线上课
            if (courseOnLineDetailsBean.getData().getPriceBean() != null) {
                String price = courseOnLineDetailsBean.getData().getPriceBean().getSalePrice();
                text_price.setText(
                        "￥" + BigDecimalUtil.subZeroAndDot(price));
            } else {
                text_price.setText("￥0");
            }
            btn_left.setVisibility(View.VISIBLE);
            if (courseOnLineDetailsBean.getData().getUserIsBuy().equals("0")) {
                btn_left.setText("自己购买");
            } else {
                btn_left.setText("去学习");
                if (AppConstants.currentCourseIsAdvice.equals("1")) {
                    btn_left.setEnabled(false);
                    btn_left.setBackground(getResources().getDrawable(R.drawable.selector_login_buttonenble));
                }

            }
            btn_center.setVisibility(View.VISIBLE);
            btn_center.setText("赠送好友");
        } else if ("2".equals(courseType)) {
            // The time is read once so every check below compares against the same instant, in
            // milliseconds like the server times.
            long currentTime = System.currentTimeMillis();
            if (courseOffLineDetailsBean.getData().getPriceBean() != null) {
                String price = courseOffLineDetailsBean.getData().getPriceBean().getSalePrice();
                text_price.setText(
                        "￥" + BigDecimalUtil.subZeroAndDot(price));
            } else {
                text_price.setText("￥0");
            }
            LogUtils.error("线下课信息时间：" + JSON.toJSONString(courseOffLineDetailsBean.getData().getSignStartTime()));
            btn_left.setVisibility(View.VISIBLE);
            // The label checks run in order and the first match wins: bought and signed in,
            // bought, open for sign-up, study period over, not yet open, closed. Open means seats
            // remain and now lies inclusively between signStartTime and signEndTime, or sign-up
            // has ended, seats remain and getIsUserWhiteList is "true". Example: 10 of 30 seats
            // taken with now inside the window gives "自己报名".
            if (courseOffLineDetailsBean.getData().getUserIsBuy().equals("1") && courseOffLineDetailsBean.getData().getSignStatus() == 1) {
                btn_left.setText("已核销");
            } else if (courseOffLineDetailsBean.getData().getUserIsBuy().equals("1")) {
                btn_left.setText("待核销");
            } else if ((courseOffLineDetailsBean.getData().getSignedNum() < courseOffLineDetailsBean.getData().getSignNum() && (currentTime >= courseOffLineDetailsBean.getData().getSignStartTime() && currentTime <= courseOffLineDetailsBean.getData().getSignEndTime()))
                    ||(currentTime >= courseOffLineDetailsBean.getData().getSignEndTime() && courseOffLineDetailsBean.getData().getSignedNum() < courseOffLineDetailsBean.getData().getSignNum() && courseOffLineDetailsBean.getData().getIsUserWhiteList().equals("true"))) {
                btn_left.setText("自己报名");
                LogUtils.error("白名单：" + courseOffLineDetailsBean.getData().getIsUserWhiteList());
            } else if (currentTime >= courseOffLineDetailsBean.getData().getStudyEndTime()) {
                btn_left.setText("活动结束");
                btn_left.setBackground(getResources().getDrawable(R.drawable.selector_login_buttonenble));
            } else if ((courseOffLineDetailsBean.getData().getSignedNum() < courseOffLineDetailsBean.getData().getSignNum() && currentTime <= courseOffLineDetailsBean.getData().getSignEndTime())) {
                if (currentTime < courseOffLineDetailsBean.getData().getSignStartTime()) {
                    //未开始报名
                    btn_left.setText("报名未开始");
                    btn_left.setBackground(getResources().getDrawable(R.drawable.selector_login_buttonenble));
                }
            } else {
                // Remaining cases: no seats left, or the deadline passed without whitelisting,
                // before the study end; the label shows sign-up closed.
                btn_left.setText("报名结束");
                btn_left.setBackground(getResources().getDrawable(R.drawable.selector_login_buttonenble));
            }

            // The gift button needs the same free seats and open window as a self enrollment; the
            // whitelist exception does not apply to gifts.
            if (courseOffLineDetailsBean.getData().getSignedNum() < courseOffLineDetailsBean.getData().getSignNum() && (currentTime >= courseOffLineDetailsBean.getData().getSignStartTime() && currentTime <= courseOffLineDetailsBean.getData().getSignEndTime())) {
                btn_center.setVisibility(View.VISIBLE);
                btn_center.setText("赠送好友");
            } else {
                btn_center.setVisibility(View.GONE);
            }

            // The retraining button appears only when getIsRelearn() returns 1.
            if (courseOffLineDetailsBean.getData().getIsRelearn() == 1) {
                btn_right.setVisibility(View.VISIBLE);
                btn_right.setText("复训报名");
            } else {
                btn_right.setVisibility(View.GONE);
            }
        } else if ("3".equals(courseType)) {
            if (courseTrainBaseInfoValuesBean.getData().getPriceBean() != null) {
                String price = courseTrainBaseInfoValuesBean.getData().getPriceBean().getSalePrice();
                text_price.setText(
                        "￥" + BigDecimalUtil.subZeroAndDot(price));
            } else {
                text_price.setText("￥0");
            }
            btn_left.setVisibility(View.VISIBLE);
            // A bought item shows "去学习", disabled for an advice item like type 1; an unbought one
            // depends on whether any period exists.
            if (courseTrainBaseInfoValuesBean.getData().getIsUserBuy().equals("1")) {
                btn_left.setText("去学习");
                if (AppConstants.currentCourseIsAdvice.equals("1")) {
                    btn_left.setEnabled(false);
                    btn_left.setBackground(getResources().getDrawable(R.drawable.selector_login_buttonenble));
                }
            } else {
                // With no periods nothing can be booked, so the label becomes "即将开营" and the
                // button is disabled.
                if (courseTrainBaseInfoValuesBean.getData().getCourseTrainPeriodEntityList().size() == 0) {
                    btn_left.setText("即将开营");
                    btn_left.setEnabled(false);
                    btn_left.setBackground(getResources().getDrawable(R.drawable.selector_login_buttonenble));
                } else {
                    btn_left.setText("自己报名");
                }
            }
            // The gift button is shown only when periods exist; otherwise it keeps the visibility
            // from the layout.
            if (courseTrainBaseInfoValuesBean.getData().getCourseTrainPeriodEntityList().size() > 0) {
                btn_center.setVisibility(View.VISIBLE);
                btn_center.setText("赠送好友");
            }
        } else if ("4".equals(courseType)) {
            if (courseBookInfoBean.getData().getPriceBean() != null) {
                String price = courseBookInfoBean.getData().getPriceBean().getSalePrice();
                text_price.setText(
                        "￥" + BigDecimalUtil.subZeroAndDot(price));
            } else {
                text_price.setText("￥0");
            }
            btn_left.setVisibility(View.VISIBLE);
            // Books have a single action label; whether the SKU dialog or a direct order follows
            // is decided in checkBuyProductLimit.
            btn_left.setText("立即购买");
        }
    }

    /**
     * 获取线上课信息
     */
    public void getCourseOnLineValues(String courseIdValues) {

        // The loading dialog appears only on the first load; reloads after a collection change run
        // without it.
        if (!isFromCollection)
            showDialog("");

        HashMap<String, String> map = new HashMap<>();
        // String.valueOf turns a null id into the text "null" instead of failing, so the request
        // is still sent.
        map.put("id", String.valueOf(courseIdValues));

        Network.builder().create(RequestApi.class)
                .getCourseOnLineValues(map, AppConstants.tokenUser)
                .enqueue(new Callback<CourseOnLineDetailsBean>() {
                    @Override
                    public void onResponse(Call<CourseOnLineDetailsBean> call, Response<CourseOnLineDetailsBean> response) {
                        // The context is checked before views are touched. The body is read
                        // without a null check, so a successful response is expected to carry one.
                        if (response.isSuccessful() && getApplicationContext() != null) {
                            courseOnLineDetailsBean = response.body();
                            if (courseOnLineDetailsBean.getData() != null) {
                                // One-time setup: cover image, shared AppConstants values, title,
                                // share poster, making the page visible and chaining the comment
                                // count that builds the tabs.
                                if (!isFromCollection) {
                                    Glide.with(getApplicationContext()).load(courseOnLineDetailsBean.getData().getCoverImage()).into(image_top);
                                    AppConstants.imageUrl = courseOnLineDetailsBean.getData().getCoverImage();
                                    AppConstants.shareImageUrl = courseOnLineDetailsBean.getData().getShareImage();
                                    AppConstants.currentCourseTitle = courseOnLineDetailsBean.getData().getTitle();
                                    AppConstants.currentCourseIsAdvice = courseOnLineDetailsBean.getData().getIsAdvice();

                                    // For an advice item the loading dialog closes here; otherwise
                                    // this callback leaves it open until disDialog runs elsewhere,
                                    // for example on the shouldDismissLoading event.
                                    if (AppConstants.currentCourseIsAdvice.equals("1")) {
                                        disDialog();
                                    }
                                    productId = courseOnLineDetailsBean.getData().getId();
                                    titleContent.setText(AppConstants.currentCourseTitle);
                                    shareImageUrl = courseOnLineDetailsBean.getData().getPosterImage();
                                    view_parent.setVisibility(View.VISIBLE);
                                    // Chains the comment-count request; its callbacks run
                                    // setValues, so the tabs and buttons appear only after this
                                    // second request answers.
                                    getCommentAllCountNumber();
                                }
                                // The collect state is refreshed on every successful load, reloads
                                // included, which is how the new collection id from addCollection
                                // reaches currentCourseCollectionId.
                                if ("1".equals(courseOnLineDetailsBean.getData().getIsCollection())) {
                                    image_coll.setImageResource(R.mipmap.collhl);
                                    currentCourseIsCollection = true;
                                    currentCourseCollectionId = courseOnLineDetailsBean.getData().getCollectionId();
                                } else {
                                    image_coll.setImageResource(R.mipmap.coll);
                                    currentCourseIsCollection = false;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CourseOnLineDetailsBean> call, Throwable t) {
                        disDialog();
                    }
                });
    }

    /**
     * 获取线下课信息
     */
    public void getCourseOffLineValues(String courseIdValues) {

        if (!isFromCollection)
            showDialog("");

        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(courseIdValues));

        Network.builder().create(RequestApi.class)
                .courseOffLineValues(map, AppConstants.tokenUser)
                .enqueue(new Callback<CourseOffLineDetailsBean>() {
                    @Override
                    public void onResponse(Call<CourseOffLineDetailsBean> call, Response<CourseOffLineDetailsBean> response) {
                        // This loader closes the loading dialog as soon as any response arrives,
                        // before checking it.
                        disDialog();
                        if (response.isSuccessful() && getApplicationContext() != null) {
                            courseOffLineDetailsBean = response.body();
                            if (courseOffLineDetailsBean.getData() != null) {
                                if (!isFromCollection) {
                                    Glide.with(getApplicationContext()).load(courseOffLineDetailsBean.getData().getCoverImage()).into(image_top);
                                    AppConstants.imageUrl = courseOffLineDetailsBean.getData().getCoverImage();
                                    AppConstants.shareImageUrl = courseOffLineDetailsBean.getData().getShareImage();
                                    AppConstants.currentCourseTitle = courseOffLineDetailsBean.getData().getTitle();
                                    String isRemind = courseOffLineDetailsBean.getData().getIsRemind();
                                    signEndTime = courseOffLineDetailsBean.getData().getSignEndTime();
                                    // The clock is formatted to whole seconds and parsed back by
                                    // AppDateUtil, the same way the countdown handler computes it
                                    // on each tick.
                                    String timeNow = (String) DateFormat.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
                                    currentStamp = AppDateUtil.getStringTimestamp(timeNow);
                                    currentLast = signEndTime / 1000 - currentStamp;
                                    // The countdown starts only when the server asks for a
                                    // reminder ("1") and the deadline lies ahead. Example:
                                    // signEndTime 1,700,000,060,000 ms and currentStamp
                                    // 1,700,000,000 give currentLast 60, and the first tick
                                    // follows one second later.
                                    if ("1".equals(isRemind) && currentLast > 0) {
                                        handler.sendEmptyMessageDelayed(0, timeDelayed);
                                    }
                                    productId = courseOffLineDetailsBean.getData().getId();
                                    titleContent.setText(AppConstants.currentCourseTitle);
                                    shareImageUrl = courseOffLineDetailsBean.getData().getPosterImage();
                                    // Stored for the retraining and enrollment bundles built in
                                    // checkRecurrentTraining, checkBuyProductLimit and
                                    // showSendFriendDialog.
                                    relearnAmount = courseOffLineDetailsBean.getData().getRelearnAmount();
                                    view_parent.setVisibility(View.VISIBLE);
                                    getCommentAllCountNumber();
                                }
                                if ("1".equals(courseOffLineDetailsBean.getData().getIsCollection())) {
                                    image_coll.setImageResource(R.mipmap.collhl);
                                    currentCourseIsCollection = true;
                                    currentCourseCollectionId = courseOffLineDetailsBean.getData().getCollectionId();
                                } else {
                                    image_coll.setImageResource(R.mipmap.coll);
                                    currentCourseIsCollection = false;
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<CourseOffLineDetailsBean> call, Throwable t) {
                        disDialog();
                    }
                });
    }

    /**
     * 获取训练营信息
     */

    public void getCourseTrainValues(String courseIdValues) {

        if (!isFromCollection)
            showDialog("");

        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(courseIdValues));

        Network.builder().create(RequestApi.class)
                .courseTrainValues(map, AppConstants.tokenUser)
                .enqueue(new Callback<CourseTrainBaseInfoValuesBean>() {
                    @Override
                    public void onResponse(Call<CourseTrainBaseInfoValuesBean> call, Response<CourseTrainBaseInfoValuesBean> response) {
                        if (response.isSuccessful() && getApplicationContext() != null) {
                            courseTrainBaseInfoValuesBean = response.body();
                            if (courseTrainBaseInfoValuesBean.getData() != null) {
                                if (!isFromCollection) {
                                    Glide.with(getApplicationContext()).load(courseTrainBaseInfoValuesBean.getData().getCoverImage()).into(image_top);
                                    AppConstants.imageUrl = courseTrainBaseInfoValuesBean.getData().getCoverImage();
                                    AppConstants.shareImageUrl = courseTrainBaseInfoValuesBean.getData().getShareImage();
                                    AppConstants.currentCourseTitle = courseTrainBaseInfoValuesBean.getData().getTitle();
                                    AppConstants.currentCourseIsAdvice = courseTrainBaseInfoValuesBean.getData().getIsAdvice();
                                    if (AppConstants.currentCourseIsAdvice.equals("1")) {
                                        disDialog();
                                    }
                                    // currentStamp is computed once here and reused for every
                                    // period compared in the loop.
                                    String timeNow = (String) DateFormat.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
                                    currentStamp = AppDateUtil.getStringTimestamp(timeNow);
                                    // Takes the first period in list order whose reminder flag is
                                    // "1" and whose deadline is still ahead; its deadline drives
                                    // the countdown and its start time names it. break stops the
                                    // search, so only that period is tracked. Example: periods
                                    // ending in the past, then one ending next week, select the
                                    // second.
                                    if (courseTrainBaseInfoValuesBean.getData().getCourseTrainPeriodEntityList() != null) {
                                        for (int i = 0; i < courseTrainBaseInfoValuesBean.getData().getCourseTrainPeriodEntityList().size(); i++) {
                                            if (courseTrainBaseInfoValuesBean.getData().getCourseTrainPeriodEntityList().get(i).getIsRemind().equals("1")) {
                                                if ((courseTrainBaseInfoValuesBean.getData().getCourseTrainPeriodEntityList().get(i).getSignEndTime() / 1000 - currentStamp) > 0) {
                                                    signEndTime = courseTrainBaseInfoValuesBean.getData().getCourseTrainPeriodEntityList().get(i).getSignEndTime();
                                                    trainSelectName = AppDateUtil.getTimeStamp4(courseTrainBaseInfoValuesBean.getData().getCourseTrainPeriodEntityList().get(i).getTrainStartTime());
                                                    handler.sendEmptyMessageDelayed(0, timeDelayed);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // The remaining setup matches the other loaders: product id,
                                    // title, poster, visible page and the chained comment count.
                                    productId = courseTrainBaseInfoValuesBean.getData().getId();
                                    titleContent.setText(AppConstants.currentCourseTitle);
                                    shareImageUrl = courseTrainBaseInfoValuesBean.getData().getPosterImage();
                                    view_parent.setVisibility(View.VISIBLE);
                                    getCommentAllCountNumber();
                                }
                                if ("1".equals(courseTrainBaseInfoValuesBean.getData().getIsCollection())) {
                                    image_coll.setImageResource(R.mipmap.collhl);
                                    currentCourseIsCollection = true;
                                    currentCourseCollectionId = courseTrainBaseInfoValuesBean.getData().getCollectionId();
                                } else {
                                    image_coll.setImageResource(R.mipmap.coll);
                                    currentCourseIsCollection = false;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CourseTrainBaseInfoValuesBean> call, Throwable t) {
                        disDialog();
                    }
                });
    }

    /**
     * 获取图书信息
     */
    public void getCourseBookValues(String courseIdValues) {

        if (!isFromCollection)
            showDialog("");


        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(courseIdValues));

        Network.builder().create(RequestApi.class)
                .courseBookValues(map, AppConstants.tokenUser)
                .enqueue(new Callback<CourseBookInfoBean>() {
                    @Override
                    public void onResponse(Call<CourseBookInfoBean> call, Response<CourseBookInfoBean> response) {
                        if (response.isSuccessful() && getApplicationContext() != null) {
                            courseBookInfoBean = response.body();
                            if (courseBookInfoBean.getData() != null) {
                                // Books carry no advice flag and no countdown, so the one-time
                                // setup here covers only the header, share data and tabs.
                                if (!isFromCollection) {
                                    Glide.with(getApplicationContext()).load(courseBookInfoBean.getData().getCoverImage()).into(image_top);
                                    AppConstants.imageUrl = courseBookInfoBean.getData().getCoverImage();
                                    AppConstants.shareImageUrl = courseBookInfoBean.getData().getShareImage();
                                    AppConstants.currentCourseTitle = courseBookInfoBean.getData().getTitle();
                                    productId = courseBookInfoBean.getData().getId();
                                    titleContent.setText(AppConstants.currentCourseTitle);
                                    shareImageUrl = courseBookInfoBean.getData().getPosterImage();
                                    view_parent.setVisibility(View.VISIBLE);
                                    getCommentAllCountNumber();
                                }
                                if ("1".equals(courseBookInfoBean.getData().getIsCollection())) {
                                    image_coll.setImageResource(R.mipmap.collhl);
                                    currentCourseIsCollection = true;
                                    currentCourseCollectionId = courseBookInfoBean.getData().getCollectionId();
                                } else {
                                    image_coll.setImageResource(R.mipmap.coll);
                                    currentCourseIsCollection = false;
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<CourseBookInfoBean> call, Throwable t) {
                        disDialog();
                    }
                });
    }

    // 请求详情数据  从积分兑换专区
    public void getCourseCertificate(String integralProductId, String classCode) {
        // Points-exchange variant of the detail loaders. It sends the user id and
        // integralProductId, picks the endpoint by classCode ("1" to "4", same codes as
        // courseType) and stores getNeedIntegral into currentNeedJf for setValues. It shows no
        // loading dialog, ignores failures and has no isFromCollection guard, so each successful
        // load runs the full setup.
        LogUtils.error("积分详情入口");

        HashMap<String, String> map = new HashMap<>();
        map.put("userId", AppConstants.UserId);
        map.put("integralProductId", integralProductId);
        // Every branch has the same shape; only the endpoint and the bean type differ, and the
        // matching detail field of this activity receives the response.
        if ("1".equals(classCode)) {
            Network.builder().create(RequestApi.class)
                    .getCertificateValuesOnLine(map, AppConstants.tokenUser)
                    .enqueue(new Callback<CourseOnLineDetailsBean>() {
                        @Override
                        public void onResponse(Call<CourseOnLineDetailsBean> call, Response<CourseOnLineDetailsBean> response) {
                            if (response.isSuccessful() && getApplicationContext() != null) {
                                courseOnLineDetailsBean = response.body();
                                if (courseOnLineDetailsBean.getData() != null) {
                                    Glide.with(getApplicationContext()).load(courseOnLineDetailsBean.getData().getCoverImage()).into(image_top);
                                    AppConstants.imageUrl = courseOnLineDetailsBean.getData().getCoverImage();
                                    AppConstants.shareImageUrl = courseOnLineDetailsBean.getData().getShareImage();
                                    AppConstants.currentCourseTitle = courseOnLineDetailsBean.getData().getTitle();
                                    productId = courseOnLineDetailsBean.getData().getId();
                                    currentNeedJf = courseOnLineDetailsBean.getData().getNeedIntegral();
                                    titleContent.setText(AppConstants.currentCourseTitle);
                                    view_parent.setVisibility(View.VISIBLE);
                                    getCommentAllCountNumber();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CourseOnLineDetailsBean> call, Throwable t) {

                        }
                    });

        } else if ("2".equals(classCode)) {
            Network.builder().create(RequestApi.class)
                    .getCertificateValuesOffLine(map, AppConstants.tokenUser)
                    .enqueue(new Callback<CourseOffLineDetailsBean>() {
                        @Override
                        public void onResponse(Call<CourseOffLineDetailsBean> call, Response<CourseOffLineDetailsBean> response) {
                            if (response.isSuccessful() && getApplicationContext() != null) {
                                courseOffLineDetailsBean = response.body();
                                if (courseOffLineDetailsBean.getData() != null) {
                                    Glide.with(getApplicationContext()).load(courseOffLineDetailsBean.getData().getCoverImage()).into(image_top);
                                    AppConstants.imageUrl = courseOffLineDetailsBean.getData().getCoverImage();
                                    AppConstants.shareImageUrl = courseOffLineDetailsBean.getData().getShareImage();
                                    AppConstants.currentCourseTitle = courseOffLineDetailsBean.getData().getTitle();
                                    productId = courseOffLineDetailsBean.getData().getId();
                                    titleContent.setText(AppConstants.currentCourseTitle);
                                    // The offline variant also keeps relearnAmount, as its normal
                                    // loader does.
                                    relearnAmount = courseOffLineDetailsBean.getData().getRelearnAmount();
                                    currentNeedJf = courseOffLineDetailsBean.getData().getNeedIntegral();
                                    view_parent.setVisibility(View.VISIBLE);
                                    getCommentAllCountNumber();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CourseOffLineDetailsBean> call, Throwable t) {

                        }
                    });
        } else if ("3".equals(classCode)) {
            Network.builder().create(RequestApi.class)
                    .getCertificateValuesTrain(map, AppConstants.tokenUser)
                    .enqueue(new Callback<CourseTrainBaseInfoValuesBean>() {
                        @Override
                        public void onResponse(Call<CourseTrainBaseInfoValuesBean> call, Response<CourseTrainBaseInfoValuesBean> response) {
                            if (response.isSuccessful() && getApplicationContext() != null) {
                                courseTrainBaseInfoValuesBean = response.body();
                                if (courseTrainBaseInfoValuesBean.getData() != null) {
                                    Glide.with(getApplicationContext()).load(courseTrainBaseInfoValuesBean.getData().getCoverImage()).into(image_top);
                                    AppConstants.imageUrl = courseTrainBaseInfoValuesBean.getData().getCoverImage();
                                    AppConstants.shareImageUrl = courseTrainBaseInfoValuesBean.getData().getShareImage();
                                    AppConstants.currentCourseTitle = courseTrainBaseInfoValuesBean.getData().getTitle();
                                    productId = courseTrainBaseInfoValuesBean.getData().getId();
                                    currentNeedJf = courseTrainBaseInfoValuesBean.getData().getNeedIntegral();
                                    titleContent.setText(AppConstants.currentCourseTitle);
                                    view_parent.setVisibility(View.VISIBLE);
                                    getCommentAllCountNumber();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CourseTrainBaseInfoValuesBean> call, Throwable t) {

                        }
                    });
        } else if ("4".equals(classCode)) {
            Network.builder().create(RequestApi.class)
                    .getCertificateValuesBookInfo(map, AppConstants.tokenUser)
                    .enqueue(new Callback<CourseBookInfoBean>() {
                        @Override
                        public void onResponse(Call<CourseBookInfoBean> call, Response<CourseBookInfoBean> response) {
                            // Here the context check sits with the data check rather than with the
                            // response check; the page setup runs under the same conditions either
                            // way.
                            if (response.isSuccessful()) {
                                courseBookInfoBean = response.body();
                                if (courseBookInfoBean.getData() != null && getApplicationContext() != null) {
                                    Glide.with(getApplicationContext()).load(courseBookInfoBean.getData().getCoverImage()).into(image_top);
                                    AppConstants.imageUrl = courseBookInfoBean.getData().getCoverImage();
                                    AppConstants.shareImageUrl = courseBookInfoBean.getData().getShareImage();
                                    AppConstants.currentCourseTitle = courseBookInfoBean.getData().getTitle();
                                    productId = courseBookInfoBean.getData().getId();
                                    currentNeedJf = courseBookInfoBean.getData().getNeedIntegral();
                                    titleContent.setText(AppConstants.currentCourseTitle);
                                    view_parent.setVisibility(View.VISIBLE);
                                    getCommentAllCountNumber();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CourseBookInfoBean> call, Throwable t) {

                        }
                    });
        }
    }


    /**
     * 加入收藏
     */
    public void addCollection() {
        // Adds a collection record keyed by courseId and courseType; the loading dialog closes on
        // any response or failure.
        showDialog("");
        HashMap<String, String> map = new HashMap<>();
        map.put("contentId", String.valueOf(courseId));
        map.put("contentType", String.valueOf(courseType));

        Network.builder().create(RequestApi.class)
                .collectionAdd(map, AppConstants.tokenUser)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        disDialog();
                        if (response.isSuccessful() && getApplicationContext() != null) {
                            JSONObject jsonObject = Network.JxResponse(response);
                            boolean effective = Network.JxResponseValuesIsEffective(jsonObject);
                            // On success the icon and flag change at once, then getData reloads
                            // the detail with isFromCollection true only to learn the new
                            // collection id. Without that reload currentCourseCollectionId stays
                            // empty and the next tap would add again instead of removing.
                            if (effective) {
                                ToastUtil.makeText(getApplicationContext(), "收藏成功", false);
                                isFromCollection = true;
                                image_coll.setImageResource(R.mipmap.collhl);
                                currentCourseIsCollection = true;
                                getData();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        disDialog();
                    }
                });
    }

    /**
     * 取消收藏
     */
    public void dealCollection() {
        showDialog("");
        HashMap<String, String> map = new HashMap<>();
        // Removes the record by its id, so a collection id learned from a detail response is
        // required before this is called.
        map.put("collectionId", String.valueOf(currentCourseCollectionId));

        Network.builder().create(RequestApi.class)
                .collectionDeal(map, AppConstants.tokenUser)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        disDialog();
                        if (response.isSuccessful() && getApplicationContext() != null) {
                            JSONObject jsonObject = Network.JxResponse(response);
                            boolean effective = Network.JxResponseValuesIsEffective(jsonObject);
                            if (effective) {
                                ToastUtil.makeText(getApplicationContext(), "取消成功", false);
                                // The id field keeps its old value, but with
                                // currentCourseIsCollection false the next tap goes to
                                // addCollection, which learns a fresh id.
                                isFromCollection = true;
                                image_coll.setImageResource(R.mipmap.coll);
                                currentCourseIsCollection = false;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        disDialog();
                    }
                });
    }

    /**
     * 复训报名
     */
    public void checkRecurrentTraining() {
        // Asks the server whether courseId may be retaken. When allowed it opens the payment
        // screen for a type 2 enrollment with the current user as attendee, relearnAmount as fee
        // and retrains true; otherwise it shows the server's returnMsg. Failures are ignored
        // silently.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", courseId);
        Network.builder().create(RequestApi.class)
                .getCheckRecurrentTraining(map, AppConstants.tokenUser)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful() && getApplicationContext() != null) {
                            JSONObject jsonObject = Network.JxResponse(response);
                            boolean effective = Network.JxResponseValuesIsEffective(jsonObject);
                            if (effective) {
                                LogUtils.error("可以再次复训");
                                Bundle bundle = new Bundle();
                                bundle.putString("path", "offLineCourse");
                                bundle.putString("courseId", courseId);
                                bundle.putString("courseType", courseType);
                                bundle.putString("personName", currentUserName);
                                bundle.putString("personPhone", currentUserPhone);
                                bundle.putString("relearnAmount", relearnAmount);
                                bundle.putBoolean("isSendFriend", false);
                                bundle.putBoolean("retrains", true);   //复训报名 复训标识为true
                                startActivityWithExtras(WXPayEntryActivity.class, bundle);
                            } else {
                                ToastUtil.makeText(getApplicationContext(), jsonObject.getString("returnMsg"), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }

    /**
     * 请求数据
     */
    private void getData() {
        // Routes on courseType and path: "jf" calls getCourseCertificate with the same code as
        // classCode, any other path calls the normal loader with courseId. Types outside "1" to
        // "4" load nothing and the page stays invisible.
        if ("1".equals(courseType)) {
            LogUtils.error("线上课");
            if ("jf".equals(path)) {
                getCourseCertificate(integralProductId, "1");
            } else {
                getCourseOnLineValues(courseId);
            }
        } else if ("2".equals(courseType)) {
            LogUtils.error("线下课");
            if ("jf".equals(path)) {
                getCourseCertificate(integralProductId, "2");
            } else {
                getCourseOffLineValues(courseId);
            }
        } else if ("3".equals(courseType)) {
            LogUtils.error("训练营数据");
            if ("jf".equals(path)) {
                getCourseCertificate(integralProductId, "3");
            } else {
                getCourseTrainValues(courseId);
            }
        } else if ("4".equals(courseType)) {
            if ("jf".equals(path)) {
                getCourseCertificate(integralProductId, "4");
            } else {
                getCourseBookValues(courseId);
            }
        }
    }

    /**
     * 检查商品是否限购
     */

    public void checkBuyProductLimit() {

        // Every purchase-type click passes through this server check first. productId is empty
        // until a detail load succeeds. The branches read btn_left's text as state, so the labels
        // written in setValues and onEvent must match these literals exactly or the click does
        // nothing.
        HashMap<String, String> map = new HashMap<>();
        map.put("productId", String.valueOf(productId));
        map.put("productType", String.valueOf(courseType));
        Network.builder().create(RequestApi.class)
                .checkBuyProductLimit(map, AppConstants.tokenUser)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        disDialog();
                        if (response.isSuccessful() && getApplicationContext() != null) {
                            JSONObject jsonObject = Network.JxResponse(response);
                            boolean effective = Network.JxResponseValuesIsEffective(jsonObject);
                            if (effective) {
                                LogUtils.error("没有限购 可以正常购买:来源路径：" + fromButtonCode + "--课程类型：" + courseType);
                                // Button 1 per type: 3 opens the period dialog for an enrollment
                                // or exchange label, else the player; 1 opens the player or the
                                // selection check; 2 enrolls, reminds, opens the note editor or
                                // the points order; 4 opens the SKU dialog or orders directly.
                                if (fromButtonCode == 1) {
                                    if (courseType.equals("3")) {
                                        if (btn_left.getText().toString().equals("自己报名") ||
                                                btn_left.getText().toString().equals("积分兑换")) {
                                            // With no periods only a toast appears; for a normal
                                            // load setValues has already disabled the button then,
                                            // so this matters mainly for the exchange label.
                                            if (courseTrainBaseInfoValuesBean.getData().getCourseTrainPeriodEntityList().size() > 0) {
                                                showTrainsTimeDialog(false);
                                            } else {
                                                ToastUtil.makeText(getApplicationContext(), "开营时间为空 !", false);
                                            }
                                        } else {   //去学习
                                            //跳转视频播放
                                            LogUtils.error("去学习：列表长度" + AppConstants.tabValuesCount);
                                            toVideoPlayer(3);  //视频播放
                                        }
                                    } else if (courseType.equals("1")) {  //线上课
                                        if (btn_left.getText().toString().equals("去学习")) {
                                            //跳转视频播放
                                            LogUtils.error("去学习：列表长度" + AppConstants.tabValuesCount);
                                            toVideoPlayer(1);  //视频播放
                                        } else {
                                            onLineCourseCheck(false);
                                        }
                                    } else if (courseType.equals("2")) {  //线下课
                                        // Type 2 labels: "自己报名" opens the payment screen with the
                                        // current user, "待核销" only reminds, "已核销" opens a blank
                                        // note, "积分兑换" opens the points order page; other labels
                                        // do nothing.
                                        if (btn_left.getText().toString().equals("自己报名")) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("path", "offLineCourse");
                                            bundle.putString("courseId", courseId);
                                            bundle.putString("courseType", courseType);
                                            bundle.putString("personName", currentUserName);
                                            bundle.putString("personPhone", currentUserPhone);
                                            bundle.putString("relearnAmount", relearnAmount);
                                            bundle.putBoolean("isSendFriend", false);
                                            bundle.putBoolean("retrains", false);   //正常报名 复训标识为false
                                            startActivityWithExtras(WXPayEntryActivity.class, bundle);
                                        } else if (btn_left.getText().toString().equals("待核销")) {
                                            ToastUtil.makeText(getApplicationContext(), "请记得准时参加课程哟", false);
                                        } else if (btn_left.getText().toString().equals("已核销")) {
                                            toEditNote();
                                        } else if (btn_left.getText().toString().equals("积分兑换")) {  //线下课积分兑换
                                            Intent intent = new Intent(getApplicationContext(), H5ConfirmOrderActivity.class);
                                            intent.putExtra("courseType", courseType);
                                            intent.putExtra("integralProductId", integralProductId);
                                            intent.putExtra("path", "offline");
                                            startActivity(intent);
                                        }

                                    } else if (courseType.equals("4")) {
                                        // Books with SKUs go through the SKU dialog. Without SKUs
                                        // an exchange opens the points order with an empty skuId,
                                        // and a purchase goes straight to payment with stock "100"
                                        // and quantity "1" as fixed values.
                                        if (courseBookInfoBean.getData().getBookSkuBeanList().size() > 0) {
                                            courseBookInfoValues(false);
                                        } else {
                                            if (btn_left.getText().toString().equals("积分兑换")) {
                                                Intent intent = new Intent(getApplicationContext(), H5ConfirmOrderActivity.class);
                                                intent.putExtra("courseType", courseType);
                                                intent.putExtra("integralProductId", integralProductId);
                                                intent.putExtra("skuId", "");
                                                intent.putExtra("path", "bookinfo");
                                                startActivity(intent);
                                            } else {
                                                LogUtils.error("sku为空");
                                                Bundle bundle = new Bundle();
                                                bundle.putString("path", "book");
                                                bundle.putString("courseType", courseType);
                                                bundle.putString("courseId", courseId);
                                                bundle.putString("skuName", "");
                                                bundle.putString("skuId", "");
                                                bundle.putString("stock", "100");
                                                bundle.putString("value", "1");
                                                bundle.putBoolean("isSendFriend", false);
                                                startActivityWithExtras(WXPayEntryActivity.class, bundle);
                                            }
                                        }
                                    }
                                } else if (fromButtonCode == 2) {
                                    if (courseType.equals("3")) {
                                        if (courseTrainBaseInfoValuesBean.getData().getCourseTrainPeriodEntityList().size() > 0) {
                                            showTrainsTimeDialog(true);
                                        }
                                    } else if (courseType.equals("2")) {
                                        //线下课赠送好友
                                        showSendFriendDialog();
                                    } else if (courseType.equals("1")) {
                                        onLineCourseCheck(true);
                                    }

                                } else if (fromButtonCode == 3) {
                                    if (courseType.equals("2")) {
                                        //复训检查
                                        LogUtils.error("检查复训");
                                        checkRecurrentTraining();
                                    }
                                }
                            } else {
                                // A refusal, such as a purchase limit, shows the server's msg
                                // field as a toast.
                                ToastUtil.makeText(getApplicationContext(), jsonObject.getString("msg"), true);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }

    /**
     * Sticky, priority-5 subscriber run on the main thread; a sticky event already posted is
     * delivered as soon as this subscriber registers, not only events posted afterwards.
     */
    @Subscribe(priority = 5, sticky = true, threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(PostEvent event) {
        if (event.msgTag.equals(MessageTag.shouldDismissLoading)) {
            disDialog();
        } else if (event.msgTag.equals(MessageTag.collectionStatusChange)) {
            // A collection change made elsewhere starts a quiet reload that refreshes only the
            // collect icon and id.
            isFromCollection = true;
            getData();
        } else if (event.msgTag.equals(MessageTag.detailsBottomSetEnable)) {
            // Disables the bottom button only while it shows "去学习"; other labels are left alone.
            if (btn_left.getText().toString().equals("去学习")) {
                btn_left.setEnabled(false);
                btn_left.setBackground(getResources().getDrawable(R.drawable.selector_login_buttonenble));
            }
        } else if (event.msgTag.equals(MessageTag.shouldshowLoading)) {
            showDialog("");
        } else if (event.msgTag.equals(MessageTag.h5DetailsShouldClose)) {
            LogUtils.error("from h5 pay");
            // Closes this page when the H5 order flow asks for it.
            finish();
        } else if (event.msgTag.equals(MessageTag.permissionOpen)) {
            // Result of requestWriteStorage from the share dialog; event.obj carries the tag that
            // was requested there. The save tag writes a PNG snapshot of the share card, and only
            // when a poster URL exists; the two share tags send the snapshot to the WeChat
            // timeline or to a chat.
            if ("detailsTitleRight".equals(event.obj)) {
                Bitmap bitmap = ViewUtils.createBitmap2(card_lineview);
                if (bitmap != null) {
                    if (shareImageUrl.length() > 0) {
                        // The file name is the current time in milliseconds plus ".png" inside the
                        // directory returned by CommonDownPath.PhotoImageUpLoad.
                        ImagePath = CommonDownPath.PhotoImageUpLoad().getPath() + "/" + String.valueOf(System.currentTimeMillis()) + ".png";
                        ViewUtils.saveBitmapAsPng(bitmap, new File(ImagePath), getApplicationContext(), true);
                    }
                }
            } else if ("detailsTitleShareZone".equals(event.obj)) {
                sendShareToView(SendMessageToWX.Req.WXSceneTimeline);
            } else if ("detailsTitleShareFriend".equals(event.obj)) {
                sendShareToView(SendMessageToWX.Req.WXSceneSession);
            }
        }
    }

    /**
     * Countdown driven by message 0. Each tick recomputes the seconds left from the clock instead
     * of decrementing, so late ticks do not drift; it reposts itself after timeDelayed while time
     * remains and hides the bar once it reaches zero. onDestroy removes pending messages.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                String timeNow = (String) DateFormat.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
                currentStamp = AppDateUtil.getStringTimestamp(timeNow);
                currentLast = (signEndTime / 1000 - currentStamp);
                if (currentLast > 0) {
                    countdown_line.setVisibility(View.VISIBLE);
                    // Type 2 names the countdown after the item title; other types use the
                    // selected period's start time and keep the layout's title when no period was
                    // found.
                    if (courseType.equals("2")) {
                        countdown_title.setText("距离" + AppConstants.currentCourseTitle + "报名结束时间剩余");
                    } else {
                        if (trainSelectName.length() > 0) {
                            countdown_title.setText("距离" + trainSelectName + "营期报名结束时间剩余");
                        }
                    }
                    // AppDateUtil.timeConversion turns the remaining seconds, for example 3725,
                    // into the text shown in the bar.
                    countTimeValues = AppDateUtil.timeConversion(currentLast);
                    countdown_time.setText(countTimeValues);
                    handler.sendEmptyMessageDelayed(0, timeDelayed);
                    LogUtils.error(
                            "服务端：" + signEndTime +
                                    "    本地：" + currentStamp +
                                    "   差值：" + currentLast +
                                    "      倒计时时间: " + countTimeValues
                    );
                } else {
                    countdown_line.setVisibility(View.GONE);
                }

            }
        }
    };
    /**
     * Tick interval in milliseconds. It is declared after the handler, which is fine because it is
     * read only when a message is sent, long after construction.
     */
    private int timeDelayed = 1000;
    /**
     * Last formatted countdown text, kept so the tick log can print it.
     */
    private String countTimeValues = "";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued countdown ticks so none runs against views of a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        // Static state is reset so the next detail page starts clean: no comments counted, not an
        // advice course. The lists are replaced with empty ones here and cleared again in initView().
        AppConstants.commentAllcount = 0;
        AppConstants.currentCourseIsAdvice = "0";
        AppConstants.listOnLineCourseTeacher = new ArrayList<>();
        AppConstants.listTransTime = new ArrayList<>();
        AppConstants.listBookSku = new ArrayList<>();
        AppConstants.detailsIsRegitster = false;
        // isFromStorePage is static; resetting it here keeps the next detail page from opening in
        // exchange mode.
        isFromStorePage = false;
        disDialog();
    }

    /**
     * 弹框显示营期时间
     */
    private void showTrainsTimeDialog(Boolean isSendFriend) {
        // Built once and reused; the list gets a new adapter on every call so it shows the current
        // periods.
        if (timeDialog == null) {
            timeDialog = new AlertDialog.Builder(this)
                    .setContentView(R.layout.dialog_trainstime_layout)
                    .setCancelableOntheOutside(true)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .fromBottom(true)
                    .fullWidth()
                    .create();
        }
        RecyclerView recyclerView = timeDialog.getView(R.id.horizontal_recycleList);
        // Three columns, laid out vertically, not reversed.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        TimeDialogHorizontalListAdapter adapter = new TimeDialogHorizontalListAdapter(getApplicationContext());
        recyclerView.setAdapter(adapter);
        // The dialog is shown only when a period list exists and the activity is still running.
        if (courseTrainBaseInfoValuesBean.getData().getCourseTrainPeriodEntityList() != null) {
            adapter.setDataList(courseTrainBaseInfoValuesBean.getData().getCourseTrainPeriodEntityList());
            if (CommonUtils.isRunningActivtiy(this))
                timeDialog.show();
        }
        // Confirm takes the first id in AppConstants.listTransTime as the chosen period; an empty
        // list only shows a toast. The "积分兑换" label leads to the points order page, any other
        // label to the payment screen with the isSendFriend value this dialog was opened with.
        timeDialog.setOnClickListener(R.id.text_oneline_pay, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConstants.listTransTime.size() > 0) {
                    timeDialog.dismiss();
                    if (btn_left.getText().toString().equals("积分兑换")) {
                        Intent intent = new Intent(getApplicationContext(), H5ConfirmOrderActivity.class);
                        intent.putExtra("courseType", courseType);
                        intent.putExtra("integralProductId", integralProductId);
                        intent.putExtra("trainId", AppConstants.listTransTime.get(0));
                        intent.putExtra("path", "onTranisCourse");
                        startActivity(intent);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("path", "onTranisCourse");
                        bundle.putString("courseType", courseType);
                        bundle.putString("courseId", courseId);
                        bundle.putBoolean("isSendFriend", isSendFriend);
                        bundle.putString("trainId", AppConstants.listTransTime.get(0));
                        LogUtils.error("---打印：" + isSendFriend);
                        startActivityWithExtras(WXPayEntryActivity.class, bundle);
                    }
                } else {
                    ToastUtil.makeText(getApplicationContext(), "请选择营期", false);
                }

            }
        });
    }


    private void showSendFriendDialog() {
        // Built once and reused. The phone field accepts digits only, 11 at most.
        if (sendFriendDialog == null) {
            sendFriendDialog = new AlertDialog.Builder(this)
                    .setContentView(R.layout.dialog_sendfriend_layout)
                    .setCancelableOntheOutside(true)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .fromBottom(true)
                    .fullWidth()
                    .create();

        }
        EditText nameEdit = sendFriendDialog.getView(R.id.edit_name);
        EditText edit_phone = sendFriendDialog.getView(R.id.edit_phone);
        edit_phone.setInputType(InputType.TYPE_CLASS_NUMBER);
        edit_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        edit_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strips whitespace and moves the caret to the end. The watcher removes itself
                // first because its own setText would call afterTextChanged again without end.
                // Example: "12 34" becomes "1234". The nested setText also fires the other phone
                // watcher, which stores the stripped text.
                edit_phone.removeTextChangedListener(this);

                edit_phone.setText(s.toString().replaceAll("\\s+", "")); //设置无空格的值

                edit_phone.setSelection(s.toString().replaceAll("\\s+", "").length()); //设置光标到结尾

                edit_phone.addTextChangedListener(this);
            }
        });
        TextView payText = sendFriendDialog.getView(R.id.text_oneline_pay);
        if (CommonUtils.isRunningActivtiy(this))
            sendFriendDialog.show();
        sendFriendDialog.setOnClickListener(R.id.text_oneline_pay, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs a non-empty name and a phone longer than 10 characters, which with the
                // 11-character filter means exactly 11. Example: a 10-digit number shows the toast
                // and the dialog stays open.
                if (offLineEittextName.length() > 0 && offLineEittextPhone.length() > 10) {
                    sendFriendDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("path", "offLineCourse");
                    bundle.putString("courseId", courseId);
                    bundle.putString("courseType", courseType);
                    bundle.putString("personName", offLineEittextName);
                    bundle.putString("personPhone", offLineEittextPhone);
                    bundle.putString("relearnAmount", relearnAmount);  //线下课复训的报名费用
                    bundle.putBoolean("isSendFriend", true);
                    bundle.putBoolean("retrains", false);   //正常报名 复训标识为false
                    startActivityWithExtras(WXPayEntryActivity.class, bundle);
                } else {
                    ToastUtil.makeText(getApplicationContext(), "请输入完整信息", false);
                }
            }
        });

        // Keeps offLineEittextName equal to the field's text after every edit, so the confirm
        // check reads the latest value.
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                offLineEittextName = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edit_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                offLineEittextPhone = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }


    /**
     * 选择课程时候的老师
     */
    private void showOnLineCourseTypeDialog(String salePriceValues, String limitNumberDescriptionString, int limitNumberPassValues, Boolean isSendFriend) {
        // Built once and reused; its grid, price and count text are refilled on every call.
        if (onLineCourseType == null) {
            onLineCourseType = new AlertDialog.Builder(this)
                    .setContentView(R.layout.dialog_onlinetype_layout)
                    .setCancelableOntheOutside(true)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .fromBottom(true)
                    .fullWidth()
                    .create();
        }
        GridView gridView = onLineCourseType.getView(R.id.gridview_type);
        ImageView closeImage = onLineCourseType.getView(R.id.image_close);
        TextView text_price = onLineCourseType.getView(R.id.text_price);
        TextView text_number = onLineCourseType.getView(R.id.text_number);  //数量提醒

        // The choices come from CommonDataValues.getBookTypeValues, and the adapter receives the
        // pick count limitNumberPassValues.
        dataBeanList = new ArrayList<>();
        dataBeanList = CommonDataValues.getBookTypeValues(dataBeanList);

        OnLineCourseTypeGrideViewAdapter gridViewAdapter = new OnLineCourseTypeGrideViewAdapter(getApplicationContext(), dataBeanList, limitNumberPassValues);
        gridView.setAdapter(gridViewAdapter);

        TextView payText = onLineCourseType.getView(R.id.text_next_pay);
        payText.setText("下一步");
        // The price line shows points for an exchange and the sale price, trimmed by
        // subZeroAndDot, otherwise.
        if (btn_left.getText().toString().equals("积分兑换")) {
            text_price.setText(currentNeedJf + "积分");
        } else {
            text_price.setText("￥ " + BigDecimalUtil.subZeroAndDot(salePriceValues));
        }
        text_number.setText("(" + limitNumberDescriptionString + ")");

        payText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm needs at least limitNumberPassValues ids in
                // AppConstants.listOnLineCourseTeacher. Example: a limit of 3 with 2 picked shows
                // the toast naming "三" and keeps the dialog open.
                if (AppConstants.listOnLineCourseTeacher.size() < limitNumberPassValues) {
                    ToastUtil.makeText(getApplicationContext(), "此课程为 " + limitNumberDescriptionString + ",请选择" + limitNumberString + "门课程", false);
                } else {
                    if (listCommitBookTypeValues == null) {
                        listCommitBookTypeValues = new ArrayList<>();
                    } else {
                        listCommitBookTypeValues.clear();
                    }
                    // Copies the choices whose id appears among the picks, in choice order, into
                    // the static commit list.
                    for (int i = 0; i < dataBeanList.size(); i++) {

                        if (AppConstants.listOnLineCourseTeacher.contains(dataBeanList.get(i).getId())) {
                            listCommitBookTypeValues.add(dataBeanList.get(i));
                        }
                    }
                    onLineCourseType.dismiss();
                    if (btn_left.getText().toString().equals("积分兑换")) {
                        LogUtils.error("线上课积分兑换支付  大师课");
                        // The ids are joined with commas and the trailing comma dropped: picks "7"
                        // and "9" give "7,9"; no picks give an empty string.
                        onLineSkuIdValues = "";
                        if (listCommitBookTypeValues != null) {
                            if (listCommitBookTypeValues.size() > 0) {
                                for (int i = 0; i < listCommitBookTypeValues.size(); i++) {
                                    onLineSkuIdValues = onLineSkuIdValues + listCommitBookTypeValues.get(i).getId() + ",";
                                }
                                if (onLineSkuIdValues.endsWith(",")) {
                                    onLineSkuIdValues = onLineSkuIdValues.substring(0, onLineSkuIdValues.length() - 1);
                                }
                            }
                        }
                        Intent intent = new Intent(getApplicationContext(), H5ConfirmOrderActivity.class);
                        intent.putExtra("courseType", courseType);
                        intent.putExtra("integralProductId", integralProductId);
                        intent.putExtra("skuId", onLineSkuIdValues);
                        intent.putExtra("path", "onLineMasterTeacher");
                        startActivity(intent);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("path", onLineCourse);
                        bundle.putString("courseType", courseType);
                        bundle.putString("courseId", courseId);
                        // A purchase sends only the item and the gift flag; the picked entries
                        // stay in listCommitBookTypeValues.
                        bundle.putBoolean("isSendFriend", isSendFriend);
                        startActivityWithExtras(WXPayEntryActivity.class, bundle);
                    }
                }

            }
        });

        if (CommonUtils.isRunningActivtiy(this))
            onLineCourseType.show();

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing checks isShowing first, so a second tap on a closed dialog does nothing.
                if (onLineCourseType.isShowing())
                    onLineCourseType.dismiss();
            }
        });
    }


    /**
     * 线上课课程检测
     */
    private void onLineCourseCheck(Boolean isSendFriend) {
        //线上课选择  老师
        String salePriceValues = courseOnLineDetailsBean.getData().getPriceBean() == null ? "0" : courseOnLineDetailsBean.getData().getPriceBean().getSalePrice();
        // Text of the form "10选N" shown in the dialog; empty for items that skip the dialog.
        String numberLimitString = "";       //限制数量字符串
        // Seven fixed course ids require picking from ten choices, and the id sets the count, 2 to
        // 8 in id order. Example: "10099" gives limitNumber 4, "四" and "10选4". Any other id skips
        // the dialog and goes straight to the points order or the payment screen.
        if ("10097".equals(courseId) ||
                "10098".equals(courseId) ||
                "10099".equals(courseId) ||
                "10100".equals(courseId) ||
                "10101".equals(courseId)||
                "10102".equals(courseId)||
                "10103".equals(courseId)) {
            if ("10097".equals(courseId)) {
                limitNumber = 2;
                limitNumberString = "两";
                numberLimitString = "10选2";
            } else if ("10098".equals(courseId)) {
                limitNumber = 3;
                limitNumberString = "三";
                numberLimitString = "10选3";
            } else if ("10099".equals(courseId)) {
                limitNumber = 4;
                limitNumberString = "四";
                numberLimitString = "10选4";
            } else if ("10100".equals(courseId)) {
                limitNumber = 5;
                limitNumberString = "五";
                numberLimitString = "10选5";
            } else if ("10101".equals(courseId)) {
                limitNumber = 6;
                limitNumberString = "六";
                numberLimitString = "10选6";
            }else if ("10102".equals(courseId)) {
                limitNumber = 7;
                limitNumberString = "七";
                numberLimitString = "10选7";
            }else if ("10103".equals(courseId)) {
                limitNumber = 8;
                limitNumberString = "八";
                numberLimitString = "10选8";
            }
            showOnLineCourseTypeDialog(salePriceValues, numberLimitString, limitNumber, isSendFriend);
        } else {
            if (btn_left.getText().toString().equals("积分兑换")) {
                Intent intent = new Intent(getApplicationContext(), H5ConfirmOrderActivity.class);
                intent.putExtra("courseType", courseType);
                intent.putExtra("integralProductId", integralProductId);
                intent.putExtra("skuId", "");
                intent.putExtra("path", "onLineMasterTeacher");
                startActivity(intent);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("path", onLineCourse);
                bundle.putString("courseType", courseType);
                bundle.putString("courseId", courseId);
                bundle.putBoolean("isSendFriend", isSendFriend);
                startActivityWithExtras(WXPayEntryActivity.class, bundle);
            }
        }
    }

    /**
     * @param isSendFriend 是否为赠送好友
     * @brief 图书信息的弹框
     */
    private void courseBookInfoValues(Boolean isSendFriend) {
        // Without a price bean the dialog does not open. Unlike the other dialogs, this one is
        // rebuilt on every call.
        if (courseBookInfoBean.getData().getPriceBean() == null) return;
        bookSkuDialog = new AlertDialog.Builder(this)
                .setContentView(R.layout.dialog_booksku_layout)
                .setCancelableOntheOutside(true)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .fromBottom(true)
                .fullWidth()
                .create();
        if (CommonUtils.isRunningActivtiy(this))
            bookSkuDialog.show();
        ImageView image_sku = bookSkuDialog.getView(R.id.image_sku);            //图片
        ImageView closeImage = bookSkuDialog.getView(R.id.image_close);            //close image
        TextView text_price = bookSkuDialog.getView(R.id.text_price);            //价格
        TextView text_number = bookSkuDialog.getView(R.id.text_number);         //仅有
        TextView text_name = bookSkuDialog.getView(R.id.text_name);             //已选
        TextView add_text = bookSkuDialog.getView(R.id.text_add);               //增加数量
        EditText edit_number = bookSkuDialog.getView(R.id.edit_number);       //输入数量框
        TextView sub_text = bookSkuDialog.getView(R.id.text_sub);             //减少数量
        // The quantity field starts from the last typed value, not from 1.
        edit_number.setText(buyNumber);
        String salePriceValues = courseBookInfoBean.getData().getPriceBean() == null ? "0" : courseBookInfoBean.getData().getPriceBean().getSalePrice();
        if (btn_left.getText().toString().equals("积分兑换")) {
            text_price.setText(currentNeedJf + "积分");
        } else {
            text_price.setText("￥ " + BigDecimalUtil.subZeroAndDot(salePriceValues));
        }

        // The SKU image is drawn with 10 dp rounded corners.
        RequestOptions requestOptions = new RequestOptions();
        RoundedCorners roundedCorners = new RoundedCorners(AppInfo.dip2px(getApplicationContext(), 10));
        requestOptions = RequestOptions.bitmapTransform(roundedCorners);
        Glide.with(getApplicationContext()).load(courseBookInfoBean.getData().getListImage()).apply(requestOptions).into(image_sku);
        GridView gridView = bookSkuDialog.getView(R.id.gridview_type);

        // With no SKU chosen yet the first SKU is preselected and its remaining stock becomes the
        // cap; an empty stock string leaves the previous cap. This needs at least one SKU, which
        // checkBuyProductLimit checks before calling.
        if (AppConstants.listBookSku.size() == 0) {
            AppConstants.listBookSku.add(courseBookInfoBean.getData().getBookSkuBeanList().get(0).getId());

            text_number.setText("仅有" + courseBookInfoBean.getData().getBookSkuBeanList().get(0).getRemainStock() + "件");
            text_name.setText("已选: " + courseBookInfoBean.getData().getBookSkuBeanList().get(0).getName());
            if (courseBookInfoBean.getData().getBookSkuBeanList().get(0).getRemainStock().length() > 0) {
                stockBooklimitNumber = Integer.parseInt(courseBookInfoBean.getData().getBookSkuBeanList().get(0).getRemainStock());
            }

        }
        BookSkuGrideViewAdapter gridViewAdapter = new BookSkuGrideViewAdapter(getApplicationContext(), courseBookInfoBean.getData().getBookSkuBeanList());
        gridView.setAdapter(gridViewAdapter);

        // Picking another SKU updates the stock text, the chosen name and the cap; numberStock
        // must be numeric or parseInt throws.
        gridViewAdapter.setMyClickItemListner(new BookSkuGrideViewAdapter.ClickItemListner() {
            @Override
            public void changeValues(String numberStock, String nameSku) {
                text_number.setText("仅有" + numberStock + "件");
                text_name.setText("已选: " + nameSku);
                stockBooklimitNumber = Integer.parseInt(numberStock);
            }

        });

        TextView payText = bookSkuDialog.getView(R.id.text_next_pay);
        payText.setText("下一步");

        payText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs a chosen SKU and non-zero stock. The loop keeps the last SKU whose id is
                // in listBookSku and pairs it with buyNumber for the order.
                if (AppConstants.listBookSku.size() > 0) {

                    if (stockBooklimitNumber == 0) {
                        ToastUtil.makeText(getApplicationContext(), "该规格库存不足请选择其它规格", false);
                        return;
                    }

                    bookSkuDialog.dismiss();
                    String skuNameString = "";
                    String skuIdString = "";
                    String skuNumberString = "";
                    String skuBuyNumber = "";
                    for (int i = 0; i < courseBookInfoBean.getData().getBookSkuBeanList().size(); i++) {
                        if (AppConstants.listBookSku.contains(courseBookInfoBean.getData().getBookSkuBeanList().get(i).getId())) {
                            skuNameString = courseBookInfoBean.getData().getBookSkuBeanList().get(i).getName();
                            skuIdString = courseBookInfoBean.getData().getBookSkuBeanList().get(i).getId();
                            skuNumberString = courseBookInfoBean.getData().getBookSkuBeanList().get(i).getRemainStock();
                            skuBuyNumber = buyNumber;
                        }
                    }
                    if (btn_left.getText().toString().equals("积分兑换")) {
                        Intent intent = new Intent(getApplicationContext(), H5ConfirmOrderActivity.class);
                        intent.putExtra("courseType", courseType);
                        intent.putExtra("integralProductId", integralProductId);
                        intent.putExtra("skuId", skuIdString);
                        intent.putExtra("path", "bookinfo");
                        startActivity(intent);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("path", "book");
                        bundle.putString("courseType", courseType);
                        bundle.putString("courseId", courseId);
                        bundle.putString("skuName", skuNameString);
                        bundle.putString("skuId", skuIdString);
                        bundle.putString("stock", skuNumberString);
                        bundle.putString("value", skuBuyNumber);
                        bundle.putBoolean("isSendFriend", isSendFriend);
                        startActivityWithExtras(WXPayEntryActivity.class, bundle);
                    }
                } else {
                    ToastUtil.makeText(getApplicationContext(), "请选择规格", false);
                }
            }
        });

        // Closing discards the dialog; listBookSku and buyNumber keep the last choice for the next
        // opening.
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookSkuDialog.dismiss();
            }
        });

        add_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEditNumber(edit_number, buyNumber, true); //增加
            }
        });

        sub_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEditNumber(edit_number, buyNumber, false); //减少
            }
        });
        edit_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores each edit as buyNumber, then enforces the range. Example: stock 10 and
                // typing "12" resets the field to "10"; clearing it resets to "1"; with stock 0 no
                // upper cap applies. The nested setText runs this watcher again with the corrected
                // text, which then passes.
                buyNumber = s.toString();
                if (buyNumber.length() > 0) {
                    if (Integer.parseInt(buyNumber) > stockBooklimitNumber && stockBooklimitNumber != 0) {
                        String limitSringValues = String.valueOf(stockBooklimitNumber);
                        edit_number.setText(limitSringValues);
                        edit_number.setSelection(limitSringValues.length());
                    }
                } else {
                    edit_number.setText("1");
                    edit_number.setSelection(1);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    /**
     * @param isadd    是否为增加数量
     */
    private void setEditNumber(EditText editText, String viewlue, Boolean isadd) {
        // Steps the quantity by one between 1 and stockBooklimitNumber. Example: "3" with stock 5
        // becomes 4 on add, "5" stays 5 with a toast, "1" stays 1 on subtract; an empty value
        // changes nothing. setText fires the quantity watcher, which stores the new buyNumber.
        if (viewlue.length() > 0) {
            int numberValues = 1;
            if (isadd) {
                numberValues = Integer.parseInt(viewlue);
                if (numberValues < stockBooklimitNumber) {
                    numberValues = numberValues + 1;
                } else {
                    ToastUtil.makeText(getApplicationContext(), "不可超过最大库存", false);
                }
            } else {
                numberValues = Integer.parseInt(viewlue);
                if (numberValues > 1)
                    numberValues = numberValues - 1;
            }
            editText.setText(String.valueOf(numberValues));
            editText.setSelection(String.valueOf(numberValues).length());
        }
    }

    /**
     * 转到笔记
     */
    private void toEditNote() {
        // Opens the note editor with a blank note: placeholder text, an empty file list, isPublish
        // 1 and position 0.
        NoteBean.DataBean currentNoteBean = new NoteBean.DataBean();
        List<NoteBean.DataBean.FilesBean> listValues = new ArrayList<>();
        currentNoteBean.setComment("请快写你的笔记吧");
        currentNoteBean.setFiles(listValues);
        currentNoteBean.setIsPublish(1);

        Intent intent = new Intent(getApplicationContext(), MyNoteEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", currentNoteBean);
        bundle.putInt("position", 0);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * @param type 课程的类型
     * @brief 跳转视频播放界面
     */
    private void toVideoPlayer(int type) {
        // Type 1 selects the "FormCourseOnLineAdapter" path and sets isFromOnlineCourse; every
        // other type selects "trainValue". The bundle holds only the path, so the course identity
        // is left in the static AppConstants fields set by getBundleExtras and the loaders.
        Bundle bundle = new Bundle();
        if (type == 1) {
            bundle.putString("path", "FormCourseOnLineAdapter");
            AppConstants.isFromOnlineCourse = true;
        } else {
            bundle.putString("path", "trainValue");
            AppConstants.isFromOnlineCourse = false;
        }
        AppConstants.isFromBottomStudayButton = true;
        Intent intent = new Intent(getApplicationContext(), DetailsCoursePlayActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 显示分享的弹框
     */
    private void showShareDialog() {
        //生成二维码
        createCodeValues();
        // A new dialog is built each time. createCodeValues was started just before; Retrofit
        // delivers its callback on the main thread after this method returns, by which time
        // image_dialogcode below has been assigned.
        updateDialog = new AlertDialog.Builder(this)
                .setContentView(R.layout.dialog_share_calendar)
                .setCancelableOntheOutside(true)
                .fromBottom(true)
                .fullWidth()
                .create();
        //设置view
        TextView text_line3 = updateDialog.getView(R.id.text_line3);
        text_line3.setText("取消分享");

        LinearLayoutCompat view_data = updateDialog.getView(R.id.view_data);
        view_data.setVisibility(View.GONE);

        image_Dialogbackgroud = updateDialog.getView(R.id.image_backgroud);
        image_Dialoguser = updateDialog.getView(R.id.image_user);

        dialog_share_name = updateDialog.getView(R.id.text_share_name);
        dialog_share_style = updateDialog.getView(R.id.text_share_style);
        dialog_share_code = updateDialog.getView(R.id.text_share_code);
        LinearLayout linearLayout = updateDialog.getView(R.id.line_link);
        linearLayout.setVisibility(View.VISIBLE);

        // The poster and the avatar load only when a poster URL exists; a failed avatar load shows
        // the default avatar.
        if (shareImageUrl.length() > 0) {
            Glide.with(getApplicationContext()).load(shareImageUrl).into(image_Dialogbackgroud);
            String userHeadUrl = SPManager.getInstance().getString("userImage", "");
            RequestBuilder<Drawable> error = Glide.with(getApplicationContext()).load(userHeadUrl).error(R.mipmap.avatar);
            error.into(image_Dialoguser);
        }
        String userName = SPManager.getInstance().getString("userName", "");
        dialog_share_name.setText("我是" + userName);
        // Type 4 gets the reading invitation and all other types the course invitation; shareTitle
        // is reused later by shareLinkDialog.
        if ("4".equals(courseType)) {
            shareTitle = "邀请你和我一起共读好书";
            dialog_share_style.setText("邀请你和我一起共读好书");
        } else {
            shareTitle = "邀请你一起学习重磅好课";
            dialog_share_style.setText("邀请你一起学习重磅好课");
        }
        dialog_share_code.setText("长按扫码 做自己人生的CEO");
        image_dialogcode = updateDialog.getView(R.id.image_code);
        // card_lineview is the card that every snapshot captures for saving and image sharing.
        card_lineview = updateDialog.getView(R.id.card_lineview);
        card_lineview.setVisibility(View.VISIBLE);
        if (CommonUtils.isRunningActivtiy(this))
            updateDialog.show();
        //关闭
        updateDialog.setOnClickListener(R.id.text_line3, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
            }
        });

        //保存到手机相册
        updateDialog.setOnClickListener(R.id.line_save, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save, timeline and chat each request storage permission with a tag; onEvent
                // matches the same tags in its permissionOpen branch to carry out the action.
                PermissionUtilsRequest.requestWriteStorage(DetailsCourseActivity.this, "detailsTitleRight");
                updateDialog.dismiss();
            }
        });
        //分享朋友圈
        updateDialog.setOnClickListener(R.id.line_friendmoments, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
                PermissionUtilsRequest.requestWriteStorage(DetailsCourseActivity.this, "detailsTitleShareZone");
            }
        });

        //微信好友
        updateDialog.setOnClickListener(R.id.line_friend, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
                PermissionUtilsRequest.requestWriteStorage(DetailsCourseActivity.this, "detailsTitleShareFriend");
            }
        });

        //分享链接
        updateDialog.setOnClickListener(R.id.line_link, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
                // The link always goes to a chat, not the timeline.
                shareLinkDialog(SendMessageToWX.Req.WXSceneSession);
            }
        });

    }

    /**
     * 分享view
     */
    private void sendShareToView(int values) {
        // Snapshots the share card, saves it as a PNG, then takes a second snapshot for the
        // thumbnail instead of reusing the one handed to saveBitmapAsPng. The thumbnail is scaled
        // to 70 by 170 pixels and the full bitmap recycled after scaling.
        Bitmap bitmap = ViewUtils.createBitmap2(card_lineview);
        if (bitmap != null) {
            ImagePath = CommonDownPath.PhotoImageUpLoad().getPath() + "/" + String.valueOf(System.currentTimeMillis()) + ".png";
            ViewUtils.saveBitmapAsPng(bitmap, new File(ImagePath), getApplicationContext(), false);
            LogUtils.error("打印图片路径：" + ImagePath);
            if (ImagePath.length() > 0) {
                bitmap = ViewUtils.createBitmap2(card_lineview);
                WXImageObject imgObj = new WXImageObject();
                imgObj.setImagePath(ImagePath);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;
                Bitmap minBitmap = Bitmap.createScaledBitmap(bitmap, 70, 170, true);
                bitmap.recycle();
                msg.thumbData = CommonUtils.bmpToByteArray(minBitmap, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;
                req.scene = values;
                api.sendReq(req);
            }
        }
    }

    /**
     * 分享链接的方式
     */
    private void shareLinkDialog(int values) {
        // Builds the web page link as the share root plus the course-detail route and query.
        // Example: userId "u1", courseId "42", type "1" and agent "a9" give
        // "...coursedetail?userid=u1&courseid=42&coursetype=1&agentid=a9".
        WXWebpageObject webpage = new WXWebpageObject();
        String mainUrl = Root.getShareUrl() + "/#/pages/coursedetail/coursedetail";
        String createUrlValues = "userid=" + userId + "&courseid=" + courseId + "&coursetype=" + courseType + "&agentid=" + agenId;
        String shaUrl = mainUrl + "?" + createUrlValues;
        webpage.webpageUrl = shaUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareTitle;
        msg.description = "长按扫码 做自己人生的CEO";
        Bitmap bitmap = ViewUtils.createBitmap2(card_lineview);
        // The card snapshot is scaled to 100 by 140 pixels for the link thumbnail, and the full
        // bitmap is recycled once the scaled copy exists.
        Bitmap clieLittleBitmap = Bitmap.createScaledBitmap(bitmap, 100, 140, true);
        bitmap.recycle();
        msg.thumbData = CommonUtils.bmpToByteArray(clieLittleBitmap, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = values;
        api.sendReq(req);
    }


    /**
     * Request tag made of the type plus the current milliseconds, such as "img" followed by the
     * time; a null type gives the time alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Asks the server for a QR code of the same route and query used by the link share. The image
     * URL comes back in the msg field and is loaded into image_dialogcode with a placeholder;
     * failures leave the placeholder.
     */
    public void createCodeValues() {
        //1.生成二维码
        String mainUrl = Root.getShareUrl() + "/#/pages/coursedetail/coursedetail";
        String createUrlValues = "userid=" + userId + "&courseid=" + courseId + "&coursetype=" + courseType + "&agentid=" + agenId;
        LogUtils.error("url values: " + createUrlValues);

        HashMap<String, String> map = new HashMap<>();
        map.put("url", mainUrl);
        map.put("params", createUrlValues);

        Network.builder().create(RequestApi.class)
                .creatCodeValues(map, AppConstants.tokenUser)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful() && getApplicationContext() != null) {
                            JSONObject jsonObject = Network.JxResponse(response);
                            boolean effective = Network.JxResponseValuesIsEffective(jsonObject);
                            if (effective) {
                                String imageUrl = jsonObject.getString("msg");
                                RequestBuilder<Drawable> requestBuilder = Glide.with(getApplicationContext()).load(imageUrl).placeholder(R.mipmap.icon_code);
                                requestBuilder.into(image_dialogcode);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }

    /**
     * 前去客服界面
     */
    public void getKefuUrl() {

        // Sends the user, product and type to get the customer-service page URL, then opens
        // KeFuActivity with it under "values"; failures are ignored.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", AppConstants.UserId);
        map.put("productId", productId);
        map.put("productType", courseType);  //课程类型

        Network.builder().create(RequestApi.class)
                .getKefuUrlProductInfo(map, AppConstants.tokenUser)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful() && getApplicationContext() != null) {
                            JSONObject jsonObject = Network.JxResponse(response);
                            boolean effective = Network.JxResponseValuesIsEffective(jsonObject);
                            if (effective) {
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                String url = dataObject.getString("url");
                                Bundle bundle = new Bundle();
                                bundle.putString("path", "details");
                                bundle.putString("values", url);
                                startActivityWithExtras(KeFuActivity.class, bundle);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });

    }

    private void getCommentAllCountNumber() {
        // Fetches the comment total for this item, with type "2" in the request, into
        // AppConstants.commentAllcount before the tabs are built. Example: {"data":{"count":"12"}}
        // stores 12; an empty or missing count stores 0; a response without data keeps the
        // previous value.
        HashMap<String, String> map = new HashMap<>();
        map.put("contentType", courseType);
        map.put("contentId", courseId);
        map.put("type", "2");
        Network.builder().create(RequestApi.class)
                .getCommentOrNoteAllCount(map, AppConstants.tokenUser)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful() && getApplicationContext() != null) {
                            JSONObject jsonObject = Network.JxResponse(response);
                            boolean effective = Network.JxResponseValuesIsEffective(jsonObject);
                            if (effective) {
                                if (jsonObject.containsKey("data")) {
                                    JSONObject jsonObjectResult = jsonObject.getJSONObject("data");
                                    if (jsonObjectResult.containsKey("count")) {
                                        String countValues = jsonObjectResult.getString("count");
                                        if (!StringUtils.isEmpty(countValues)) {
                                            AppConstants.commentAllcount = Integer.parseInt(countValues);
                                        } else {
                                            AppConstants.commentAllcount = 0;
                                        }
                                    } else {
                                        AppConstants.commentAllcount = 0;
                                    }
                                }
                            }
                        }
                        // setValues runs after any response, successful or not, so the tabs and
                        // buttons appear even when the count cannot be read.
                        setValues();
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A failed count request still builds the page, keeping whatever count was
                        // stored before.
                        setValues();
                    }
                });
    }


}
