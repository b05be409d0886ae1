package com.alrono.youth.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.adapter.BottomPhotoHorizontalListAdapter;
import com.alrono.youth.adapter.CourseDetailsChapterListAdapter;
import com.alrono.youth.adapter.CourseDetailsTrainsChapterListAdapter;
import com.alrono.youth.adapter.DetailsCenterTeacherListAdapter;
import com.alrono.youth.adapter.DetailsCenterTeacherOffLineListAdapter;
import com.alrono.youth.adapter.DetailsCenterTeacherTrainListAdapter;
import com.alrono.youth.adapter.DetailsCenterUserListAdapter;
import com.alrono.youth.adapter.ItemCommentListAdapter;
import com.alrono.youth.adapter.RecycleViewCardViewAdpter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.CommonDataValues;
import com.alrono.youth.common.CommonDownPath;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.common.RefreshLayoutUtils;
import com.alrono.youth.entity.CommentListBean;
import com.alrono.youth.entity.CommonChildValuesBean;
import com.alrono.youth.entity.CourseActiveBean;
import com.alrono.youth.entity.CourseBookInfoBean;
import com.alrono.youth.entity.CourseLearnProgressBean;
import com.alrono.youth.entity.CourseOffLineDetailsBean;
import com.alrono.youth.entity.CourseOffLineUserListBean;
import com.alrono.youth.entity.CourseOnLineDetailsBean;
import com.alrono.youth.entity.CourseTrainBaseInfoValuesBean;
import com.alrono.youth.entity.CourseTrainListValuesBeanAll;
import com.alrono.youth.entity.CreateNoteSelfBean;
import com.alrono.youth.entity.DetailsOnLineChapterBean;
import com.alrono.youth.entity.FilesPathBean;
import com.alrono.youth.entity.NoteBean;
import com.alrono.youth.entity.SelfCommentBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.activity.DetailsCourseActivity;
import com.alrono.youth.ui.activity.DetailsCoursePlayActivity;
import com.alrono.youth.ui.activity.H5DetailsCourseActivity;
import com.alrono.youth.ui.dialog.AlertDialog;
import com.alrono.youth.ui.dialog.DialogAdapterAdvertisement;
import com.alrono.youth.utils.ActivityTaskManager;
import com.alrono.youth.utils.AppDateUtil;
import com.alrono.youth.utils.AppManager;
import com.alrono.youth.utils.BigDecimalUtil;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.PermissionUtilsRequest;
import com.alrono.youth.utils.SPManager;
import com.alrono.youth.utils.ToastUtil;
import com.alrono.youth.utils.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Views and adapters are bound only for the tab chosen by mParam2, so in any one instance the view
 * fields of the other two tabs stay null. The static fields are shared by every instance, and the
 * EventBus handler reaches the catalog adapters and beans through them.
 */
public class DetailsCourseTabValuesFragment extends BaseFragment {

    /**
     * These static fields are shared by every instance. listVal is replaced whenever the comment
     * view is built and set to null when that view is destroyed.
     */
    public static WebView webview;
    public static List<CommentListBean.DataBean.ListBean> listVal;
    /**
     * Photo list of the open comment dialog, shared by all instances. showCommentDialog resets it
     * to a single placeholder entry whose file id is "showDefaultId". That entry is the add-photo
     * tile: multiselect, commitCommentValues and the delete handler all test for that id, and
     * upLoadImageValues inserts each new upload just before the last entry.
     */
    public static List<FilesPathBean> filesPathBeanList;
    /**
     * Bundle keys written by newInstance and read by onCreate; both must use the same key for each
     * value. For example, ARG_PARAM4 carries the type string and ARG_PARAM6 the offline detail
     * bean.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";
    private static final String ARG_PARAM6 = "param6";
    private static final String ARG_PARAM7 = "param7";
    private static final String ARG_PARAM8 = "param8";
    private int mParam1;
    /**
     * Selects the tab built in onCreateView: 1 is the intro, 2 is the catalog, and any other value
     * is the comment tab. onDestroyView repeats the same test to decide whether to null the static
     * listVal.
     */
    private int mParam2;
    /**
     * Content type string, compared with "1" to "4", "10" and "11" to pick the bean and the
     * request chain. It is also sent as contentType with the comment requests and as type with the
     * active and progress requests.
     */
    private String type;
    /**
     * Status word appended to the sales count on the intro tab: 已购 when type is "4" and 已报名 for
     * every other type.
     */
    private String typeSatus = "";
    private String courseId = "";
    RecyclerView recyclerView, recyclerView2;
    RecyclerView recyclerViewComment;
    CourseOnLineDetailsBean courseOnLineDetailsBean;
    CourseOffLineDetailsBean courseOffLineDetailsBean;
    CourseTrainBaseInfoValuesBean courseTrainBaseInfoValuesBean;
    CourseBookInfoBean courseBookInfoBean;
    /**
     * Online catalog tree, held statically. getCourseOnLineChapter sets it, the active and
     * progress merges rewrite it, and shouldDetailsPageUpdateVales replaces it with the play
     * screen's copy. The download listeners walk it to store the progress of a matching chapter.
     */
    public static DetailsOnLineChapterBean detailsOnLineChapterBean;
    /**
     * Training catalog tree. It has the same life cycle as detailsOnLineChapterBean but is filled
     * by getCourseTrainsListValues and the training active and progress requests.
     */
    public static CourseTrainListValuesBeanAll courseTrainListValuesBeanAll;
    DetailsCenterTeacherListAdapter detailsCenterTeacherListAdapter;
    DetailsCenterUserListAdapter detailsCenterUserListAdapter;
    DetailsCenterTeacherOffLineListAdapter detailsCenterTeacherOffLineListAdapter;
    DetailsCenterTeacherTrainListAdapter detailsCenterTeacherTrainListAdapter;
    /**
     * Purchase flag read from the detail bean of the current type. It is also written to
     * AppConstants.currentUserIsBuy, which the comment tab reads to decide whether to show the
     * write-comment bar, and it is passed into the chapter adapters' constructors.
     */
    private String userIsBuy = "";
    TextView text_title, text_title2, text_title3, item_typecount, text_name, item_title5, item_price, text_content;
    private TextView text_new, text_hot;
    private TextView text_topTitle;
    RelativeLayout item_title5_parent;
    ConstraintLayout line_height_center, line_price_view;
    LinearLayoutCompat comment_view;
    /**
     * Static so that the EventBus handler and the download listeners can reach the adapter that
     * the catalog tab built.
     */
    public static CourseDetailsChapterListAdapter courseDetailsChapterListAdapter;
    public static CourseDetailsTrainsChapterListAdapter courseDetailsTrainsChapterListAdapter;
    public static BottomPhotoHorizontalListAdapter bottomPhotoHorizontalListAdapter;

    /**
     * Root views of the three tab layouts. Only the one that matches mParam2 is inflated, and
     * onCreateView returns it.
     */
    View viewNd1 = null, viewNd2 = null, viewNd3 = null;
    RefreshLayout refreshLayoutCm;
    NestedScrollView nested_scrollviewleft_parent, scrollViewNest;
    TextView textLoadBottom;
    /**
     * Image URLs that the description page reports through readImageUrl. openImage builds the
     * viewer list from them; the code only ever appends to this list.
     */
    List<String> images = new ArrayList<>();
    /**
     * page is the 1-based page of top-level comments; a refresh resets it and a failed load-more
     * steps it back. commentChildrenPage is the reply page requested for one comment row.
     * textNumber is the current length of the comment text, and currentNumber is the index of the
     * tapped description image.
     */
    int currentNumber = 0, page = 1, textNumber = 0, commentChildrenPage = 0;
    /**
     * commentContent always holds the full text of the comment editor. beforeProgressCount keeps
     * the last progress string the download listeners handled, so that a repeated update is
     * skipped.
     */
    private String commentContent = "", beforeProgressCount = "";
    LinearLayout line_content, view_empty, view_empty2;
    LinearLayoutCompat line_comment;
    AlertDialog updateDialog;
    ItemCommentListAdapter itemCommentListAdapter;
    Dialog dialogAdv;
    private String Base64Values = "";
    public static String orderFlag = "create_time";
    /**
     * firstMlistPosition records the top-level row a reply dialog was opened for, so that after a
     * successful reply commitCommentValues reloads that row. scrollHeight holds the latest
     * vertical offset of the comment scroll view.
     */
    private int setPosition = 0, scrollHeight = 0, firstMlistPosition = 0;
    /**
     * Ids of cached downloads read from the "courseCache" preference. Any chapter whose "id-type"
     * key appears in this list is forced to progress 100 after the server progress has been
     * merged.
     */
    private List<String> stringList;
    /**
     * Latest scroll state of the catalog list. The download listeners post refresh events only
     * while it equals SCROLL_STATE_IDLE, so no refresh is posted while the list is being dragged
     * or is settling.
     */
    public int recycleScrollStatus = 0;

    public DetailsCourseTabValuesFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DetailsCourseTabValuesFragment.
     */
    public static DetailsCourseTabValuesFragment newInstance(int param1,
                                                             int param2,
                                                             CourseOnLineDetailsBean courseOnLineDetailsBean,
                                                             CourseOffLineDetailsBean courseOffLineDetailsBean,
                                                             CourseTrainBaseInfoValuesBean courseTrainBaseInfoValuesBean,
                                                             CourseBookInfoBean courseBookInfoBean,
                                                             String type,
                                                             String courseId) {
        // Packs both ints, all four detail beans, the type and the course id into the arguments
        // Bundle so that they are available again when the fragment is re-created. The beans are
        // stored as Serializable and read back under the same keys in onCreate.
        DetailsCourseTabValuesFragment fragment = new DetailsCourseTabValuesFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        args.putSerializable(ARG_PARAM3, courseOnLineDetailsBean);
        args.putString(ARG_PARAM4, type);
        args.putString(ARG_PARAM5, courseId);
        args.putSerializable(ARG_PARAM6, courseOffLineDetailsBean);
        args.putSerializable(ARG_PARAM7, courseTrainBaseInfoValuesBean);
        args.putSerializable(ARG_PARAM8, courseBookInfoBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing int key falls back to 0 and a missing string key to an empty string. A
            // bean that was not supplied comes back as null from getSerializable.
            mParam1 = getArguments().getInt(ARG_PARAM1, 0);
            mParam2 = getArguments().getInt(ARG_PARAM2, 0);
            courseOnLineDetailsBean = (CourseOnLineDetailsBean) getArguments().getSerializable(ARG_PARAM3);
            type = getArguments().getString(ARG_PARAM4, "");
            courseId = getArguments().getString(ARG_PARAM5, "");
            courseOffLineDetailsBean = (CourseOffLineDetailsBean) getArguments().getSerializable(ARG_PARAM6);
            courseTrainBaseInfoValuesBean = (CourseTrainBaseInfoValuesBean) getArguments().getSerializable(ARG_PARAM7);
            courseBookInfoBean = (CourseBookInfoBean) getArguments().getSerializable(ARG_PARAM8);
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Registration is guarded by the global AppConstants.detailsIsRegitster flag, so only an
        // instance that finds the flag false subscribes here and sets it. onDestroy unregisters
        // every instance without checking the flag.
        if (!AppConstants.detailsIsRegitster) {
            EventBus.getDefault().register(this);
            AppConstants.detailsIsRegitster = true;
        }
        // Every tab creates the comment adapter, but only the comment tab attaches it to a
        // RecyclerView and sets its listeners.
        itemCommentListAdapter = new ItemCommentListAdapter(getActivity());
        // A new list is made whenever the comment view is built, so the comment list belongs to
        // the comment tab.
        if (mParam2 != 1 && mParam2 != 2) { listVal = new ArrayList<>(); }
        if (mParam2 == 1) {
            viewNd1 = inflater.inflate(R.layout.fragment_deatailscourse_viewpager1, container, false);

            text_title = viewNd1.findViewById(R.id.text_title);
            text_title2 = viewNd1.findViewById(R.id.text_title2);
            text_title3 = viewNd1.findViewById(R.id.text_title3);
            line_price_view = viewNd1.findViewById(R.id.line_price_view);
            item_price = viewNd1.findViewById(R.id.item_price);
            item_title5_parent = viewNd1.findViewById(R.id.item_title5_parent);
            item_title5 = viewNd1.findViewById(R.id.item_title5);
            item_typecount = viewNd1.findViewById(R.id.item_typecount);
            text_name = viewNd1.findViewById(R.id.text_name);
            recyclerView = viewNd1.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The teacher list sits inside nested_scrollviewleft_parent, so its own nested
            // scrolling is turned off and the outer view does the scrolling.
            recyclerView.setNestedScrollingEnabled(false);
            webview = (WebView) viewNd1.findViewById(R.id.webview);
            // JavaScript must be on for the page to call the JavascriptInterface that is
            // registered further down under the name imagelistner.
            webview.getSettings().setJavaScriptEnabled(true);

            nested_scrollviewleft_parent = viewNd1.findViewById(R.id.nested_scrollviewleft_parent);
            nested_scrollviewleft_parent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                }
            });
            // These defaults apply when the bean has no price object. With both values at "0" the
            // two strings are equal, so the market price row is hidden.
            String salePrice = "0", marketPrice = "0";
            if (type.equals("4")) {
                typeSatus = "已购";
            } else {
                typeSatus = "已报名";
            }
            // Each branch reads only the bean that matches type; for that branch to work, the
            // caller of newInstance must pass that bean. A branch does nothing when getData() is
            // null, and the layout's default texts stay in place.
            if ("1".equals(type)) {
                if (courseOnLineDetailsBean.getData() != null) {
                    AppConstants.currentUserIsBuy = userIsBuy = courseOnLineDetailsBean.getData().getUserIsBuy();
                    text_title.setText(courseOnLineDetailsBean.getData().getTitle());
                    text_title2.setText(courseOnLineDetailsBean.getData().getDescription());
                    detailsCenterTeacherListAdapter = new DetailsCenterTeacherListAdapter(getActivity());
                    recyclerView.setAdapter(detailsCenterTeacherListAdapter);
                    if (courseOnLineDetailsBean.getData().getPriceBean() != null) {
                        salePrice = courseOnLineDetailsBean.getData().getPriceBean().getSalePrice();
                        marketPrice = courseOnLineDetailsBean.getData().getPriceBean().getMarketPrice();
                    }
                    // When getIsLimitBuy() is 0 only the sales count is shown, so a count of 12
                    // becomes "12人已报名". Any other value appends the limit, so a limit of 50 gives
                    // "12人已报名/限购50人".
                    if (courseOnLineDetailsBean.getData().getIsLimitBuy() == 0) {
                        item_typecount.setText(String.valueOf(courseOnLineDetailsBean.getData().getSaleNum()) + "人" + typeSatus);
                    } else {
                        item_typecount.setText(String.valueOf(courseOnLineDetailsBean.getData().getSaleNum()) + "人" + typeSatus + "/限购" + courseOnLineDetailsBean.getData().getLimitBuyNum() + "人");
                    }
                    detailsCenterTeacherListAdapter.setDataList(courseOnLineDetailsBean.getData().getTeacherEntityList());
                    webview.loadDataWithBaseURL(null, courseOnLineDetailsBean.getData().getDetail(), "text/html", "utf-8", null);
                }
            } else if ("2".equals(type)) {
                /**
                 * 线下课程
                 */
                if (courseOffLineDetailsBean.getData() != null) {
                    AppConstants.currentUserIsBuy = userIsBuy = courseOffLineDetailsBean.getData().getUserIsBuy();
                    text_title.setText(courseOffLineDetailsBean.getData().getTitle());
                    Long studyStartTime = courseOffLineDetailsBean.getData().getStudyStartTime();
                    Long studyEndTime = courseOffLineDetailsBean.getData().getStudyEndTime();
                    // Both timestamps are formatted with AppDateUtil.getTimeStamp4 and joined by "
                    // ~ ", and the result is shown after the 时间： label.
                    String textTimeData = AppDateUtil.getTimeStamp4(studyStartTime) + " ~ " + AppDateUtil.getTimeStamp4(studyEndTime);
                    if (textTimeData.length() > 0) {
                        text_title2.setText("时间：" + textTimeData);
                    }
                    text_title3.setVisibility(View.VISIBLE);
                    // The address is the city, county and detail strings joined without separators
                    // after the 地点： label. The third title line is made visible only for this
                    // type.
                    text_title3.setText("地点：" + courseOffLineDetailsBean.getData().getAddressCity() + courseOffLineDetailsBean.getData().getAddressCounty() + courseOffLineDetailsBean.getData().getAddressDetail());
                    detailsCenterTeacherOffLineListAdapter = new DetailsCenterTeacherOffLineListAdapter(getActivity());
                    recyclerView.setAdapter(detailsCenterTeacherOffLineListAdapter);
                    if (courseOffLineDetailsBean.getData().getPriceBean() != null) {
                        salePrice = String.valueOf(courseOffLineDetailsBean.getData().getPriceBean().getSalePrice());
                        marketPrice = String.valueOf(courseOffLineDetailsBean.getData().getPriceBean().getMarketPrice());
                    }
                    // Offline courses always show the quota part, and getSignNum() supplies the
                    // limit number.
                    item_typecount.setText(String.valueOf(courseOffLineDetailsBean.getData().getSaleNum()) + "人" + typeSatus + "/限购" + courseOffLineDetailsBean.getData().getSignNum() + "人");
                    detailsCenterTeacherOffLineListAdapter.setDataList(courseOffLineDetailsBean.getData().getTeacherEntityList());
                    webview.loadDataWithBaseURL(null, courseOffLineDetailsBean.getData().getDetail(), "text/html", "utf-8", null);
                }
            } else if ("3".equals(type)) {
                /**
                 * 训练营课程
                 */
                if (courseTrainBaseInfoValuesBean.getData() != null) {
                    AppConstants.currentUserIsBuy = userIsBuy = courseTrainBaseInfoValuesBean.getData().getIsUserBuy();
                    text_title.setText(courseTrainBaseInfoValuesBean.getData().getTitle());
                    text_title2.setText(courseTrainBaseInfoValuesBean.getData().getDescription());
                    detailsCenterTeacherTrainListAdapter = new DetailsCenterTeacherTrainListAdapter(getActivity());
                    recyclerView.setAdapter(detailsCenterTeacherTrainListAdapter);
                    if (courseTrainBaseInfoValuesBean.getData().getPriceBean() != null) {
                        salePrice = String.valueOf(courseTrainBaseInfoValuesBean.getData().getPriceBean().getSalePrice());
                        marketPrice = String.valueOf(courseTrainBaseInfoValuesBean.getData().getPriceBean().getMarketPrice());
                    }
                    item_typecount.setText(String.valueOf(courseTrainBaseInfoValuesBean.getData().getSaleNum()) + "人" + typeSatus);
                    detailsCenterTeacherTrainListAdapter.setDataList(courseTrainBaseInfoValuesBean.getData().getTeacherEntityList());
                    webview.loadDataWithBaseURL(null, courseTrainBaseInfoValuesBean.getData().getDetail(), "text/html", "utf-8", null);
                }
            } else if ("4".equals(type)) {
                /**
                 * 书籍
                 */
                if (courseBookInfoBean.getData() != null) {
                    AppConstants.currentUserIsBuy = userIsBuy = courseBookInfoBean.getData().getUserIsBuy();
                    text_title.setText(courseBookInfoBean.getData().getTitle());
                    text_title2.setText(courseBookInfoBean.getData().getDescription());
                    if (courseBookInfoBean.getData().getPriceBean() != null) {
                        salePrice = String.valueOf(courseBookInfoBean.getData().getPriceBean().getSalePrice());
                        marketPrice = String.valueOf(courseBookInfoBean.getData().getPriceBean().getMarketPrice());
                    }
                    item_typecount.setText(String.valueOf(courseBookInfoBean.getData().getSaleNum()) + "人" + typeSatus);
                    webview.loadDataWithBaseURL(null, courseBookInfoBean.getData().getDetail(), "text/html", "utf-8", null);
                }
            } else if ("10".equals(type) || "11".equals(type)) {
                /**
                 * 跳转证书格式相关数据
                 */
                text_title.setText(H5DetailsCourseActivity.certificateValuesBean.getData().getTitle());
                // Certificate data comes from the static
                // H5DetailsCourseActivity.certificateValuesBean rather than from a bean argument.
                // The subtitle keeps its space (INVISIBLE), while the count and price rows are
                // removed (GONE).
                text_title2.setVisibility(View.INVISIBLE);
                item_typecount.setVisibility(View.GONE);
                line_price_view.setVisibility(View.GONE);
                webview.loadDataWithBaseURL(null, H5DetailsCourseActivity.certificateValuesBean.getData().getDetail(), "text/html", "utf-8", null);
            }
            // Prices are shown only when DetailsCourseActivity.isFromStorePage is false. The sale
            // price is formatted by BigDecimalUtil.subZeroAndDot after the ￥ sign. The market
            // price row appears only when its string differs from the sale price string, and its
            // rendered text is then passed to ViewUtils.setLineWidth together with the
            // item_price_line layout.
            if (!DetailsCourseActivity.isFromStorePage) {
                item_price.setVisibility(View.VISIBLE);
                item_price.setText("￥" + BigDecimalUtil.subZeroAndDot(salePrice));
                if (!marketPrice.equals(salePrice)) {
                    item_title5_parent.setVisibility(View.VISIBLE);
                    item_title5.setText("￥" + BigDecimalUtil.subZeroAndDot(marketPrice));
                    LinearLayout linearLayout = viewNd1.findViewById(R.id.item_price_line);
                    ViewUtils.setLineWidth(linearLayout, item_title5.getText().toString());
                } else {
                    item_title5_parent.setVisibility(View.GONE);
                }
            }
            // Exposes a JavascriptInterface to page script under the name imagelistner. Its
            // annotated readImageUrl and openImage methods are the calls the page can make into
            // the app through this name.
            webview.addJavascriptInterface(new JavascriptInterface(getActivity()), "imagelistner");
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        LogUtils.error("no activity for url: " + url);
                    }
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Called on every page finish, including the first load of the description
                    // HTML, so ViewUtils.addImageClickListner is run each time the WebView
                    // finishes a page.
                    ViewUtils.addImageClickListner(view);
                }
            });

        } else if (mParam2 == 2) {
            /**
             * 课程目录fragment
             */
            viewNd2 = inflater.inflate(R.layout.fragment_deatailscourse_viewpager2, container, false);
            recyclerView2 = viewNd2.findViewById(R.id.recyclerView);
            recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView2.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Stores the scroll state for the download listeners. They post refresh events
                    // only while it is SCROLL_STATE_IDLE.
                    recycleScrollStatus = newState;
                    LogUtils.error("滑动中：" + recycleScrollStatus);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
            view_empty2 = viewNd2.findViewById(R.id.view_empty);
            text_topTitle = viewNd2.findViewById(R.id.text_top);
            if (type.equals("1")) {
                /**
                 * 线上课程课程目录
                 */
                userIsBuy = courseOnLineDetailsBean.getData().getUserIsBuy();
                LogUtils.error("-判断已购-" + userIsBuy);
                AppConstants.currentUserIsBuy = userIsBuy;
                courseDetailsChapterListAdapter = new CourseDetailsChapterListAdapter(getActivity(), userIsBuy);
                recyclerView2.setAdapter(courseDetailsChapterListAdapter);
                // The "courseCache" preference holds a JSON array of objects with Id and savePath.
                // The Ids fill stringList, which is used to mark downloaded chapters, and
                // AppConstants.hashMapList is rebuilt from the same Id/savePath pairs. When the
                // preference is empty nothing is parsed, and hashMapList keeps whatever it held
                // before.
                String juanStrings = SPManager.getInstance().getString("courseCache", "");
                stringList = new ArrayList<>();
                if (juanStrings.length() > 0) {
                    JSONArray jsonArray = JSON.parseArray(juanStrings);
                    AppConstants.hashMapList.clear();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        stringList.add(jsonArray.getJSONObject(i).getString("Id"));
                        JSONObject obj = new JSONObject();
                        obj.put("Id", jsonArray.getJSONObject(i).getString("Id"));
                        obj.put("savePath", jsonArray.getJSONObject(i).getString("savePath"));
                        AppConstants.hashMapList.add(obj);
                    }
                }
                // Starts the chain chapters → active → progress. The chain hands data to the
                // adapter only at its end, in getLearnProgress.
                getCourseOnLineChapter(courseId);
                // Receives a key built from the chapter id, "-" and the chapter type, together
                // with a progress string. It walks the top-level chapter list of every section and
                // stores the parsed progress on the matching chapter. While the catalog is idle,
                // it posts a refresh for index j at progress 0 or 1 and at every multiple of 5: 3
                // and 7 post nothing, while 10 posts. A progress of "600" is ignored.
                courseDetailsChapterListAdapter.setMyDownCountListner(new CourseDetailsChapterListAdapter.DownCountListner() {
                    @Override
                    public void changeValues(String Id, String progressCount) {
                        if (progressCount.equals("600") || beforeProgressCount == progressCount) {
                            return;
                        }
                        beforeProgressCount = progressCount;
                        for (int i = 0; i < detailsOnLineChapterBean.getData().size(); i++) {
                            if (detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList() != null) {
                                for (int j = 0; j < detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().size(); j++) {
                                    // This local type hides the type field. It is the chapter's
                                    // own type and is used only to build the "id-type" key.
                                    String type = detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getType();
                                    if (Id.equals(detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getId() + "-" + type)) {
                                        detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).setProgressCount(Integer.parseInt(progressCount));
                                        if (recycleScrollStatus == RecyclerView.SCROLL_STATE_IDLE) {
                                            if (Integer.parseInt(progressCount) < 2) {
                                                // j is the index inside this section's chapter list.
                                                // It is copied into an effectively final local so
                                                // that the Runnable can capture it, and onEvent
                                                // later passes it to refreshAdapter.
                                                int setPosition = j;
                                                AppConstants.viewMT.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        EventBus.getDefault().post(new PostEvent(setPosition, MessageTag.onLineVideoPlayPageShouldRefreshAdapter));
                                                    }
                                                });
                                            } else if (Integer.parseInt(progressCount) % 5 == 0) {
                                                //进度能被5整除的情况下刷新
                                                int setPosition = j;
                                                AppConstants.viewMT.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        EventBus.getDefault().post(new PostEvent(setPosition, MessageTag.onLineVideoPlayPageShouldRefreshAdapter));
                                                    }
                                                });
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
                // Applies the same update to chapters one level deeper, inside catalogs. The event
                // carries the catalog index and the onLineVideoPlayPageShouldRefreshAdapter2 tag,
                // which onEvent routes to refreshDoubleAdapter.
                courseDetailsChapterListAdapter.setmyDownDoubleCountListner(new CourseDetailsChapterListAdapter.DownDoubleCountListner() {
                    @Override
                    public void changeValues(String Id, String progressCount) {
                        if (progressCount.equals("600") || beforeProgressCount == progressCount) {
                            return;
                        }
                        beforeProgressCount = progressCount;
                        for (int i = 0; i < detailsOnLineChapterBean.getData().size(); i++) {
                            if (detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList() != null) {
                                for (int j = 0; j < detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().size(); j++) {
                                    // The inner chapter list of each catalog is skipped when
                                    // null. Here j is the catalog index, and it is the value
                                    // sent with the refresh event.
                                    for (int n = 0; detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList() != null && n < detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().size(); n++) {
                                        String type = detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(n).getType();
                                        if (Id.equals(detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(n).getId() + "-" + type)) {
                                            detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(n).setProgressCount(Integer.parseInt(progressCount));
                                            if (recycleScrollStatus == RecyclerView.SCROLL_STATE_IDLE) {
                                                if (Integer.parseInt(progressCount) < 2) {
                                                    int setPosition = j;
                                                    AppConstants.viewMT.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            EventBus.getDefault().post(new PostEvent(setPosition, MessageTag.onLineVideoPlayPageShouldRefreshAdapter2));
                                                        }
                                                    });
                                                } else if (Integer.parseInt(progressCount) % 5 == 0) {
                                                    int setPosition = j;
                                                    AppConstants.viewMT.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            EventBus.getDefault().post(new PostEvent(setPosition, MessageTag.onLineVideoPlayPageShouldRefreshAdapter2));
                                                        }
                                                    });
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                });

            } else if (type.equals("2")) {
                /**
                 * 线下课程
                 */
                detailsCenterUserListAdapter = new DetailsCenterUserListAdapter(getActivity());
                // The attendee request is sent before the adapter is attached; its callback fills
                // detailsCenterUserListAdapter, which already exists because it was created on the
                // previous line.
                getCourseOffLineUserListValues(courseId);
                recyclerView2.setAdapter(detailsCenterUserListAdapter);
                AppConstants.currentUserIsBuy = userIsBuy = courseOffLineDetailsBean.getData().getUserIsBuy();

            } else if (type.equals("3")) {
                /**
                 * 训练营课程
                 */
                AppConstants.currentUserIsBuy = userIsBuy = courseTrainBaseInfoValuesBean.getData().getIsUserBuy();
                // The same cache parse as the online branch: stringList receives every cached Id,
                // and hashMapList is rebuilt with the Id/savePath pairs only when the preference
                // is not empty.
                String juanStrings = SPManager.getInstance().getString("courseCache", "");
                stringList = new ArrayList<>();
                if (juanStrings.length() > 0) {
                    JSONArray jsonArray = JSON.parseArray(juanStrings);
                    AppConstants.hashMapList.clear();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject obj = new JSONObject();
                        obj.put("Id", jsonArray.getJSONObject(i).getString("Id"));
                        stringList.add(jsonArray.getJSONObject(i).getString("Id"));
                        obj.put("savePath", jsonArray.getJSONObject(i).getString("savePath"));
                        AppConstants.hashMapList.add(obj);
                    }
                }
                // The adapter must exist before getCourseTrainsListValues is called, because the
                // chain ends by calling setDataList on it in getLearnProgress.
                courseDetailsTrainsChapterListAdapter = new CourseDetailsTrainsChapterListAdapter(getActivity(), userIsBuy);
                getCourseTrainsListValues(courseId);
                recyclerView2.setAdapter(courseDetailsTrainsChapterListAdapter);
                // Training version of the top-level download listener. It uses the same "id-type"
                // match, the same "600" and repeat skip, and the same thresholds (progress below 2
                // or a multiple of 5, only while the list is idle), and posts
                // videoPlayPageShouldRefreshAdapter with the chapter index j.
                courseDetailsTrainsChapterListAdapter.setMyDownCountListner(new CourseDetailsTrainsChapterListAdapter.DownCountListner() {
                    @Override
                    public void changeValues(String Id, String progressCount) {
                        if (progressCount.equals("600") || beforeProgressCount == progressCount) {
                            return;
                        }
                        beforeProgressCount = progressCount;
                        for (int i = 0; i < courseTrainListValuesBeanAll.getData().size(); i++) {
                            if (courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList() != null) {
                                for (int j = 0; j < courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().size(); j++) {
                                    String type = courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getType();
                                    if (Id.equals(courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getId() + "-" + type)) {
                                        courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).setProgressCount(Integer.parseInt(progressCount));
                                        if (recycleScrollStatus == RecyclerView.SCROLL_STATE_IDLE) {
                                            if (Integer.parseInt(progressCount) < 2) {
                                                int setPosition = j;
                                                AppConstants.viewMT.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        EventBus.getDefault().post(new PostEvent(setPosition, MessageTag.videoPlayPageShouldRefreshAdapter));
                                                    }
                                                });
                                            } else if (Integer.parseInt(progressCount) % 5 == 0) {
                                                //进度能被5整除的情况下刷新
                                                int setPosition = j;
                                                AppConstants.viewMT.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        EventBus.getDefault().post(new PostEvent(setPosition, MessageTag.videoPlayPageShouldRefreshAdapter));
                                                    }
                                                });

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
                // Training version of the nested listener. It matches chapters inside each catalog
                // and posts videoPlayPageShouldRefreshAdapter2 with the catalog index j, which
                // onEvent routes to refreshDoubleAdapter.
                courseDetailsTrainsChapterListAdapter.setDownDoubleCountListner(new CourseDetailsTrainsChapterListAdapter.DownDoubleCountListner() {
                    @Override
                    public void changeValues(String Id, String progressCount) {
                        if (progressCount.equals("600") || beforeProgressCount == progressCount) {
                            return;
                        }
                        beforeProgressCount = progressCount;
                        for (int i = 0; i < courseTrainListValuesBeanAll.getData().size(); i++) {
                            if (courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList() != null) {
                                for (int j = 0; j < courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().size(); j++) {
                                    for (int n = 0; n < courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().size(); n++) {
                                        String type = courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(n).getType();
                                        if (Id.equals(courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(n).getId() + "-" + type)) {
                                            courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(n).setProgressCount(Integer.parseInt(progressCount));
                                            if (recycleScrollStatus == RecyclerView.SCROLL_STATE_IDLE) {
                                                if (Integer.parseInt(progressCount) < 2) {
                                                    int setPosition = j;
                                                    AppConstants.viewMT.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            EventBus.getDefault().post(new PostEvent(setPosition, MessageTag.videoPlayPageShouldRefreshAdapter2));
                                                        }
                                                    });
                                                } else if (Integer.parseInt(progressCount) % 5 == 0) {
                                                    //进度能被5整除的情况下刷新
                                                    int setPosition = j;
                                                    AppConstants.viewMT.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            EventBus.getDefault().post(new PostEvent(setPosition, MessageTag.videoPlayPageShouldRefreshAdapter2));
                                                        }
                                                    });

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                });

            } else if (type.equals("4")) {
                /**
                 * 书籍
                 */
                AppConstants.currentUserIsBuy = userIsBuy = courseBookInfoBean.getData().getUserIsBuy();
                // For books the catalog tab attaches no adapter; the request only ends the loading
                // indicator and shows the empty view.
                getCourseBookListValues(courseId);
            }

        } else {
            /**
             * 评论 点赞等
             */
            viewNd3 = inflater.inflate(R.layout.fragment_deatailscourse_viewpager3, container, false);
            refreshLayoutCm = viewNd3.findViewById(R.id.refreshLayout_comment);
            // RefreshLayoutUtils.setRefreshLayoutInitView prepares the pull-to-refresh layout that
            // drives request(true) and request(false) through the listeners set below.
            RefreshLayoutUtils.setRefreshLayoutInitView(refreshLayoutCm, getActivity());
            scrollViewNest = viewNd3.findViewById(R.id.scrollViewNest);
            textLoadBottom = viewNd3.findViewById(R.id.text_load_bottom);
            recyclerViewComment = viewNd3.findViewById(R.id.recyclerView);
            recyclerViewComment.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerViewComment.setAdapter(itemCommentListAdapter);
            // A change duration of 0 turns off the change animation, so notifyItemChanged after
            // replies are loaded redraws the row without a cross-fade.
            recyclerViewComment.getItemAnimator().setChangeDuration(0);
            /**
             * 设置状态
             */
            line_content = viewNd3.findViewById(R.id.line_content);
            view_empty = viewNd3.findViewById(R.id.view_empty);
            /**
             * 最热，最新切换函数
             */
            text_new = viewNd3.findViewById(R.id.text_new);
            text_hot = viewNd3.findViewById(R.id.text_hot);
            comment_view = viewNd3.findViewById(R.id.comment_view);
            line_comment = viewNd3.findViewById(R.id.line_comment);
            LogUtils.error("是否已购：" + AppConstants.currentUserIsBuy);
            // The write bar depends on AppConstants.currentUserIsBuy, which the intro or catalog
            // tab set from their bean. It is read only once, when this view is built.
            if (AppConstants.currentUserIsBuy.equals("1")) {
                line_comment.setVisibility(View.VISIBLE);
            } else {
                line_comment.setVisibility(View.GONE);
            }
            text_new.setBackgroundResource(R.drawable.comment_button_backgroud_select);
            scrollViewNest.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    //滚动记录事件
                    scrollHeight = scrollY;
                }
            });
            // Choosing an order acts only when the flag actually changes: both buttons are reset,
            // the chosen one is highlighted, the static orderFlag is updated, and autoRefresh
            // triggers onRefresh, which calls request(true) with the new order. Because orderFlag
            // is static, the choice is still set the next time request runs in any instance.
            text_new.setOnClickListener(new IClickListener() {
                @Override
                protected void IClick(@org.jetbrains.annotations.Nullable View v) {
                    if (!"create_time".equals(orderFlag)) {
                        setDeaultColor();
                        text_new.setBackgroundResource(R.drawable.comment_button_backgroud_select);
                        orderFlag = "create_time";
                        refreshLayoutCm.autoRefresh();
                    }
                }
            });
            text_hot.setOnClickListener(new IClickListener() {
                @Override
                protected void IClick(@org.jetbrains.annotations.Nullable View v) {
                    if (!"agree_num".equals(orderFlag)) {
                        setDeaultColor();
                        text_hot.setBackgroundResource(R.drawable.comment_button_backgroud_select);
                        orderFlag = "agree_num";
                        refreshLayoutCm.autoRefresh();
                    }
                }
            });
            // Both refresh and load-more call request. The getActivity() check skips the request
            // once the fragment is detached.
            refreshLayoutCm.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    if (getActivity() != null) {
                        request(true);
                    }
                }
            });
            refreshLayoutCm.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    if (getActivity() != null) {
                        request(false);
                    }
                }
            });
            line_comment.setOnClickListener(new IClickListener() {
                @Override
                protected void IClick(@org.jetbrains.annotations.Nullable View v) {
                    // AppManager.ShouldLoginIn gates the editor. Code 1 is a top-level comment, so
                    // both parent ids are empty.
                    if (AppManager.ShouldLoginIn(getActivity())) {
                        showCommentDialog(1, "", "");
                    }
                }
            });
            itemCommentListAdapter.setDeleteChangeListener(new ItemCommentListAdapter.DeleteChangeListener() {
                @Override
                public void changeValues(String values, CommentListBean.DataBean.ListBean bean, int position) {
                    if ("1".equals(values)) {
                        requestChildrenList(bean.getId(), position);
                    } else if ("2".equals(values)) {
                        firstMlistPosition = position;
                        showCommentDialog(2, bean.getId(), bean.getId());
                    } else if ("3".equals(values)) {
                        requestChildrenListSetItemValues(bean.getId(), position);
                    }
                }
            });
            itemCommentListAdapter.setReplyListener(new ItemCommentListAdapter.ReplyListener() {
                @Override
                public void changeValues(String Id1, String Id2, int position) {
                    // Reply to a reply: the adapter supplies both ids, which are sent as
                    // orginCommentId and prevCommentId under code 3.
                    firstMlistPosition = position;
                    showCommentDialog(3, Id1, Id2);
                }
            });

            itemCommentListAdapter.setRemoveAllListener(new ItemCommentListAdapter.RemoveAllListener() {
                @Override
                public void removeFinish(int position) {
                    // After the adapter removes a comment, the whole list is reloaded from page 1
                    // through autoRefresh.
                    refreshLoadValue();
                }
            });
        }

        if (mParam2 == 1) {
            return viewNd1;
        } else if (mParam2 == 2) {
            return viewNd2;
        } else {
            return viewNd3;
        }

    }

    /**
     * First step of the online catalog chain. It stores the response in the static bean and its
     * section count in AppConstants.tabValuesCount, then asks for active parameters. With no data
     * it sets the count to 0, posts detailsBottomSetEnable, shows the empty view and ends the
     * loading indicator. Responses that arrive after the fragment is detached are dropped by the
     * getActivity() check.
     */
    public void getCourseOnLineChapter(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("courseId", String.valueOf(id));
        map.put("token", String.valueOf(AppConstants.tokenUser));
        Network.builder().create(RequestApi.class).getCourseOnLineChapterValues(map, AppConstants.tokenUser).enqueue(new Callback<DetailsOnLineChapterBean>() {
            @Override
            public void onResponse(Call<DetailsOnLineChapterBean> call, Response<DetailsOnLineChapterBean> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    detailsOnLineChapterBean = response.body();
                    if (detailsOnLineChapterBean.getData() != null) {
                        AppConstants.tabValuesCount = detailsOnLineChapterBean.getData().size();
                        view_empty2.setVisibility(View.GONE);
                        getCourseActive(id, type);
                    } else {
                        AppConstants.tabValuesCount = 0;
                        EventBus.getDefault().post(new PostEvent("", MessageTag.detailsBottomSetEnable));
                        view_empty2.setVisibility(View.VISIBLE);
                        EventBus.getDefault().post(new PostEvent("", MessageTag.shouldDismissLoading));
                    }
                }
            }

            @Override
            public void onFailure(Call<DetailsOnLineChapterBean> call, Throwable throwable) {
                EventBus.getDefault().post(new PostEvent("", MessageTag.shouldDismissLoading));
            }
        });
    }

    /**
     * Last step of both catalog chains. A successful response dismisses loading straight away.
     * When progress data is present, it is merged into the tree with CommonDataValues, cached
     * downloads are forced to 100, and only then is the tree handed to the adapter. isFromOnLine
     * chooses between the online tree and adapter and the training ones.
     */
    public void getLearnProgress(String courseId, String userId, String courseType, Boolean isFromOnLine) {
        HashMap<String, String> map = new HashMap<>();
        map.put("courseId", String.valueOf(courseId));
        map.put("userId", String.valueOf(userId));
        map.put("courseType", String.valueOf(courseType));
        Network.builder().create(RequestApi.class).getLearnProgressValues(map, AppConstants.tokenUser).enqueue(new Callback<CourseLearnProgressBean>() {
            @Override
            public void onResponse(Call<CourseLearnProgressBean> call, Response<CourseLearnProgressBean> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    CourseLearnProgressBean progressBean = response.body();
                    EventBus.getDefault().post(new PostEvent("", MessageTag.shouldDismissLoading));
                    if (progressBean.getData() != null) {
                        if (isFromOnLine) {
                            detailsOnLineChapterBean = CommonDataValues.setOnLineBeanValues(detailsOnLineChapterBean, progressBean);
                            onLineCourseSetProgressCount();
                            courseDetailsChapterListAdapter.setDataList(detailsOnLineChapterBean.getData());
                        } else {
                            courseTrainListValuesBeanAll = CommonDataValues.setCourseTrainsBeanValues(courseTrainListValuesBeanAll, progressBean);
                            traninsCourseSetProgressCount();
                            courseDetailsTrainsChapterListAdapter.setDataList(courseTrainListValuesBeanAll.getData());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CourseLearnProgressBean> call, Throwable throwable) {
                EventBus.getDefault().post(new PostEvent("", MessageTag.shouldDismissLoading));
            }
        });
    }

    /**
     * Middle step of the online chain. With data present, it queues the progress request and then
     * merges the active values into the static tree. Without data the chain stops there: loading
     * is dismissed and the adapter gets no data from this chain.
     */
    public void getCourseActive(String courseId, String courseType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(courseId));
        map.put("type", String.valueOf(courseType));
        Network.builder().create(RequestApi.class).getCourseOnLineActiveParam(map, AppConstants.tokenUser).enqueue(new Callback<CourseActiveBean>() {
            @Override
            public void onResponse(Call<CourseActiveBean> call, Response<CourseActiveBean> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    CourseActiveBean activeBean = response.body();
                    if (activeBean.getData() != null) {
                        getLearnProgress(courseId, AppConstants.UserId, type, true);
                        detailsOnLineChapterBean = CommonDataValues.setOnLineBeanActiveValues(detailsOnLineChapterBean, activeBean);
                    } else {
                        EventBus.getDefault().post(new PostEvent("", MessageTag.shouldDismissLoading));
                    }

                }

            }

            @Override
            public void onFailure(Call<CourseActiveBean> call, Throwable throwable) {
                EventBus.getDefault().post(new PostEvent("", MessageTag.shouldDismissLoading));
            }
        });
    }

    /**
     * Training version of the middle step. It queues the progress request with isFromOnLine false
     * and merges the active values into courseTrainListValuesBeanAll; without data it only
     * dismisses loading.
     */
    public void getCourseTrainsActive(String courseId, String courseType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(courseId));
        map.put("type", String.valueOf(courseType));
        Network.builder().create(RequestApi.class).getCourseTrainActiveParam(map, AppConstants.tokenUser).enqueue(new Callback<CourseActiveBean>() {
            @Override
            public void onResponse(Call<CourseActiveBean> call, Response<CourseActiveBean> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    CourseActiveBean activeBean = response.body();
                    if (activeBean.getData() != null) {
                        getLearnProgress(courseId, AppConstants.UserId, type, false);
                        courseTrainListValuesBeanAll = CommonDataValues.setCourseTrainsActiveBeanValues(courseTrainListValuesBeanAll, activeBean);
                    } else {
                        EventBus.getDefault().post(new PostEvent("", MessageTag.shouldDismissLoading));
                    }
                }

            }

            @Override
            public void onFailure(Call<CourseActiveBean> call, Throwable throwable) {
                EventBus.getDefault().post(new PostEvent("", MessageTag.shouldDismissLoading));
            }
        });

    }

    /**
     * Loads one page of top-level comments in the order given by orderFlag. A refresh resets page
     * to 1 and empties listVal before sending. A load-more increments page and steps it back on
     * failure, so after pages 1 and 2, a failed load-more leaves page at 2 and the next try asks
     * for 3 again. commentChildrenPage is reset in both cases.
     */
    public void request(Boolean isUp) {
        commentChildrenPage = 0;
        if (isUp) {
            // listVal is null after the comment tab's onDestroyView, so every use of it in a
            // callback is guarded.
            if (listVal != null) {
                listVal.clear();
            }
            page = 1;
        } else {
            page++;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(AppConstants.limitNumber));
        map.put("contentType", String.valueOf(type));
        map.put("contentId", String.valueOf(courseId));
        map.put("orderFlag", String.valueOf(orderFlag));
        Network.builder().create(RequestApi.class).getCommentListValues(map, AppConstants.tokenUser).enqueue(new Callback<CommentListBean>() {
            @Override
            public void onResponse(Call<CommentListBean> call, Response<CommentListBean> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    CommentListBean commentListBean = response.body();
                    if (commentListBean.getData() != null) {
                        // When comments exist, a page shorter than AppConstants.limitNumber marks
                        // the end: with a limit of 10 and 4 items, the end footer is shown;
                        // otherwise the loading footer stays. A refresh then goes through
                        // requestSelf, which puts the user's own comments first and binds the
                        // list, while a load-more binds directly.
                        if (commentListBean.getData().getTotalCount() > 0) {
                            //判断是否加载完全部分
                            if (commentListBean.getData().getList().size() < AppConstants.limitNumber) {
                                RefreshLayoutUtils.haveLoadAllProduct(refreshLayoutCm, getActivity(), textLoadBottom, "——知识就是生产力——");
                            } else {
                                RefreshLayoutUtils.needLoadingData(textLoadBottom, "努力加载中");
                            }
                            RefreshLayoutUtils.showEmptyView(line_content, view_empty, refreshLayoutCm, isUp, false);
                            if (listVal != null) {
                                listVal.addAll(commentListBean.getData().getList());
                            }
                            if (isUp) {
                                requestSelf(isUp, true);
                            } else {
                                itemCommentListAdapter.setDataList(listVal);
                            }
                        } else {
                            // When there are no comments and this is the first page, requestSelf
                            // still runs so that the user's own comments can appear; isHaveComment
                            // false tells it to set the end footer. On later pages the list is
                            // rebound unchanged.
                            if (page == 1) {
                                requestSelf(isUp, false);
                            } else {
                                itemCommentListAdapter.setDataList(listVal);
                            }
                        }
                    }
                    // Ends the refresh or load-more animation for every successful response that
                    // arrives while the fragment is attached, whatever the data.
                    RefreshLayoutUtils.recoveryViewStatus(refreshLayoutCm, isUp);

                }
            }

            @Override
            public void onFailure(Call<CommentListBean> call, Throwable throwable) {
                if (!isUp) {
                    page--;
                }
                RefreshLayoutUtils.recoveryViewStatus(refreshLayoutCm, isUp);
            }
        });
    }

    /**
     * Loads the next page of replies (limit 3, create_time order) for the row at position. The
     * page comes from the number of replies already shown: size/3 + 1 when at least three are
     * shown, so 7 shown gives page 3, and 1 when one or two are shown. With no replies,
     * commentChildrenPage keeps its current value, which request() sets to 0.
     */
    public void requestChildrenList(String Id, int position) {
        if (listVal.get(position).getChildren() != null && listVal.get(position).getChildren().size() > 0) {
            int Numbers = listVal.get(position).getChildren().size() / 3;
            if (Numbers == 0) {
                commentChildrenPage = 1;
            } else {
                commentChildrenPage = Numbers + 1;
            }
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(commentChildrenPage));
        map.put("limit", "3");
        map.put("contentType", String.valueOf(type));
        map.put("contentId", String.valueOf(courseId));
        map.put("orderFlag", "create_time");
        map.put("orginCommentId", Id);
        Network.builder().create(RequestApi.class).getCommentListValues(map, AppConstants.tokenUser).enqueue(new Callback<CommentListBean>() {
            @Override
            public void onResponse(Call<CommentListBean> call, Response<CommentListBean> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    CommentListBean commentListBean = response.body();
                    if (commentListBean.getData() != null) {
                        if (commentListBean.getData().getTotalCount() > 0) {
                            // New replies are appended to the row's existing list. Any reply whose
                            // id equals the first reply already shown is skipped, so a row that
                            // got its first reply from requestChildrenListSetItemValues does not
                            // list that reply twice when the page contains it.
                            List<CommonChildValuesBean> datas = listVal.get(position).getChildren();
                            String lastItemID = "";
                            if (datas.size() > 0) {
                                lastItemID = datas.get(0).getId();
                            }
                            List<CommonChildValuesBean> childValues = CommonDataValues.mergeList(commentListBean);
                            if (childValues.size() > 0) {
                                for (int i = 0; i < childValues.size(); i++) {
                                    if (!childValues.get(i).getId().equals(lastItemID)) {
                                        datas.add(childValues.get(i));
                                    }
                                }
                            }
                            if (listVal != null) {
                                listVal.get(position).setChildren(datas);
                                // hasMore becomes false once the number of shown replies equals
                                // the server total, as with 9 of 9; any other count sets it to
                                // true.
                                if (listVal.get(position).getChildren().size() == commentListBean.getData().getTotalCount()) {
                                    listVal.get(position).setHasMore(false);
                                } else {
                                    listVal.get(position).setHasMore(true);
                                }
                            }
                            // Only this row is redrawn; the rest of the list keeps its state.
                            itemCommentListAdapter.notifyItemChanged(position);
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<CommentListBean> call, Throwable throwable) {

            }
        });
    }

    /**
     * Reloads one row with just its newest reply. The row's children are cleared and replaced by
     * the merged page, and relayNum is set to the server total. For example, a total of 5 with one
     * merged reply gives relayNum 5 and hasMore true. commitCommentValues calls this after a
     * successful reply, and the adapter's code "3" calls it too.
     */
    public void requestChildrenListSetItemValues(String Id, int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(1));
        //只取最新的一条回复
        map.put("limit", "1");
        map.put("contentType", String.valueOf(type));
        map.put("contentId", String.valueOf(courseId));
        map.put("orderFlag", "create_time");
        map.put("orginCommentId", Id);
        Network.builder().create(RequestApi.class).getCommentListValues(map, AppConstants.tokenUser).enqueue(new Callback<CommentListBean>() {
            @Override
            public void onResponse(Call<CommentListBean> call, Response<CommentListBean> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    CommentListBean commentListBean = response.body();
                    if (commentListBean.getData() != null) {
                        List<CommonChildValuesBean> datas = CommonDataValues.mergeList(commentListBean);
                        if (listVal != null) {
                            listVal.get(position).getChildren().clear();
                            listVal.get(position).setRelayNum(commentListBean.getData().getTotalCount());
                            listVal.get(position).setChildren(datas);
                            if (listVal.get(position).getChildren().size() == commentListBean.getData().getTotalCount()) {
                                listVal.get(position).setHasMore(false);
                            } else {
                                listVal.get(position).setHasMore(true);
                            }
                        }
                        itemCommentListAdapter.notifyItemChanged(position);

                    }

                }
            }

            @Override
            public void onFailure(Call<CommentListBean> call, Throwable throwable) {

            }
        });
    }

    /**
     * Fetches up to 100 of the user's own comments on this content (page 1) and puts them in front
     * of listVal. It then shows the list when listVal has any entry, and the empty view otherwise.
     */
    public void requestSelf(Boolean isUp, Boolean isHaveComment) {
        HashMap<String, String> map = new HashMap<>();
        map.put("contentType", String.valueOf(type));
        map.put("contentId", String.valueOf(courseId));
        map.put("limit", "100");
        map.put("page", "1");
        Network.builder().create(RequestApi.class).getSelfCommentListValues(map, AppConstants.tokenUser).enqueue(new Callback<SelfCommentBean>() {
            @Override
            public void onResponse(Call<SelfCommentBean> call, Response<SelfCommentBean> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    SelfCommentBean selfCommentBean = response.body();
                    List<CommentListBean.DataBean.ListBean> datas = new ArrayList<>();
                    if (selfCommentBean.getData() != null && selfCommentBean.getData().size() > 0) {
                        for (int i = 0; i < selfCommentBean.getData().size(); i++) {
                            SelfCommentBean.DataBean datasBean = selfCommentBean.getData().get(i);
                            CommentListBean.DataBean.ListBean itemBean = CommonDataValues.mergeBeanValues(new CommentListBean.DataBean.ListBean(), datasBean);
                            // Adding each converted item at index 0 reverses the server order into
                            // datas, and inserting from datas one by one at index 0 of listVal
                            // reverses it again. Server order A, B, C gives datas C, B, A and then
                            // listVal A, B, C, followed by the page's comments.
                            datas.add(0, itemBean);
                        }
                        if (listVal != null) {
                            for (int u = 0; u < datas.size(); u++) {
                                listVal.add(0, datas.get(u));
                            }
                        }
                    }
                    if (listVal != null && listVal.size() > 0) {
                        comment_view.setVisibility(View.VISIBLE);
                        line_content.setVisibility(View.VISIBLE);
                        view_empty.setVisibility(View.GONE);
                        itemCommentListAdapter.setDataList(listVal);
                        // isHaveComment false means the public list was empty, so the end footer
                        // is set here instead of in request.
                        if (!isHaveComment) {
                            RefreshLayoutUtils.haveLoadAllProduct(refreshLayoutCm, getActivity(), textLoadBottom, "——知识就是生产力——");
                        }
                    } else {
                        comment_view.setVisibility(View.INVISIBLE);
                        line_content.setVisibility(View.GONE);
                        view_empty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<SelfCommentBean> call, Throwable throwable) {

            }
        });
    }

    /**
     * Submits the comment with the current text and, for codes 2 and 3, the origin and previous
     * comment ids; code 1 leaves both unset. Loading is shown before the request and dismissed in
     * both callbacks.
     */
    public void commitCommentValues(int code, String Id1, String Id2) {
        EventBus.getDefault().post(new PostEvent("", MessageTag.shouldshowLoading));
        LogUtils.error("此时的code:" + code);
        List<String> files = new ArrayList<>();
        CreateNoteSelfBean createNoteSelfBean = new CreateNoteSelfBean();
        createNoteSelfBean.setContentId(courseId);
        createNoteSelfBean.setContentType(type);
        createNoteSelfBean.setComment(commentContent);
        createNoteSelfBean.setFiles(files);
        if (code == 2) {
            createNoteSelfBean.setOrginCommentId(Id1);
            createNoteSelfBean.setPrevCommentId(Id2);
        } else if (code == 3) {
            createNoteSelfBean.setOrginCommentId(Id1);
            createNoteSelfBean.setPrevCommentId(Id2);
        }
        // The placeholder entry is filtered out, so two uploads plus the placeholder send exactly
        // the two file ids. filesPathBeanList must already exist, which showCommentDialog ensures
        // before the submit button can be pressed.
        if (filesPathBeanList.size() > 0) {
            List<String> Ids = new ArrayList<>();
            for (int i = 0; i < filesPathBeanList.size(); i++) {
                if (!"showDefaultId".equals(filesPathBeanList.get(i).getFileId())) {
                    Ids.add(filesPathBeanList.get(i).getFileId());
                }
            }
            createNoteSelfBean.setFiles(Ids);
        }
        LogUtils.error("create comment:" + JSON.toJSONString(createNoteSelfBean));
        Network.builder().create(RequestApi.class).commentDeleteItemstatusNew(createNoteSelfBean, AppConstants.tokenUser).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                EventBus.getDefault().post(new PostEvent("", MessageTag.shouldDismissLoading));
                if (response.isSuccessful() && getActivity() != null) {
                    // The editor closes on any successful HTTP response while attached, including
                    // one in which the server rejects the comment and returnMsg is shown.
                    if (updateDialog != null) {
                        updateDialog.dismiss();
                    }
                    JSONObject jsonObject = Network.JxResponse(response);
                    if (Network.JxResponseValuesIsEffective(jsonObject)) {
                        if (jsonObject.containsKey("data")) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            // A finishFlag of "1" shows the finish_comment_success string, and any
                            // other value shows a plain success message. Without a finishFlag no
                            // toast is shown, but the reload below still runs.
                            if (data.containsKey("finishFlag")) {
                                if ("1".equals(data.getString("finishFlag"))) {
                                    ToastUtil.makeText(getActivity(), getResources().getString(R.string.finish_comment_success), false);
                                } else {
                                    ToastUtil.makeText(getActivity(), "评论成功", false);
                                }
                            }
                        }
                        // A top-level comment reloads the whole list. A reply reloads only the row
                        // stored in firstMlistPosition, with Id1 as the origin comment.
                        if (code == 1) {
                            refreshLoadValue();
                        } else {
                            requestChildrenListSetItemValues(Id1, firstMlistPosition);
                        }
                    } else {
                        ToastUtil.makeText(getActivity(), jsonObject.getString("returnMsg"), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                EventBus.getDefault().post(new PostEvent("", MessageTag.shouldDismissLoading));
                if (updateDialog != null) {
                    updateDialog.dismiss();
                }
            }
        });
    }

    /**
     * Fills the offline attendee list and shows its header, or shows the empty view and hides the
     * header when the response has no data. Loading is dismissed first, for every response.
     */
    public void getCourseOffLineUserListValues(String courseId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(courseId));
        Network.builder().create(RequestApi.class).courseOffLineUserListValues(map, AppConstants.tokenUser).enqueue(new Callback<CourseOffLineUserListBean>() {
            @Override
            public void onResponse(@NotNull Call<CourseOffLineUserListBean> call, @NotNull Response<CourseOffLineUserListBean> response) {
                EventBus.getDefault().post(new PostEvent("", MessageTag.shouldDismissLoading));
                if (response.isSuccessful() && getActivity() != null) {
                    CourseOffLineUserListBean courseOffLineUserListBean = response.body();
                    if (courseOffLineUserListBean.getData() != null) {
                        view_empty2.setVisibility(View.GONE);
                        text_topTitle.setVisibility(View.VISIBLE);
                        detailsCenterUserListAdapter.setDataList(courseOffLineUserListBean.getData());
                    } else {
                        view_empty2.setVisibility(View.VISIBLE);
                        text_topTitle.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<CourseOffLineUserListBean> call, @NotNull Throwable throwable) {
                EventBus.getDefault().post(new PostEvent("", MessageTag.shouldDismissLoading));
            }
        });
    }

    /**
     * First step of the training catalog chain. It stores the tree statically, records its section
     * count and asks for training active parameters. With no data it sets the count to 0, posts
     * detailsBottomSetEnable, shows the empty view and dismisses loading.
     */
    public void getCourseTrainsListValues(String courseId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("courseId", String.valueOf(courseId));
        Network.builder().create(RequestApi.class).courseTrainListChapterValues(map, AppConstants.tokenUser).enqueue(new Callback<CourseTrainListValuesBeanAll>() {
            @Override
            public void onResponse(Call<CourseTrainListValuesBeanAll> call, Response<CourseTrainListValuesBeanAll> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    courseTrainListValuesBeanAll = response.body();
                    if (courseTrainListValuesBeanAll.getData() != null) {
                        view_empty2.setVisibility(View.GONE);
                        AppConstants.tabValuesCount = courseTrainListValuesBeanAll.getData().size();
                        getCourseTrainsActive(courseId, type);
                    } else {
                        AppConstants.tabValuesCount = 0;
                        EventBus.getDefault().post(new PostEvent("", MessageTag.detailsBottomSetEnable));
                        view_empty2.setVisibility(View.VISIBLE);
                        EventBus.getDefault().post(new PostEvent("", MessageTag.shouldDismissLoading));
                    }
                }
            }

            @Override
            public void onFailure(Call<CourseTrainListValuesBeanAll> call, Throwable throwable) {
                EventBus.getDefault().post(new PostEvent("", MessageTag.shouldDismissLoading));
            }
        });
    }

    public void getCourseBookListValues(String courseId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("bookId", String.valueOf(courseId));
        Network.builder().create(RequestApi.class).courseBookChapterValues(map, AppConstants.tokenUser).enqueue(new Callback<ResponseBody>() {
            // The response body is not read: every successful response while attached shows the
            // empty view, and loading is dismissed for every response.
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                EventBus.getDefault().post(new PostEvent("", MessageTag.shouldDismissLoading));
                if (response.isSuccessful() && getActivity() != null) {
                    //显示空白页
                    view_empty2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                EventBus.getDefault().post(new PostEvent("", MessageTag.shouldDismissLoading));
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters on every destroy, including instances that did not register in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    @Subscribe(priority = 5, sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PostEvent event) {
        if (event.msgTag.equals(MessageTag.shouldDismissPopView)) {
            if (ViewUtils.dialogAdv != null) {
                ViewUtils.dialogAdv.dismiss();
            }
        } else if (event.msgTag.equals(MessageTag.shouldDetailsPageUpdateVales)) {
            LogUtils.error("详情页面更新" + mParam2 + ",类型：" + type);
            if ("1".equals(type)) {
                //更新数据
                detailsOnLineChapterBean = DetailsCoursePlayActivity.detailsOnLineChapterBean;
                courseDetailsChapterListAdapter.setDataList(detailsOnLineChapterBean.getData());
            } else if ("3".equals(type)) {
                //更新数据
                courseTrainListValuesBeanAll = DetailsCoursePlayActivity.courseTrainListValuesBeanAll;
                courseDetailsTrainsChapterListAdapter.setDataList(courseTrainListValuesBeanAll.getData());
            }
        } else if (event.msgTag.equals(MessageTag.shouldHideTitle)) {
            if (mParam2 == 2) {
                //线下课程用户列表标题背景切换
                if ("2".equals(type)) {
                    // An event.obj of "1" gives the header a white background at alpha 20 out of
                    // 255. Any other value makes the header visible with a transparent background.
                    // Only the catalog tab of an offline course reacts.
                    if ("1".equals(event.obj.toString())) {
                        text_topTitle.setBackgroundColor(getResources().getColor(R.color.white));
                        text_topTitle.getBackground().setAlpha(20);
                    } else {
                        text_topTitle.setVisibility(View.VISIBLE);
                        text_topTitle.setBackgroundColor(getResources().getColor(R.color.transparent));
                    }
                }
            }
        } else if (event.msgTag.equals(MessageTag.onLineVideoPlayPageShouldRefreshAdapter)) {
            //刷新第一层的进度状态
            courseDetailsChapterListAdapter.refreshAdapter(Integer.parseInt(event.obj.toString()));
            // obj is the index posted by the download listeners. refreshAdapter receives it, and
            // then the whole list is redrawn.
            courseDetailsChapterListAdapter.notifyDataSetChanged();
        } else if (event.msgTag.equals(MessageTag.onLineVideoPlayPageShouldRefreshAdapter2)) {
            //刷新第二层的进度状态
            if (courseDetailsChapterListAdapter != null) {
                courseDetailsChapterListAdapter.refreshDoubleAdapter(Integer.parseInt(event.obj.toString()));
                courseDetailsChapterListAdapter.notifyDataSetChanged();
            }
        } else if (event.msgTag.equals(MessageTag.videoPlayPageShouldRefreshAdapter)) {
            //刷新第一层的进度状态
            courseDetailsTrainsChapterListAdapter.refreshAdapter(Integer.parseInt(event.obj.toString()));
            courseDetailsTrainsChapterListAdapter.notifyDataSetChanged();
        } else if (event.msgTag.equals(MessageTag.videoPlayPageShouldRefreshAdapter2)) {
            //刷新第二层的进度状态
            if (courseDetailsTrainsChapterListAdapter != null) {
                courseDetailsTrainsChapterListAdapter.refreshDoubleAdapter(Integer.parseInt(event.obj.toString()));
                courseDetailsTrainsChapterListAdapter.notifyDataSetChanged();
            }
        } else if (event.msgTag.equals(MessageTag.shouldShowAdvfromAdapter)) {
            /**
             * 判断当前是否处在详情页面
             */
            if (!ActivityTaskManager.getTopActivity(getActivity()).contains("DetailsCourseActivity")) {
                // The comment picture viewer opens only while the name of the task's top activity
                // contains DetailsCourseActivity. The event object is round-tripped through JSON
                // to read Pid (the row index in listVal), id (the picture to open first), valuesId
                // and tag.
                return;
            }
            JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(event.obj));
            int Pid = jsonObject.getInteger("Pid");
            int Cid = jsonObject.getInteger("id");
            String valuesId = jsonObject.getString("valuesId");
            String tag = jsonObject.getString("tag");
            List<NoteBean.DataBean.FilesBean> files = new ArrayList<>();
            // Tag "1" takes the files of top-level comment Pid. Tag "2" searches the replies of
            // every row for the id valuesId and takes that reply's files. Any other tag opens the
            // viewer with no pictures.
            if ("1".equals(tag)) {
                for (int i = 0; i < listVal.get(Pid).getFiles().size(); i++) {
                    NoteBean.DataBean.FilesBean filesBean = new NoteBean.DataBean.FilesBean();
                    filesBean.setFileId(listVal.get(Pid).getFiles().get(i).getFileId());
                    filesBean.setPath(listVal.get(Pid).getFiles().get(i).getPath());
                    files.add(filesBean);
                }
            } else if ("2".equals(tag)) {
                for (int i = 0; i < listVal.size(); i++) {
                    for (int j = 0; j < listVal.get(i).getChildren().size(); j++) {
                        if (valuesId.equals(listVal.get(i).getChildren().get(j).getId())) {
                            for (int x = 0; x < listVal.get(i).getChildren().get(j).getFiles().size(); x++) {
                                NoteBean.DataBean.FilesBean filesBean = new NoteBean.DataBean.FilesBean();
                                filesBean.setFileId(listVal.get(i).getChildren().get(j).getFiles().get(x).getFileId());
                                filesBean.setPath(listVal.get(i).getChildren().get(j).getFiles().get(x).getPath());
                                files.add(filesBean);
                            }
                        }
                    }
                }
            }
            RecycleViewCardViewAdpter adapter = new RecycleViewCardViewAdpter(getActivity(), files, getActivity());
            dialogAdv = DialogAdapterAdvertisement.createDialog(getActivity());
            DialogAdapterAdvertisement.viewPager.setAdapter(adapter);
            DialogAdapterAdvertisement.viewPager.setCurrentItem(Cid, false);
            // The counter is hidden when there is a single picture. Otherwise it shows the current
            // position plus one over the count, so the second of five pictures reads "2/5".
            if (files.size() < 2) {
                DialogAdapterAdvertisement.text_currentnumber.setVisibility(View.GONE);
            } else {
                DialogAdapterAdvertisement.text_currentnumber.setVisibility(View.VISIBLE);
            }
            DialogAdapterAdvertisement.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    DialogAdapterAdvertisement.text_currentnumber.setText(String.valueOf((position + 1)) + "/" + files.size());
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }
            });
        } else if (event.msgTag.equals(MessageTag.shouldDismissDialog)) {
            // Closes the picture viewer dialog that this class last created.
            if (dialogAdv != null) {
                dialogAdv.dismiss();
            }
        } else if (event.msgTag.equals(MessageTag.permissionCameraOpen)) {
            // Only events whose obj is "details", the tag this screen passes to
            // PermissionUtilsRequest, open the camera or the gallery here.
            if ("details".equals(event.obj)) {
                camera();
            }
        } else if (event.msgTag.equals(MessageTag.permissionOpen)) {
            if ("details".equals(event.obj)) {
                multiselect();
            }
        }
    }

    /**
     * Opens the bottom comment editor for code 1 (new comment), 2 (reply to a comment row) or 3
     * (reply using two ids from the adapter). It clears the text and counter, sets ISNav to load
     * thumbnails with Glide, and resets the shared photo list to the single placeholder tile
     * before binding it to a horizontal list.
     */
    private void showCommentDialog(int code, String Id1, String Id2) {
        commentContent = "";
        textNumber = 0;
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        if (filesPathBeanList != null) {
            filesPathBeanList.clear();
        } else {
            filesPathBeanList = new ArrayList<>();
        }
        FilesPathBean bean = new FilesPathBean();
        bean.setFileId("showDefaultId");
        bean.setPath("showDefaultPath");
        filesPathBeanList.add(bean);
        // The field updateDialog holds the editor so that commitCommentValues can close it when
        // the submit request finishes.
        updateDialog = new AlertDialog.Builder(getActivity()).setContentView(R.layout.dialog_comment_bottomview).setCancelableOntheOutside(true).fromBottom(true).fullWidth().create();
        TextView text_number_length = updateDialog.getView(R.id.text_number_length);
        EditText editComment = updateDialog.getView(R.id.editext_comment);
        RecyclerView photoRecycler = updateDialog.getView(R.id.recyclerView_photo);
        photoRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        bottomPhotoHorizontalListAdapter = new BottomPhotoHorizontalListAdapter(getActivity());
        photoRecycler.setAdapter(bottomPhotoHorizontalListAdapter);
        bottomPhotoHorizontalListAdapter.setDataList(filesPathBeanList);
        bottomPhotoHorizontalListAdapter.setMyClickItemListner(new BottomPhotoHorizontalListAdapter.ClickItemListner() {
            @Override
            public void changeValues(int pstions, String tag) {
                if ("addphoto".equals(tag)) {
                    // This local dialog hides the updateDialog field, so the sheet's buttons close
                    // only the sheet and the comment editor stays open.
                    AlertDialog updateDialog = new AlertDialog.Builder(getActivity()).setContentView(R.layout.dialog_logoff_bottomview).setCancelableOntheOutside(false).fromBottom(true).fullWidth().create();
                    TextView line_1 = updateDialog.getView(R.id.text_line1);
                    TextView line_2 = updateDialog.getView(R.id.text_line2);
                    TextView line_3 = updateDialog.getView(R.id.text_line3);
                    line_1.setText("拍摄");
                    line_2.setText("从相册选择");
                    line_3.setText("取消");
                    updateDialog.show();
                    updateDialog.setOnClickListener(R.id.text_line1, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Camera and gallery are not opened here: a permission request tagged
                            // "details" is made, and onEvent calls camera() or multiselect() when
                            // the matching permission event arrives.
                            PermissionUtilsRequest.requestCamera(getActivity(), "details");
                            updateDialog.dismiss();
                        }
                    });
                    updateDialog.setOnClickListener(R.id.text_line2, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtilsRequest.requestWriteStorage(getActivity(), "details");
                            updateDialog.dismiss();

                        }
                    });
                    updateDialog.setOnClickListener(R.id.text_line3, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            updateDialog.dismiss();
                        }
                    });
                } else if ("deletephoto".equals(tag)) {
                    LogUtils.error("来自适配器的删除索引" + pstions);
                    LogUtils.error("未删除的数据长度：" + filesPathBeanList.size());
                    // Removes the tapped photo and then, unless exactly nine entries remain, makes
                    // sure the last entry is the placeholder. Nine uploads without a placeholder
                    // become eight uploads plus the placeholder, and a list that still ends in the
                    // placeholder is only shortened.
                    filesPathBeanList.remove(pstions);
                    LogUtils.error("执行删除后的数据长度：" + filesPathBeanList.size());
                    int size = filesPathBeanList.size();
                    LogUtils.error("剩余长度" + filesPathBeanList.size());
                    if (filesPathBeanList.size() != 9) {
                        FilesPathBean bean1 = filesPathBeanList.get(filesPathBeanList.size() - 1);
                        if (!bean1.getFileId().equals("showDefaultId")) {
                            FilesPathBean bean2 = new FilesPathBean();
                            bean2.setPath("showDefaultPath");
                            bean2.setFileId("showDefaultId");
                            filesPathBeanList.add(filesPathBeanList.size(), bean2);
                            LogUtils.error("不存在默认图新增一张");
                        } else {
                            LogUtils.error("有默认图了 直接删除即可");
                        }
                    }
                    LogUtils.error("再次装入适配的数据长度：" + filesPathBeanList.size());
                    bottomPhotoHorizontalListAdapter.setDataList(filesPathBeanList);
                }
            }
        });
        text_number_length.setText(textNumber + "/300");
        updateDialog.show();
        updateDialog.setOnClickListener(R.id.comment_commit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only text is refused before any request is made. Otherwise
                // the text check runs, and a valid result leads to commitCommentValues.
                if (commentContent.trim().length() > 0) {
                    checkTextValues(code, Id1, Id2);
                } else {
                    ToastUtil.makeText(getActivity(), "请输入评论信息", false);
                }
            }
        });
        editComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change copies the whole text into commentContent and updates the counter
                // shown against 300.
                textNumber = s.toString().length();
                commentContent = s.toString();
                text_number_length.setText(textNumber + "/300");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void setDeaultColor() {
        // Resets both order buttons to the unselected background; the caller then highlights the
        // chosen one.
        text_hot.setBackgroundResource(R.drawable.comment_button_backgroud);
        text_new.setBackgroundResource(R.drawable.comment_button_backgroud);
    }

    private void refreshLoadValue() {
        // autoRefresh drives the refresh listener, which calls request(true).
        refreshLayoutCm.autoRefresh();
    }

    /**
     * Marks with progress 100 every chapter whose "id-type" key appears in stringList, both in the
     * top-level chapter list of each section and inside its catalogs; a chapter with id 42 and
     * type 1 matches a cache Id of "42-1". It runs after the server progress is merged, so the
     * cached state takes precedence.
     */
    private void onLineCourseSetProgressCount() {
        for (int i = 0; i < detailsOnLineChapterBean.getData().size(); i++) {
            if (detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList() != null) {
                for (int j = 0; j < detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().size(); j++) {
                    String type = detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getType();
                    String Ids = detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getId() + "-" + type;
                    boolean haveValues = stringList.contains(Ids);
                    if (haveValues) {
                        detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).setProgressCount(100);
                    }
                }
            }
            if (detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList() != null) {
                for (int j = 0; j < detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().size(); j++) {
                    if (detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList() != null) {
                        for (int n = 0; n < detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().size(); n++) {
                            String type = detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(n).getType();
                            String Ids = detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(n).getId() + "-" + type;
                            boolean haveValues = stringList.contains(Ids);
                            if (haveValues) {
                                detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(n).setProgressCount(100);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Training version of the same marking, applied to the top-level chapters and the catalog
     * chapters of courseTrainListValuesBeanAll.
     */
    private void traninsCourseSetProgressCount() {
        for (int i = 0; i < courseTrainListValuesBeanAll.getData().size(); i++) {
            if (courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList() != null) {
                for (int j = 0; j < courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().size(); j++) {
                    String type = courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getType();
                    String Ids = courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getId() + "-" + type;
                    boolean haveValues = stringList.contains(Ids);
                    if (haveValues) {
                        courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).setProgressCount(100);
                    }
                }
            }
            if (courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList() != null) {
                for (int j = 0; j < courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().size(); j++) {
                    if (courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList() != null) {
                        for (int n = 0; n < courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().size(); n++) {
                            String type = courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(n).getType();
                            String Ids = courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(n).getId() + "-" + type;
                            boolean haveValues = stringList.contains(Ids);
                            if (haveValues) {
                                courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(n).setProgressCount(100);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the image file as multipart form data with catalog "note" to the image check request.
     * Only a valid response leads to upLoadImageValues with the same path; otherwise returnMsg is
     * shown when present.
     */
    public void checkImageValues(String content, String filePath) {
        File file = new File(filePath);
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("catalog", "note").addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file)).build();
        Network.builder().create(RequestApi.class).checkImageNewStyle(requestBody, AppConstants.tokenUser).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    JSONObject jsonObject = Network.JxResponse(response);
                    if (Network.JxResponseValuesIsEffective(jsonObject)) {
                        upLoadImageValues(filePath);
                    } else {
                        if (jsonObject.containsKey("returnMsg")) {
                            ToastUtil.makeText(getActivity(), jsonObject.getString("returnMsg"), false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {

            }
        });
    }

    /**
     * Replaces every > and < in commentContent with › and ‹ before the text check. Because the
     * field is overwritten, the replaced text is also what commitCommentValues submits.
     */
    public void checkTextValues(int code, String Id1, String Id2) {
        if (commentContent.indexOf(">") != -1) {
            commentContent = commentContent.replace(">", "›");
        }
        if (commentContent.indexOf("<") != -1) {
            commentContent = commentContent.replace("<", "‹");
        }
        Network.builder().create(RequestApi.class).checkText(commentContent, AppConstants.tokenUser).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    JSONObject jsonObject = Network.JxResponse(response);
                    if (Network.JxResponseValuesIsEffective(jsonObject)) {
                        commitCommentValues(code, Id1, Id2);
                    } else {
                        if (jsonObject.containsKey("returnMsg")) {
                            ToastUtil.makeText(getActivity(), jsonObject.getString("returnMsg"), false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {

            }
        });

    }

    /**
     * Uploads a checked image and inserts its returned path and file id just before the last
     * entry. If that brings the list above nine entries, the last entry is removed, so eight
     * uploads plus the placeholder become nine uploads with no add tile.
     */
    public void upLoadImageValues(String filePath) {
        EventBus.getDefault().post(new PostEvent("", MessageTag.shouldshowLoading));
        File file = new File(filePath);
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("catalog", "note").addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file)).build();
        Network.builder().create(RequestApi.class).upLoadImageValuesFive(requestBody, AppConstants.tokenUser).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    JSONObject jsonObject = Network.JxResponse(response);
                    if (Network.JxResponseValuesIsEffective(jsonObject)) {
                        String path = jsonObject.getJSONObject("data").getString("path");
                        String fileId = jsonObject.getJSONObject("data").getString("fileId");
                        FilesPathBean bean = new FilesPathBean();
                        bean.setPath(path);
                        bean.setFileId(fileId);
                        filesPathBeanList.add(filesPathBeanList.size() - 1, bean);
                        LogUtils.error("此时的长度：" + filesPathBeanList.size());
                        if (filesPathBeanList.size() > 9) {
                            filesPathBeanList.remove(filesPathBeanList.size() - 1);
                        }
                        LogUtils.error("最终的长度：" + filesPathBeanList.size());
                        LogUtils.error("最终的地址数组：" + JSON.toJSONString(filesPathBeanList));
                        bottomPhotoHorizontalListAdapter.setDataList(filesPathBeanList);

                    }
                    EventBus.getDefault().post(new PostEvent("", MessageTag.shouldDismissLoading));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                EventBus.getDefault().post(new PostEvent("", MessageTag.shouldDismissLoading));
            }
        });


    }

    public void camera() {
        // Opens the ISNav camera with a 1:1 crop and a 700 by 700 output size; the result returns
        // to onActivityResult under REQUEST_CAMERA_CODE.
        ISCameraConfig config = new ISCameraConfig.Builder().needCrop(true).cropSize(1, 1, 700, 700).build();
        ISNav.getInstance().toCameraActivity(this, config, REQUEST_CAMERA_CODE);
    }

    public void multiselect() {
        // The gallery limit is nine minus the uploads already held while the placeholder is last,
        // so three uploads plus the placeholder (size 4) allow 6 more. Without a placeholder the
        // limit is 0.
        int MaxNumber = 9;
        FilesPathBean bean = filesPathBeanList.get(filesPathBeanList.size() - 1);
        if ("showDefaultId".equals(bean.getFileId())) {
            MaxNumber = MaxNumber - (filesPathBeanList.size() - 1);
        } else {
            MaxNumber = MaxNumber - 9;
        }
        LogUtils.error("此时限制的数量上限是：" + MaxNumber);
        ISListConfig config = new ISListConfig.Builder()
                .multiSelect(true)
                .rememberSelected(false)
                .needCamera(false)
                .statusBarColor(Color.parseColor("#ED5A29"))
                .titleColor(Color.WHITE)
                .titleBgColor(Color.parseColor("#ED5A29"))
                .isDarkStatusStyle(false)
                .maxNum(MaxNumber)
                .cropSize(1, 1, 200, 200)
                .build();
        ISNav.getInstance().toListActivity(this, config, REQUEST_LIST_CODE);
    }


    /**
     * Request codes that onActivityResult uses to tell the camera result apart from the gallery
     * result.
     */
    private final static int REQUEST_CAMERA_CODE = 1;
    private final static int REQUEST_LIST_CODE = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery results are decoded and compressed in a Runnable posted with a 50 ms delay to
        // the Handler of the current thread. The loading indicator is shown before the Runnable is
        // posted.
        if (requestCode == REQUEST_LIST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            LogUtils.error("还没开始压缩");
            EventBus.getDefault().post(new PostEvent("", MessageTag.shouldshowLoading));
            List<String> pathList = data.getStringArrayListExtra("result");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < pathList.size(); i++) {
                        Bitmap bitmap = BitmapFactory.decodeFile(pathList.get(i));
                        // Each compressed copy is written to a file named after the current time
                        // in milliseconds, under the directory returned by
                        // CommonDownPath.PhotoImageUpLoadPrivatePackAge.
                        String path = CommonDownPath.PhotoImageUpLoadPrivatePackAge(getActivity()).getPath() + ("/") + (String.valueOf(System.currentTimeMillis()) + ".jpg");
                        if (bitmap != null) {
                            File file = new File(pathList.get(i));
                            long fileLength = file.length();
                            long SizeData = fileLength / 1024;
                            // The quality passed to ViewUtils.compressImg depends on the file size
                            // in KB: a 1500 KB file gets 50, a 3000 KB file 30 and a 6000 KB file
                            // 20. Files that cannot be decoded are skipped.
                            int scale = SizeData < 2000 ? 50 : 0;
                            if (SizeData > 2000 && SizeData < 5000) {
                                scale = 30;
                            }
                            if (SizeData > 5000) {
                                scale = 20;
                            }
                            path = ViewUtils.compressImg(path, bitmap, scale);
                            // Each image starts its own check and upload request, so several
                            // uploads may finish in any order. upLoadImageValues shows and
                            // dismisses the loading indicator itself.
                            checkImageValues(Base64Values, path);
                        }
                    }
                    LogUtils.error("压缩结束了");
                    EventBus.getDefault().post(new PostEvent("", MessageTag.shouldDismissLoading));
                }
            }, 50);
        } else if (requestCode == REQUEST_CAMERA_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // A camera result is sent to the image check as it is, without the compression step
            // used for gallery images.
            String path = data.getStringExtra("result");
            checkImageValues(Base64Values, path);
        }
    }

    /**
     * Bridge object exposed to the description page. WebView calls its annotated methods on a
     * background thread, not the main thread, so openImage switches to the UI thread before it
     * shows the viewer.
     */
    public class JavascriptInterface {
        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void readImageUrl(String img) {
            // Adds each reported URL to the fragment's images list, which openImage reads.
            images.add(img);
        }

        @android.webkit.JavascriptInterface
        public void openImage(String clickimg) {
            // The tapped URL is matched against the list returned by ViewUtils.addImages(images).
            // The last equal entry sets currentNumber, and when nothing matches the previous index
            // is kept.
            List<String> list = ViewUtils.addImages(images);
            for (int i = 0; i < list.size(); i++) {
                if (clickimg.equals(list.get(i).toString())) {
                    currentNumber = i;
                }
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ViewUtils.showPop(list, currentNumber, getActivity());
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the comment tab drops the shared list, which matches the test in onCreateView that
        // created it. Comment callbacks that arrive later see null and skip the list.
        if (mParam2 != 1 && mParam2 != 2) { listVal = null; }
        // Each time any tab's view is destroyed, asks the media scanner to scan the absolute path
        // of the external storage directory.
        MediaScannerConnection.scanFile(getActivity(), new String[] {Environment.getExternalStorageDirectory().getAbsolutePath()}, null,null);
    }
}
