/*
 * Builds one of five tabs under the course player, chosen by the integer passed to newInstance:
 * the chapter catalog, the chapter's HTML detail in a WebView, a paged comment list with replies
 * and photo attachments, a quiz for the chapter, and a list of video time points. Chapter trees
 * come from static beans on DetailsCoursePlayActivity. Most views and adapters are kept in static
 * fields so that the static setExpandableListViewSelectStyle and the one EventBus subscriber can
 * reach whichever tab instance created them. Progress callbacks, chapter selection and network
 * results become PostEvent messages, and onEvent routes each tag to a refresh, reload or dialog.
 * Posting a reply runs showCommentDialog, then optional photo check and upload, then a text check,
 * then note creation, then a refetch of that thread.
 */
package com.alrono.youth.ui.fragment;

import static com.alrono.youth.ui.activity.DetailsCoursePlayActivity.courseTrainListValuesBeanAll;
import static com.alrono.youth.ui.activity.DetailsCoursePlayActivity.detailsOnLineChapterBean;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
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
import com.alrono.youth.adapter.CourseOnLinePlayListAdapter;
import com.alrono.youth.adapter.CourseQuestionListAdapter;
import com.alrono.youth.adapter.CourseTimeLineAdapter;
import com.alrono.youth.adapter.CourseTrainsPlayListAdapter;
import com.alrono.youth.adapter.CourseVideoPlayItemNoteListAdapter;
import com.alrono.youth.adapter.RecycleViewCardViewAdpter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.CommonDataValues;
import com.alrono.youth.common.CommonDownPath;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.common.RefreshLayoutUtils;
import com.alrono.youth.entity.AnswerListBean;
import com.alrono.youth.entity.CommonChildValuesBean;
import com.alrono.youth.entity.CourseQuestionListBean;
import com.alrono.youth.entity.CourseTrainListValuesBeanAll;
import com.alrono.youth.entity.CourseVideoPlayNoteListBeanNewV;
import com.alrono.youth.entity.CreateNoteCommitBean;
import com.alrono.youth.entity.DetailsDocBean;
import com.alrono.youth.entity.DetailsOnLineChapterBean;
import com.alrono.youth.entity.FilesPathBean;
import com.alrono.youth.entity.NoteBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.activity.DetailsCoursePlayActivity;
import com.alrono.youth.ui.activity.MyNoteEditActivity;
import com.alrono.youth.ui.dialog.AlertDialog;
import com.alrono.youth.ui.dialog.DialogAdapterAdvertisement;
import com.alrono.youth.utils.AppManager;
import com.alrono.youth.utils.CommonUtils;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 课程播放页下方的各个标签页
 * Use the {@link DetailsCourseTabPlayFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DetailsCourseTabPlayFragment extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the tab number; onCreate reads it back into
     * pageId.
     */
    private static final String ARG_PARAM1 = "param1";
    private Context myContext;
    /**
     * Request codes handed to the image selector; onActivityResult uses them to tell a gallery
     * pick (0) from a camera shot (1).
     */
    private static final int REQUEST_LIST_CODE = 0;
    private static final int REQUEST_CAMERA_CODE = 1;
    /**
     * Root views for the five tabs. onCreateView inflates only the one matching pageId and returns
     * it, so in any instance the other four stay null.
     */
    View viewNd1 = null;
    View viewNd2 = null;
    View viewNd3 = null;
    View viewNd4 = null;
    View viewNd5 = null;
    // 课程目录列表
    public static CourseOnLinePlayListAdapter courseOnLinePlayListAdapter;
    /**
     * Static so that setExpandableListViewSelectStyle and onEvent can notify these adapters from
     * outside the instance that built them; they hold the train-course catalog and the time-point
     * list.
     */
    public static CourseTrainsPlayListAdapter courseTrainsPlayListAdapter;
    public static CourseTimeLineAdapter courseTimeLineAdapter;
    /**
     * Shared catalog list, assigned in the pageId 1 branch for both online and train courses, so a
     * later catalog tab replaces the reference.
     */
    public static RecyclerView recyclerView;
    NestedScrollView nested_scrollview;
    /**
     * Time-point list of the pageId 5 tab, built with a vertical LinearLayoutManager.
     */
    RecyclerView recyclerView_timeValues;
    /**
     * Filled with the Id of each cached course entry whenever the catalog tab reads the saved
     * cache.
     */
    private List<String> stringList;
    /**
     * Last scroll state reported by the catalog list. Progress callbacks compare it with
     * SCROLL_STATE_IDLE and post no refresh events while the list is being dragged or flung.
     */
    public int recycleScrollStatus = 0;
    /**
     * Last progress string handled by the progress listeners. All four listeners share it, and
     * each compares the incoming value with it before applying an update.
     */
    private String beforeProgressCount = "";
    private int setPosition = 0;
    /**
     * Set only by the train branch of setExpandableListViewSelectStyle: running counts of chapters
     * and of catalog sections passed in three-level groups up to the current item. Both reset to 0
     * on each call.
     */
    public static int countAll;
    public static int countTitleAll;
    /**
     * The playing chapter is kept in one of four slots, chosen by course kind (online or train)
     * and by depth (a group's direct chapter list or a catalog section's list).
     * setExpandableListViewSelectStyle fills them and onDestroy clears all four.
     */
    public static DetailsOnLineChapterBean.DataBean.CourseOnlineChapterEntityListBean currentCourseOnlineChapterEntityListBean;
    public static DetailsOnLineChapterBean.DataBean.CourseOnlineCatalogBeanListBean.CourseOnlineChapterEntityListBeanX currentCourseOnlineChapterEntityListBeanX;
    public static CourseTrainListValuesBeanAll.DataBean.CourseTrainChapterEntityListBean currentCourseTrainChapterEntityListBean;
    public static CourseTrainListValuesBeanAll.DataBean.CourseTrainCatalogBeanListBean.CourseTrainChapterEntityListBeanX currentCourseTrainChapterEntityListBeanX;
    // 图文详情
    public static WebView webview;
    /**
     * Scroll container around the WebView. reloadWebViewUrl scrolls it to the top after new HTML
     * loads; it is null-checked because only the pageId 2 tab assigns it and onDestroy clears it.
     */
    public static NestedScrollView nested_scrollviewWeb;

    public DetailsCourseTabPlayFragment() {
        // Required empty public constructor
    }

    /**
     * The tab number goes into the arguments Bundle instead of a field so it survives fragment
     * re-creation; values 1 to 5 each select one tab in onCreateView.
     */
    public static DetailsCourseTabPlayFragment newInstance(int param1) {
        DetailsCourseTabPlayFragment fragment = new DetailsCourseTabPlayFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 判断当前选择的是第几个FragMent页面
     * 第一个，课程目录列表展示  pageId=1
     * 第二个，图文详情Webview展示  pageId=2
     * 第三个，留言列表数据展示  pageId=3
     * 第四个，测试题展示  pageId=4
     * 第五个，视频时间节点展示  pageId=5
     */
    private int pageId = 0;
    // 网页中的图片路径
    List<String> images = new ArrayList<>();
    /**
     * Index of the tapped image within the WebView's image list. openImage writes it on the
     * JavaScript thread and the popup reads it on the UI thread.
     */
    int currentNumber = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only the tab number is read here; the views are built later in onCreateView.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments pageId stays 0, which matches none of the tab branches in
            // onCreateView.
            pageId = getArguments().getInt(ARG_PARAM1, 0);
        }
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Registration is guarded by a global flag, so only the first instance created while the
        // flag is false subscribes. That instance's onEvent then reaches the other tabs through
        // the static views and adapters.
        if(!AppConstants.isRegister){
            EventBus.getDefault().register(this);
            AppConstants.isRegister=true;
        }
        myContext=getActivity();
        // Each pageId builds a different tab. For the catalog tab AppConstants.currentCourseType
        // splits further into online ("1") and train ("3") lists, while "2" only inflates the
        // layout.
        if(pageId==1){
            viewNd1 = inflater.inflate(R.layout.fragment_courseplay_viewpager1, container, false);
            LogUtils.error("加载当前课程类型："+AppConstants.currentCourseType);
            if ("1".equals(AppConstants.currentCourseType)) {
                //在线课程
                nested_scrollview = viewNd1.findViewById(R.id.nested_scrollview);
                nested_scrollview.setVisibility(View.VISIBLE);
                // Stores the outer scroll offset in AppConstants so that the
                // playPageScroviewAutoHeitght event can later restore it with scrollTo.
                nested_scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        AppConstants.scroviewHeight = scrollY;
                    }
                });

                recyclerView = viewNd1.findViewById(R.id.recyclerView);
                recyclerView.setVisibility(View.VISIBLE);
                // Only the scroll state is kept; it gates the adapter refresh events posted by the
                // progress listeners below.
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        recycleScrollStatus = newState;
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                    }
                });
                // Reads the saved course cache, a JSON array kept as a string; an empty value
                // skips parsing. Each element's Id goes into stringList and an Id/savePath pair is
                // copied into AppConstants.hashMapList.
                String cacheString = SPManager.getInstance().getString("courseCache", "");
                stringList = new ArrayList<>();
                if (cacheString.length() > 0) {
                    JSONArray jsonArray = JSON.parseArray(cacheString);
                    // Cleared before the copy so that building the tab again does not append the
                    // cached entries a second time.
                    AppConstants.hashMapList.clear();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        stringList.add(jsonArray.getJSONObject(i).getString("Id"));
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("Id", jsonArray.getJSONObject(i).getString("Id"));
                        jsonObject.put("savePath", jsonArray.getJSONObject(i).getString("savePath"));
                        AppConstants.hashMapList.add(jsonObject);
                    }
                }
                courseOnLinePlayListAdapter = new CourseOnLinePlayListAdapter(getActivity());
                // Progress for two-level groups, where a group holds its chapters directly. Id
                // arrives as chapter id and type joined by a dash, so chapter id 12 with type 1
                // matches "12-1", and the matching bean's progressCount is set to the parsed
                // value.
                courseOnLinePlayListAdapter.setMyDownCountListner(new CourseOnLinePlayListAdapter.DownCountListner() {
                    @Override
                    public void changeValues(String Id, String countProgress) {
                        // A value of "600" is skipped entirely; any other value must parse as an
                        // int or Integer.parseInt throws.
                        if (!countProgress.equals("600")) {
                            if (beforeProgressCount != countProgress) {
                                // 设置本地记录进度条
                                beforeProgressCount = countProgress;
                                // Every group and chapter is scanned, with no break on the first
                                // match, so each chapter whose key matches gets the new value.
                                for (int i = 0; i < detailsOnLineChapterBean.getData().size(); i++) {
                                    if (detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList() != null) {
                                        for (int j = 0; j < detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().size(); j++) {
                                            String type = detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getType();
                                            if (Id.equals(detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getId() + "-" + type)) {
                                                detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).setProgressCount(Integer.parseInt(countProgress));
                                                //滑动中不更新进度条
                                                if (recycleScrollStatus == RecyclerView.SCROLL_STATE_IDLE) {
                                                    // Refresh events are thinned out: values below 2 and
                                                    // multiples of 5 post one, all others only update
                                                    // the bean. For values 0 to 10, events fire at 0, 1,
                                                    // 5 and 10.
                                                    if (Integer.parseInt(countProgress) < 2) {
                                                        int setPosition = j;//头一次计算时刷新
                                                        // The post goes through runOnUiThread on
                                                        // AppConstants.viewMT. The local setPosition shadows
                                                        // the field and carries j, the chapter index within
                                                        // its group, to refreshAdapter.
                                                        AppConstants.viewMT.runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                EventBus.getDefault().post(new PostEvent(setPosition, MessageTag.onLineVideoPlayPageShouldRefreshAdapter));
                                                            }
                                                        });
                                                    } else if (Integer.parseInt(countProgress) % 5 == 0) {
                                                        int setPosition = j;//每5次统计更新一次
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
                        }

                    }
                });
                //三级目录展示
                courseOnLinePlayListAdapter.setMyDoubleDownCountListner(new CourseOnLinePlayListAdapter.DoubleDownCountListner() {
                    @Override
                    public void changeValues(String Id, String countProgress) {
                        // Same flow for three-level groups (group, catalog section, chapter). The
                        // posted position is k, the section index, and the tag ends in 2 so that
                        // onEvent calls refreshDoubleAdapter instead of refreshAdapter.
                        if (!countProgress.equals("600")) {
                            if (beforeProgressCount != countProgress) {
                                // 设置本地记录进度条
                                beforeProgressCount = countProgress;
                                for (int i = 0; i < detailsOnLineChapterBean.getData().size(); i++) {
                                    if (detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList() != null) {
                                        for (int k = 0; k < detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().size(); k++) {
                                            if (detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(k).getCourseOnlineChapterEntityList() != null) {
                                                for (int j = 0; j < detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(k).getCourseOnlineChapterEntityList().size(); j++) {
                                                    String type = detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(k).getCourseOnlineChapterEntityList().get(j).getType();
                                                    if (Id.equals(detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(k).getCourseOnlineChapterEntityList().get(j).getId() + "-" + type)) {
                                                        detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(k).getCourseOnlineChapterEntityList().get(j).setProgressCount(Integer.parseInt(countProgress));
                                                        //滑动中不刷新进度
                                                        if (recycleScrollStatus == RecyclerView.SCROLL_STATE_IDLE) {
                                                            if (Integer.parseInt(countProgress) < 2) {
                                                                // k identifies the catalog section, not the chapter,
                                                                // so all chapters of one section share this refresh
                                                                // position.
                                                                int setPosition = k;//头一次计算时刷新
                                                                AppConstants.viewMT.runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        EventBus.getDefault().post(new PostEvent(setPosition, MessageTag.onLineVideoPlayPageShouldRefreshAdapter2));
                                                                    }
                                                                });
                                                            } else if (Integer.parseInt(countProgress) % 5 == 0) {
                                                                int setPosition = k;//每5次统计更新一次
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
                            }
                        }

                    }
                });
                // The list gets a vertical LinearLayoutManager, then the online groups from the
                // activity's static bean.
                recyclerView.setAdapter(courseOnLinePlayListAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                // 刷新数据
                courseOnLinePlayListAdapter.setDataList(detailsOnLineChapterBean.getData());
                // This flag steers setExpandableListViewSelectStyle to the online branch. The
                // train branch sets it false, so the catalog built last decides which tree is
                // searched.
                AppConstants.isFromOnlineCourse=true;
                // Selects the playing chapter as soon as the list is filled, which also requests
                // its HTML detail and, for buyers, posts reloads for comments and quiz.
                setExpandableListViewSelectStyle();
            } else if ("2".equals(AppConstants.currentCourseType)) {
                //离线课程
            } else if ("3".equals(AppConstants.currentCourseType)) {
                // The list of open group ids is reset before selection runs, because the train
                // branch of setExpandableListViewSelectStyle adds the id of the group holding the
                // current item.
                if(AppConstants.listOpenValues==null){
                    AppConstants.listOpenValues=new ArrayList<>();
                }else{
                    AppConstants.listOpenValues.clear();
                }
                //培训课程
                nested_scrollview = viewNd1.findViewById(R.id.nested_scrollview);
                nested_scrollview.setVisibility(View.VISIBLE);
                nested_scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // Same offset bookkeeping as the online branch, so the restore event works
                        // for either course kind.
                        AppConstants.scroviewHeight = scrollY;
                    }
                });

                recyclerView = viewNd1.findViewById(R.id.recyclerView);
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        recycleScrollStatus = newState;
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                    }
                });
                // Same cache parsing as the online branch, refilling stringList and
                // AppConstants.hashMapList.
                String cacheString = SPManager.getInstance().getString("courseCache", "");
                stringList = new ArrayList<>();
                if (cacheString.length() > 0) {
                    JSONArray jsonArray = JSON.parseArray(cacheString);
                    AppConstants.hashMapList.clear();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        stringList.add(jsonArray.getJSONObject(i).getString("Id"));
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("Id", jsonArray.getJSONObject(i).getString("Id"));
                        jsonObject.put("savePath", jsonArray.getJSONObject(i).getString("savePath"));
                        AppConstants.hashMapList.add(jsonObject);
                    }
                }
                // Mirrors the online setup on courseTrainListValuesBeanAll; its events use the
                // videoPlayPageShouldRefreshAdapter tags, which onEvent routes to this train
                // adapter.
                courseTrainsPlayListAdapter = new CourseTrainsPlayListAdapter(getActivity());
                courseTrainsPlayListAdapter.setMyDownCountListner(new CourseTrainsPlayListAdapter.DownCountListner() {
                    @Override
                    public void changeValues(String Id, String countProgress) {
                        if (!countProgress.equals("600")) {
                            if (beforeProgressCount != countProgress) {
                                // 设置本地记录进度条
                                beforeProgressCount = countProgress;
                                for (int i = 0; i < courseTrainListValuesBeanAll.getData().size(); i++) {
                                    if (courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList() != null) {
                                        for (int j = 0; j < courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().size(); j++) {
                                            String type = courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getType();
                                            // Train chapters use the same "id-type" key as online
                                            // chapters.
                                            if (Id.equals(courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getId() + "-" + type)) {
                                                courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).setProgressCount(Integer.parseInt(countProgress));
                                                // While the list is moving only a log line is
                                                // written; the progress value is still stored on the
                                                // bean.
                                                if (recycleScrollStatus == RecyclerView.SCROLL_STATE_IDLE) {
                                                    LogUtils.error("静止中 可以更新");
                                                    if (Integer.parseInt(countProgress) < 2) {
                                                        //滑动中不刷新
                                                        int setPosition = j;//头一次计算时刷新
                                                        AppConstants.viewMT.runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                EventBus.getDefault().post(new PostEvent(setPosition, MessageTag.videoPlayPageShouldRefreshAdapter));
                                                            }
                                                        });
                                                    } else if (Integer.parseInt(countProgress) % 5 == 0) {
                                                        int setPosition = j;//每5次统计更新一次
                                                        AppConstants.viewMT.runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                EventBus.getDefault().post(new PostEvent(setPosition, MessageTag.videoPlayPageShouldRefreshAdapter));
                                                            }
                                                        });
                                                    }
                                                } else {
                                                    LogUtils.error("滑动中 禁止更新进度");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                });
                //三级目录展示
                courseTrainsPlayListAdapter.setDownCountDoubleListner(new CourseTrainsPlayListAdapter.DownCountDoubleListner() {
                    @Override
                    public void changeValues(String Id, String countProgress) {
                        // Three-level train progress: group, catalog section, chapter. The posted
                        // position is the section index k, with tag
                        // videoPlayPageShouldRefreshAdapter2.
                        if (!countProgress.equals("600")) {
                            if (beforeProgressCount != countProgress) {
                                // 设置本地记录进度条
                                beforeProgressCount = countProgress;
                                for (int i = 0; i < courseTrainListValuesBeanAll.getData().size(); i++) {
                                    if (courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList() != null) {
                                        for (int k = 0; k < courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().size(); k++) {
                                            if(courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(k).getCourseTrainChapterEntityList()!=null){
                                                for (int j = 0; j < courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(k).getCourseTrainChapterEntityList().size(); j++) {
                                                    String type = courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(k).getCourseTrainChapterEntityList().get(j).getType();
                                                    if (Id.equals(courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(k).getCourseTrainChapterEntityList().get(j).getId() + "-" + type)) {
                                                        courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(k).getCourseTrainChapterEntityList().get(j).setProgressCount(Integer.parseInt(countProgress));
                                                        //滑动中不刷新
                                                        if (recycleScrollStatus == RecyclerView.SCROLL_STATE_IDLE) {
                                                            if (Integer.parseInt(countProgress) < 2) {
                                                                int setPosition = k;//头一次计算时刷新
                                                                AppConstants.viewMT.runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        EventBus.getDefault().post(new PostEvent(setPosition, MessageTag.videoPlayPageShouldRefreshAdapter2));
                                                                    }
                                                                });
                                                            } else if (Integer.parseInt(countProgress) % 5 == 0) {
                                                                int setPosition = k;//每5次统计更新一次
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
                            }
                        }

                    }
                });
                // Attached with a vertical layout manager, then filled with the train groups.
                recyclerView.setAdapter(courseTrainsPlayListAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                // 刷新数据
                courseTrainsPlayListAdapter.setDataList(courseTrainListValuesBeanAll.getData());
                // Setting the flag false sends setExpandableListViewSelectStyle to the train
                // branch, which also computes countAll and countTitleAll.
                AppConstants.isFromOnlineCourse=false;
                setExpandableListViewSelectStyle();
            }
        }else if(pageId==2){
            // Detail tab. The WebView and its scroll container go into static fields so that
            // reloadWebViewUrl events can load chapter HTML into them.
            viewNd2 = inflater.inflate(R.layout.fragment_courseplay_viewpager2, container, false);
            webview = viewNd2.findViewById(R.id.webview);
            nested_scrollviewWeb = viewNd2.findViewById(R.id.nested_scrollview);
            webview.getSettings().setJavaScriptEnabled(true); // 设置支持javascript脚本
            // The bridge object is exposed to page scripts under the name "imagelistner";
            // ViewUtils.addImageClickListner is applied to the view each time a page finishes
            // loading.
            webview.addJavascriptInterface(new JavascriptInterface(getActivity()), "imagelistner");
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Links load inside this same WebView before the default result is returned.
                    view.loadUrl(url);
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    ViewUtils.addImageClickListner(view);
                }
            });
        }else if(pageId==3){
            // Comment tab. Lists and listeners are set up only when AppConstants.currentUserIsBuy
            // is "1"; other users see the purchase prompt and refreshLayout is not assigned here.
            viewNd3 = inflater.inflate(R.layout.fragment_courseplay_viewpager3, container, false);
            line_write = viewNd3.findViewById(R.id.line_write);
            view_should_buy = viewNd3.findViewById(R.id.view_should_buy);
            view_have_buy = viewNd3.findViewById(R.id.view_have_buy);
            if ("1".equals(AppConstants.currentUserIsBuy)) {
                refreshLayout = viewNd3.findViewById(R.id.refreshLayout);
                view_should_buy.setVisibility(View.GONE);
                view_have_buy.setVisibility(View.VISIBLE);

                // The refresh layout is prepared by the shared helper before any listener is
                // attached.
                RefreshLayoutUtils.setRefreshLayoutInitView(refreshLayout, getActivity());
                textLoadBottom = viewNd3.findViewById(R.id.text_load_bottom);
                recyclerViewNoteList = viewNd3.findViewById(R.id.recyclerView);
                recyclerViewNoteList.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerViewNoteList.getItemAnimator().setChangeDuration(0L);//解决刷新局部变闪烁
                // The adapter gets both the application context and the activity; its four
                // callbacks below load more replies, reply to a comment or to a reply, and refresh
                // a thread after a reply is deleted.
                courseVideoPlayItemNoteListAdapter = new CourseVideoPlayItemNoteListAdapter(getActivity().getApplicationContext(), getActivity());
                recyclerViewNoteList.setAdapter(courseVideoPlayItemNoteListAdapter);
                line_content = viewNd3.findViewById(R.id.line_content);
                view_empty = viewNd3.findViewById(R.id.view_empty);
                line_write.setVisibility(View.VISIBLE);
                // Writing a new note opens MyNoteEditActivity with a fresh DataBean: an empty file
                // list, a prompt text as its comment, published flag 1 and position 0.
                line_write.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing opens unless AppManager.ShouldLoginIn returns true.
                        if (AppManager.ShouldLoginIn(getActivity())) {
                            NoteBean.DataBean dataBean = new NoteBean.DataBean();
                            ArrayList<NoteBean.DataBean.FilesBean> fileBeanList = new ArrayList<>();
                            dataBean.setComment("请快写你的笔记吧");
                            dataBean.setFiles(fileBeanList);
                            dataBean.setIsPublish(1);
                            Intent intent = new Intent(getActivity(), MyNoteEditActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("entity", dataBean);
                            bundle.putInt("position",0);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                });
                // Pull-to-refresh calls request(true), which clears listVal and restarts at page
                // 0; load-more calls request(false) for the next page. Both do nothing once the
                // fragment is detached.
                refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshlayout) {
                        if (getActivity() != null) {
                            request(true);
                        }
                    }
                });
                refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshlayout) {
                        if (getActivity() != null) {
                            request(false);
                        }
                    }
                });
                // Fetches the next page of replies for the comment at position in listVal.
                courseVideoPlayItemNoteListAdapter.setItemLoadMoreListener(new CourseVideoPlayItemNoteListAdapter.ItemLoadMoreListener() {
                    @Override
                    public void changeValues(String Id, int position) {
                        requestItemMoreValues(Id, position);
                    }
                });
                courseVideoPlayItemNoteListAdapter.setItemReplyListener(new CourseVideoPlayItemNoteListAdapter.ItemReplyListener() {
                    @Override
                    public void changeValues(String Id, int position) {
                        // A reply to a top-level comment: with isChildrenList false the later
                        // refetch uses this Id as the origin comment.
                        isChildrenList = false;
                        showCommentDialog(Id, position);
                    }
                });
                courseVideoPlayItemNoteListAdapter.setItemChildrenReplyListener(new CourseVideoPlayItemNoteListAdapter.ItemChildrenReplyListener() {
                    @Override
                    public void changeValues(String parentId, String childrenId, int position) {
                        // A reply to a reply: the reply's id becomes prevCommentId, while parentId
                        // is kept so requestChildrenListSetItemValues refetches the parent's
                        // thread instead of the reply's.
                        isChildrenList = true;
                        childrenOrginId = parentId;
                        showCommentDialog(childrenId, position);
                    }
                });
                courseVideoPlayItemNoteListAdapter.setItemChildrenDeleteListener(new CourseVideoPlayItemNoteListAdapter.ItemChildrenDeleteListener() {
                    @Override
                    public void changeValues(String orginCommentId, int position) {
                        // After a reply is deleted, the thread is refetched from its origin
                        // comment id.
                        requestChildrenListSetItemValues(orginCommentId, position);
                    }
                });
            } else {
                // Without a purchase only the prompt view is shown; no adapter or listener exists
                // on this path.
                view_should_buy.setVisibility(View.VISIBLE);
                view_have_buy.setVisibility(View.GONE);
            }
        }else if(pageId==4){
            // Quiz tab. The commit button starts hidden; only requestAnswerList reveals it, and
            // only when no earlier answers are stored for this test.
            viewNd4 = inflater.inflate(R.layout.fragment_courseplay_viewpager4, container, false);
            view_should_buytest=viewNd4.findViewById(R.id.view_should_buy);
            btn_commit=viewNd4.findViewById(R.id.btn_commit);
            btn_commit.setVisibility(View.GONE);
            recyclerView_question=viewNd4.findViewById(R.id.recyclerView_question);
            recyclerView_question.setLayoutManager(new LinearLayoutManager(getActivity()));
            scrollViewNest_buy=viewNd4.findViewById(R.id.scrollViewNest_buy);
            view_empty_test=viewNd4.findViewById(R.id.view_empty_test);
            // The quiz adapter and commit handler exist only for buyers; others see the purchase
            // prompt and the scroll view is hidden.
            if ("1".equals(AppConstants.currentUserIsBuy)){
                view_should_buytest.setVisibility(View.GONE);
                courseQuestionListAdapter=new CourseQuestionListAdapter(getActivity());
                recyclerView_question.setAdapter(courseQuestionListAdapter);

                // Loads the questions for the current chapter; its callback chains into
                // requestAnswerList.
                requestQuestion();
                btn_commit.setOnClickListener(new IClickListener() {
                    @Override
                    protected void IClick(View view) {
                        // 编写提交逻辑
                        // 拼接提交信息
                        JSONArray jsonArray=new JSONArray();
                        // Each question's chosen answers are joined with commas: listAnswer
                        // ["A","C"] gives "A,C," and the trailing comma is cut to leave "A,C".
                        String stringResultText="";
                        for(int i=0;i<questionListBean.getData().size();i++){
                            stringResultText="";
                            // One unanswered question stops the whole submission with a toast,
                            // before anything is built or sent.
                            if(questionListBean.getData().get(i).getListAnswer().size()==0){
                                ToastUtil.makeText(getActivity(),"您有未完成的题目！",false);
                                return;
                            }else{
                                for(int j=0;j<questionListBean.getData().get(i).getListAnswer().size();j++){
                                    stringResultText=stringResultText+questionListBean.getData().get(i).getListAnswer().get(j).toString()+",";
                                }
                                if(",".equals(stringResultText.substring(stringResultText.length()-1,stringResultText.length()))){
                                    stringResultText=stringResultText.substring(0,stringResultText.length()-1);
                                }
                                // Each entry carries the question id, its joined answer and result
                                // "0"; the wrapper adds zero counts and status, the test id, the
                                // user id and the token.
                                JSONObject jsonObject=new JSONObject();
                                jsonObject.put("answer",stringResultText);
                                jsonObject.put("questionId",questionListBean.getData().get(i).getId());
                                jsonObject.put("result","0");
                                jsonArray.add(jsonObject);
                            }
                        }
                        JSONObject jsonObjectValues=new JSONObject();
                        jsonObjectValues.put("answers",jsonArray);
                        jsonObjectValues.put("errorNum",0);
                        jsonObjectValues.put("rightNum",0);
                        jsonObjectValues.put("selfTestId",selfTestId);
                        jsonObjectValues.put("userId",AppConstants.UserId);
                        jsonObjectValues.put("submitStatus",0);
                        jsonObjectValues.put("submitTime","");
                        jsonObjectValues.put("token",AppConstants.tokenUser);
                        // The loading dialog is posted after the request is enqueued;
                        // commitAnswerList posts dissDialog on both success and failure.
                        commitAnswerList(jsonObjectValues);
                        EventBus.getDefault().post(new PostEvent("", MessageTag.showDialog));
                    }
                });
            }else{
                view_should_buytest.setVisibility(View.VISIBLE);
                scrollViewNest_buy.setVisibility(View.GONE);
            }
        }else if(pageId==5){
            // Time-point tab. DetailsCoursePlayActivity.timelineBean must be non-null when this
            // tab is created, since its data is read directly.
            viewNd5 = inflater.inflate(R.layout.fragment_courseplay_viewpager5, container, false);
            recyclerView_timeValues=viewNd5.findViewById(R.id.recyclerView_timeValues);
            recyclerView_timeValues.setLayoutManager(new LinearLayoutManager(getActivity()));
            courseTimeLineAdapter=new CourseTimeLineAdapter(getActivity());
            recyclerView_timeValues.setAdapter(courseTimeLineAdapter);
            courseTimeLineAdapter.setDataList(DetailsCoursePlayActivity.timelineBean.getData());
            courseTimeLineAdapter.setOnItemClickListener(new CourseTimeLineAdapter.OnItemClickListener() {
                @Override
                public void onClickTimeValues(String timeValues) {
                    // Tapping an entry posts its time string so that the player can seek to that
                    // position.
                    EventBus.getDefault().post(new PostEvent(timeValues,MessageTag.currentVideoShouldSeekToPosition));
                }
            });
        }
        // Any pageId other than 1 to 4 returns viewNd5, which only the pageId 5 branch inflates.
        if(pageId==1){
            return viewNd1;
        }else if(pageId==2){
            return viewNd2;
        }else if(pageId==3){
            return viewNd3;
        }else if(pageId==4){
            return viewNd4;
        }else{
            return viewNd5;
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    /**
     * Clears the static current-chapter slots, the quiz state and the WebView references so that
     * later events find nulls instead of views from this instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Automatic scrolling is switched back on for the next player screen.
        AppConstants.isShouldScrollAuto=true;
        currentCourseOnlineChapterEntityListBean=null;
        currentCourseOnlineChapterEntityListBeanX=null;
        currentCourseTrainChapterEntityListBean=null;
        currentCourseTrainChapterEntityListBeanX=null;
        questionListBean=null;
        isFinish=null;

        EventBus.getDefault().unregister(this);
        webview=null;
        nested_scrollviewWeb=null;
        isReceiveMessage=null;
    }
    /**
     * Sticky subscription on the main thread with priority 5. Each branch matches one MessageTag
     * and most act on static fields, so several branches null-check views that only one tab
     * creates.
     */
    @Subscribe(sticky = true, priority = 5, threadMode = ThreadMode.MAIN)
    public void onEvent(PostEvent event) {
        // shouldUpdateAdapter and shouldUpdateTrainsAdapter redraw the whole online or train
        // catalog.
        if(event.msgTag.equals(MessageTag.shouldUpdateAdapter)){
            courseOnLinePlayListAdapter.notifyDataSetChanged();
        }else if(event.msgTag.equals(MessageTag.shouldUpdateTrainsAdapter)){
            courseTrainsPlayListAdapter.notifyDataSetChanged();
        }else if(event.msgTag.equals(MessageTag.shouldScrollToPlayingPosition)){
            int position=Integer.parseInt(event.obj.toString());
            if(AppConstants.isShouldScrollAuto){

            }else{

            }
        }else if(event.msgTag.equals(MessageTag.reloadWebViewUrl)){
            // The event carries chapter HTML, not a url. It is loaded with a null base url as
            // UTF-8 text/html, and 500 ms later the scroll view is moved to the top so a new
            // chapter starts at its beginning.
            String webUrlValues=String.valueOf(event.obj);
            // webview展示数据
            if(getActivity()!=null){
                if(webview!=null){
                    webview.loadDataWithBaseURL(null,webUrlValues,"text/html",  "utf-8", null);
                    if(nested_scrollviewWeb!=null){
                        nested_scrollviewWeb.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(nested_scrollviewWeb!=null){
                                    // Checked again inside the delayed task because onDestroy may
                                    // have cleared the reference during the delay.
                                    nested_scrollviewWeb.scrollTo(0,0);
                                }
                            }
                        },500);
                    }
                }
            }
        }else if(event.msgTag.equals(MessageTag.reloadNoteList)){
            // 加载留言列表
            if(refreshLayout!=null){
                // Reloads comments by starting the refresh animation, which fires the refresh
                // listener and so request(true); skipped while a refresh runs so that two loads do
                // not overlap.
                if(!refreshLayout.isRefreshing()){
                    refreshLayout.autoRefresh();
                }
            }
        }else if(event.msgTag.equals(MessageTag.shouldShowAdvfromAdapter)){
            // 弹窗展示点击图片
            if(isReceiveMessage){
                // Handled only while isReceiveMessage is true, and cleared at once, so the gallery
                // opens once each time the flag is set.
                isReceiveMessage=false;
                // The payload is serialised and parsed back as JSON. Pid indexes listVal, id is
                // the image to open first, valuesId is a reply's id, and tag picks the file
                // source: "3" for the top-level comment and "4" for a reply.
                String orderJson= JSONObject.toJSONString(event.obj);
                JSONObject jsonObject = JSONObject.parseObject(orderJson);
                int Pid=jsonObject.getInteger("Pid");
                int nextPosition=jsonObject.getInteger("id");
                String clickItemCommentId=jsonObject.getString("valuesId");
                String resultType=jsonObject.getString("tag");
                List<NoteBean.DataBean.FilesBean> noteBeanListFilesBean=new ArrayList<>();
                // Tag "3": files of the top-level comment at Pid are copied into fresh FilesBean
                // objects.
                if("3".equals(resultType)){
                    for(int k=0;k<listVal.get(Pid).getFiles().size();k++){
                        NoteBean.DataBean.FilesBean filesBean=new NoteBean.DataBean.FilesBean();
                        filesBean.setFileId(listVal.get(Pid).getFiles().get(k).getFileId());
                        filesBean.setPath(listVal.get(Pid).getFiles().get(k).getPath());
                        noteBeanListFilesBean.add(filesBean);
                    }
                }else if("4".equals(resultType)){
                    // Tag "4": every reply of every loaded comment is searched for valuesId, and
                    // the files of each match are appended.
                    for(int m=0;m<listVal.size();m++){
                        for(int n=0;n<listVal.get(m).getChildren().size();n++){
                            if(clickItemCommentId.equals(listVal.get(m).getChildren().get(n).getId())){
                                // 当前子评论id数据中，取出对应files list
                                for(int l=0;l<listVal.get(m).getChildren().get(n).getFiles().size();l++){
                                    NoteBean.DataBean.FilesBean filesBean=new NoteBean.DataBean.FilesBean();
                                    filesBean.setFileId(listVal.get(m).getChildren().get(n).getFiles().get(l).getFileId());
                                    filesBean.setPath(listVal.get(m).getChildren().get(n).getFiles().get(l).getPath());
                                    noteBeanListFilesBean.add(filesBean);
                                }
                            }
                        }
                    }
                }
                // A new dialog is built for each event and kept in dialogAdv so that
                // shouldDismissDialog can close it.
                RecycleViewCardViewAdpter adpter = new RecycleViewCardViewAdpter(getActivity(),noteBeanListFilesBean, getActivity());
                dialogAdv = DialogAdapterAdvertisement.createDialog(getActivity());
                DialogAdapterAdvertisement.viewPager.setAdapter(adpter);
                // The pager opens on the tapped image with no scroll animation.
                DialogAdapterAdvertisement.viewPager.setCurrentItem(nextPosition, false);
                // The "n/total" counter is hidden for a single image. With three images, page 0
                // shows "1/3"; the text updates in onPageScrolled, so it changes while swiping.
                if(noteBeanListFilesBean.size()<2){
                    DialogAdapterAdvertisement.text_currentnumber.setVisibility(View.GONE);
                }else{
                    DialogAdapterAdvertisement.text_currentnumber.setVisibility(View.VISIBLE);
                }
                DialogAdapterAdvertisement.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                        DialogAdapterAdvertisement.text_currentnumber.setText((position + 1) + "/" + noteBeanListFilesBean.size());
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
            }
        }else if(event.msgTag.equals(MessageTag.shouldDismissDialog)){
            // 隐藏弹窗展示的大图
            if(dialogAdv!=null){
                // dialogAdv only holds the dialog created by the latest gallery event.
                dialogAdv.dismiss();
            }
        }else if(event.msgTag.equals(MessageTag.shouldRefresNoteList)){
            //回到本界面，加载留言列表
            if(refreshLayout!=null){
                if(!refreshLayout.isRefreshing()){
                    // Same guarded auto-refresh as reloadNoteList, for returning to this screen.
                    refreshLayout.autoRefresh();
                }
            }
        }else if(event.msgTag.equals(MessageTag.reloadTestList)){
            // The quiz reloads only while its views exist, which means a bought quiz tab and no
            // setValuesNull since.
            if(scrollViewNest_buy!=null&&btn_commit!=null){
                requestQuestion();
            }
        }else if(event.msgTag.equals(MessageTag.videoPlayPageShouldRefreshAdapter)){
            // Train catalog refresh: refreshAdapter gets the chapter index j from a progress
            // listener; a full notifyDataSetChanged follows.
            courseTrainsPlayListAdapter.refreshAdapter(Integer.parseInt(event.obj.toString()));
            courseTrainsPlayListAdapter.notifyDataSetChanged();
        }else if(event.msgTag.equals(MessageTag.videoPlayPageShouldRefreshAdapter2)){
            if(courseTrainsPlayListAdapter!=null){
                // refreshDoubleAdapter gets the section index k from a three-level listener.
                courseTrainsPlayListAdapter.refreshDoubleAdapter(Integer.parseInt(event.obj.toString()));
                courseTrainsPlayListAdapter.notifyDataSetChanged();
            }
        }else if(event.msgTag.equals(MessageTag.onLineVideoPlayPageShouldRefreshAdapter)){
            // Online counterpart of the train refresh: refreshAdapter gets j, and the next tag
            // gets k for refreshDoubleAdapter.
            courseOnLinePlayListAdapter.refreshAdapter(Integer.parseInt(event.obj.toString()));
            courseOnLinePlayListAdapter.notifyDataSetChanged();
        }else if(event.msgTag.equals(MessageTag.onLineVideoPlayPageShouldRefreshAdapter2)){
            if(courseOnLinePlayListAdapter!=null){
                courseOnLinePlayListAdapter.refreshDoubleAdapter(Integer.parseInt(event.obj.toString()));
                courseOnLinePlayListAdapter.notifyDataSetChanged();
            }
        }else if(event.msgTag.equals(MessageTag.setValuesNull)){
            // Drops the static comment and quiz references so later reload events skip them, then
            // asks the media scanner to scan the external storage root path.
            refreshLayout=null;
            scrollViewNest_buy=null;
            recyclerView_question=null;
            view_empty_test=null;
            btn_commit=null;
            courseQuestionListAdapter=null;
            // 扫描media文件
            MediaScannerConnection.scanFile(getActivity(), new String[]{ Environment.getExternalStorageDirectory().getAbsolutePath() }, null, null);
        }else if(event.msgTag.equals(MessageTag.playPageScroviewAutoHeitght)){
            // Restores the catalog scroll offset saved by the scroll listener; nested_scrollview
            // is only assigned in the catalog tab.
            nested_scrollview.scrollTo(0, AppConstants.scroviewHeight);
        }else if(event.msgTag.equals(MessageTag.permissionCameraOpen)){
            // Permission results arrive as events; the "detailsplay" object marks requests made
            // from this screen's photo chooser.
            if("detailsplay".equals(event.obj)){
                camera();
            }
        }else if(event.msgTag.equals(MessageTag.permissionOpen)){
            // 相册
            if("detailsplay".equals(event.obj)){
                // Storage permission granted for this screen opens the multi-select gallery.
                multiselect();
            }
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    /**
     * Finds the chapter whose id equals AppConstants.currentItemId and makes it the playing item:
     * stores it in the matching static slot, requests its HTML detail, and for buyers posts
     * reloadNoteList and reloadTestList. Returns early when the adapter for that course kind has
     * not been built; only that kind's tree is searched.
     */
    public static void setExpandableListViewSelectStyle(){
        if(AppConstants.isFromOnlineCourse){
            if (courseOnLinePlayListAdapter == null) {
                return;
            }
            // Redrawn before the search, so a change of playing item shows at once.
            courseOnLinePlayListAdapter.notifyDataSetChanged();
            for (int i = 0; i < detailsOnLineChapterBean.getData().size(); i++) {
                if (detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList() != null) {
                    for (int j = 0; j < detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().size(); j++) {
                        // A group is searched through its direct chapter list when that list is
                        // non-null; only otherwise are its catalog sections searched.
                        if (AppConstants.currentItemId.equals(detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getId())) {
                            currentCourseOnlineChapterEntityListBean =detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j);
                            // The request is asynchronous; its result comes back later as a
                            // reloadWebViewUrl event.
                            getOnLineDocValues(detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getId());

                            //作用：当前学员有购买对应课程，则会查询到对应的留言列表数据
                            if("1".equals(AppConstants.currentUserIsBuy)){
                                // Each match posts both reloads, so the comment and quiz tabs
                                // follow the chapter change.
                                EventBus.getDefault().post(new PostEvent("",MessageTag.reloadNoteList));
                                //加载测试题
                                EventBus.getDefault().post(new PostEvent("",MessageTag.reloadTestList));
                            }
                        }
                    }
                } else if (detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList() != null) {
                    for (int k = 0; k < detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().size(); k++) {
                        if (detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(k).getCourseOnlineChapterEntityList() != null) {
                            for (int j = 0; j < detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(k).getCourseOnlineChapterEntityList().size(); j++) {
                                // Matching uses the plain chapter id here, not the "id-type" key
                                // used by the progress listeners.
                                if (AppConstants.currentItemId.equals(detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(k).getCourseOnlineChapterEntityList().get(j).getId())) {
                                    currentCourseOnlineChapterEntityListBeanX=detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(k).getCourseOnlineChapterEntityList().get(j);
                                    getOnLineDocValues(detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(k).getCourseOnlineChapterEntityList().get(j).getId());
                                    //作用：当前学员有购买对应课程，则会查询到对应的留言列表数据
                                    if("1".equals(AppConstants.currentUserIsBuy)){
                                        EventBus.getDefault().post(new PostEvent("",MessageTag.reloadNoteList));
                                        //加载测试题
                                        EventBus.getDefault().post(new PostEvent("",MessageTag.reloadTestList));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        else{
            if (courseTrainsPlayListAdapter == null) {
                return;
            }
            courseTrainsPlayListAdapter.notifyDataSetChanged();
            // Counting covers three-level groups only: lastNumber counts sections and temp counts
            // chapters seen so far, across groups. With sections A (2 chapters) and B (3
            // chapters), picking B's second chapter gives countTitleAll 2 and countAll 4.
            countAll=0;
            countTitleAll=0;
            int lastNumber=0;
            int temp=0;
            for (int i = 0; i < courseTrainListValuesBeanAll.getData().size(); i++) {
                if (courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList() != null) {
                    for (int j = 0; j < courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().size(); j++) {
                        if(AppConstants.currentItemId.equals(courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getId())){
                            // The group holding the current chapter is marked open and its id
                            // added to listOpenValues, which the catalog tab reset before this
                            // call.
                            courseTrainListValuesBeanAll.getData().get(i).setOpen(true);
                            AppConstants.listOpenValues.add(courseTrainListValuesBeanAll.getData().get(i).getId());
                            currentCourseTrainChapterEntityListBean = courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().get(j);
                            getTrainsDocValues(AppConstants.currentItemId);
                            //作用：当前学员有购买对应课程，则会查询到对应的留言列表数据
                            if("1".equals(AppConstants.currentUserIsBuy)){
                                EventBus.getDefault().post(new PostEvent("",MessageTag.reloadNoteList));
                                //加载测试题
                                EventBus.getDefault().post(new PostEvent("",MessageTag.reloadTestList));
                            }
                        }
                    }
                } else if (courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList() != null) {
                    for (int k = 0; k < courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().size(); k++) {
                        // Incremented once for every section of every three-level group, before
                        // its chapters are counted.
                        lastNumber++;
                        if (courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(k).getCourseTrainChapterEntityList() != null) {
                            for (int j = 0; j < courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(k).getCourseTrainChapterEntityList().size(); j++) {
                                // Incremented for every chapter visited, so its value at the match
                                // is that chapter's 1-based position across all sections.
                                temp++;
                                if (AppConstants.currentItemId.equals(courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(k).getCourseTrainChapterEntityList().get(j).getId())) {
                                    courseTrainListValuesBeanAll.getData().get(i).setOpen(true);
                                    countAll=temp;
                                    countTitleAll=lastNumber;
                                    AppConstants.listOpenValues.add(courseTrainListValuesBeanAll.getData().get(i).getId());
                                    currentCourseTrainChapterEntityListBeanX=courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(k).getCourseTrainChapterEntityList().get(j);
                                    getTrainsDocValues(AppConstants.currentItemId);
                                    //作用：当前学员有购买对应课程，则会查询到对应的留言列表数据
                                    if("1".equals(AppConstants.currentUserIsBuy)){
                                        EventBus.getDefault().post(new PostEvent("",MessageTag.reloadNoteList));
                                        //加载测试题
                                        EventBus.getDefault().post(new PostEvent("",MessageTag.reloadTestList));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Redrawn once more after the loop so that the open flags set above are shown.
            courseTrainsPlayListAdapter.notifyDataSetChanged();
        }
    }

    // 留言列表展示功能逻辑
    RecyclerView recyclerViewNoteList;
    LinearLayoutCompat view_have_buy;
    LinearLayout view_should_buy;
    LinearLayoutCompat line_write;
    LinearLayout line_content;
    LinearLayout view_empty;
    CourseVideoPlayItemNoteListAdapter courseVideoPlayItemNoteListAdapter;
    /**
     * Static so that reloadNoteList and shouldRefresNoteList events can start a refresh and
     * setValuesNull can drop it.
     */
    public static RefreshLayout refreshLayout;
    /**
     * Comments loaded so far, across pages. request appends to it, and the positions the adapter
     * reports index into it, so it must stay aligned with the adapter's data.
     */
    public static List<CourseVideoPlayNoteListBeanNewV.DataBean.ListBean> listVal = new ArrayList<>();
    /**
     * Current comment page; request(true) resets it to 0 and request(false) advances it by one.
     */
    int page = 1;
    TextView textLoadBottom;
    Dialog dialogAdv;
    /**
     * Loads one page of comments for the current course type, course and chapter. value true
     * clears listVal and starts from page 0; false asks for the next page. Results are appended
     * and the whole list is handed to the adapter.
     */
    public void request(Boolean value) {
        // Resets the shared reply page counter whenever the comment list is loaded.
        commentChildrenPage=0;
        if (value) {
            if (listVal != null) {
                listVal.clear();
            }
            page = 0;
        } else {
            page += 1;
        }
        HashMap<String, String> map = new HashMap<>();
        // All filters come from AppConstants, so a chapter change must update currentItemId before
        // this runs.
        map.put("courseType", String.valueOf(AppConstants.currentCourseType));
        map.put("courseId", String.valueOf(AppConstants.currentCourseId));
        map.put("chapterId", String.valueOf(AppConstants.currentItemId));
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(AppConstants.limitNumber));
        Network.builder().create(RequestApi.class).getVideoPlayNoteList(map, AppConstants.tokenUser).enqueue(new Callback<CourseVideoPlayNoteListBeanNewV>() {
            @Override
            public void onResponse(Call<CourseVideoPlayNoteListBeanNewV> call, Response<CourseVideoPlayNoteListBeanNewV> response) {
                if (response.isSuccessful()) {
                    // A detached fragment ignores the response so that no view is touched after
                    // leaving.
                    if (getActivity() == null) {
                        return;
                    }
                    CourseVideoPlayNoteListBeanNewV bean = response.body();
                    if (bean.getData() != null) {
                        if (bean.getData().getList().size() > 0) {
                            // A non-empty page shows the list. Fewer items than
                            // AppConstants.limitNumber marks the last page; with a limit of 10, a
                            // page of 7 shows the end text.
                            RefreshLayoutUtils.showEmptyView(line_content, view_empty, refreshLayout, value, false);
                            listVal.addAll(bean.getData().getList());
                            courseVideoPlayItemNoteListAdapter.setDataList(listVal);
                            // 加载动画/加载全部
                            if (bean.getData().getList().size() < AppConstants.limitNumber) {
                                // 已加载全部
                                RefreshLayoutUtils.haveLoadAllProduct(refreshLayout, getActivity(), textLoadBottom, "——知识就是生产力——");
                            } else {
                                // 继续加载
                                RefreshLayoutUtils.needLoadingData(textLoadBottom, "努力加载中");
                            }
                        } else {
                            // An empty page shows the empty view and returns, so
                            // recoveryViewStatus is not called on that path.
                            RefreshLayoutUtils.showEmptyView(line_content, view_empty, refreshLayout, value, true);
                            return;
                        }
                    }
                    // Ends the refresh or load-more animation after a non-empty page.
                    RefreshLayoutUtils.recoveryViewStatus(refreshLayout, value);
                }

            }

            @Override
            public void onFailure(Call<CourseVideoPlayNoteListBeanNewV> call, Throwable throwable) {
                // A failed load-more steps page back, so the next attempt asks for the same page
                // again.
                if (!value) {
                    page -= 1;
                }
                if (getActivity() != null) {
                    textLoadBottom.setVisibility(View.GONE);
                    RefreshLayoutUtils.recoveryViewStatus(refreshLayout, value);
                }
            }
        });
    }
    // 请求加载子recycleview数据情况
    private int commentChildrenPage=0;
    /**
     * Loads the next three replies of the comment at position. The page is derived from replies
     * already held: size/3 plus one, or 1 when fewer than three, so 2 replies ask page 1, 3 ask
     * page 2 and 7 ask page 3. With no replies held, the page keeps the value left by the last
     * load.
     */
    public void requestItemMoreValues(String descCommitId,int position){
        // 子评论三条一页
        if(listVal.get(position).getChildren()!=null){
            if(listVal.get(position).getChildren().size()>0){
                if(listVal.get(position).getChildren().size()/3==0){
                    commentChildrenPage=1;
                }else{
                    commentChildrenPage=listVal.get(position).getChildren().size()/3+1;
                }
            }
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("courseType", String.valueOf(AppConstants.currentCourseType));
        map.put("courseId", String.valueOf(AppConstants.currentCourseId));
        map.put("chapterId", String.valueOf(AppConstants.currentItemId));
        map.put("page", String.valueOf(commentChildrenPage));
        map.put("limit", "3");
        // The origin comment id restricts the query to that comment's replies.
        map.put("orginCommentId", descCommitId);
        Network.builder().create(RequestApi.class).getVideoPlayNoteList(map, AppConstants.tokenUser).enqueue(new Callback<CourseVideoPlayNoteListBeanNewV>() {
            @Override
            public void onResponse(Call<CourseVideoPlayNoteListBeanNewV> call, Response<CourseVideoPlayNoteListBeanNewV> response) {
                if (response.isSuccessful()) {
                    if (getActivity() == null) {
                        return;
                    }
                    CourseVideoPlayNoteListBeanNewV bean = response.body();
                    if (bean.getData() != null) {
                        if (bean.getData().getTotalCount() > 0) {
                            // Fetched replies are merged into the item's existing list; only
                            // entries whose id differs from the first held reply are appended.
                            List<CommonChildValuesBean> listChildrenValues = listVal.get(position).getChildren();
                            String lastIdValues = "";
                            if (listChildrenValues.size() > 0) {
                                lastIdValues = listChildrenValues.get(0).getId();
                            }
                            List<CommonChildValuesBean> listLastValues = CommonDataValues.mergeListNote(bean);
                            if (listLastValues.size() > 0) {
                                for (int i = 0; i < listLastValues.size(); i++) {
                                    if (!listLastValues.get(i).getId().equals(lastIdValues)) {
                                        listChildrenValues.add(listLastValues.get(i));
                                    }
                                }
                            }
                            if(listVal!=null){
                                listVal.get(position).setChildren(listChildrenValues);
                                // hasMore stays true until the held count equals the server's
                                // totalCount.
                                if (listVal.get(position).getChildren().size() == bean.getData().getTotalCount()) {
                                    listVal.get(position).setHasMore(false);
                                } else {
                                    listVal.get(position).setHasMore(true);
                                }
                            }
                            // Only that row is rebound.
                            courseVideoPlayItemNoteListAdapter.notifyItemChanged(position);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CourseVideoPlayNoteListBeanNewV> call, Throwable throwable) {
            }
        });
    }
    // 测试题目列表
    public static CourseQuestionListAdapter courseQuestionListAdapter;
    public static RecyclerView recyclerView_question;
    public static CourseQuestionListBean questionListBean;
    public static NestedScrollView scrollViewNest_buy;
    public static LinearLayout view_empty_test;
    /**
     * Whether the current test already has submitted answers; requestAnswerList sets it and
     * onDestroy clears it.
     */
    public static Boolean isFinish=false;
    /**
     * Test id taken from the first question; requestAnswerList and the commit payload both use it.
     */
    public static String selfTestId="";
    /**
     * Gate for the image-gallery event; onEvent clears it after opening one gallery.
     */
    public static Boolean isReceiveMessage=false;
    /**
     * Static commit button; requestAnswerList shows or hides it depending on stored answers, and
     * setValuesNull drops it.
     */
    public static TextView btn_commit;
    LinearLayout view_should_buytest;
    // 试题拼接
    public void requestQuestion(){
        // Questions are selected by the current chapter id and course type.
        HashMap<String,String> map=new HashMap<>();
        map.put("courseChapterId",String.valueOf(AppConstants.currentItemId));
        map.put("courseType",String.valueOf(AppConstants.currentCourseType));
        Network.builder().create(RequestApi.class).getVideoPlayQuestionList(map,AppConstants.tokenUser).enqueue(new Callback<CourseQuestionListBean>() {
            @Override
            public void onResponse(Call<CourseQuestionListBean> call, Response<CourseQuestionListBean> response) {
                if(response.isSuccessful()){
                    if(getActivity()==null){return;}
                    // Stored in the static questionListBean, which the commit click and
                    // requestAnswerList both read.
                    questionListBean=response.body();
                    if(questionListBean.getData()!=null){
                        if(getActivity()==null){
                            return;
                        }
                        // Only a non-empty list reveals the quiz and fetches earlier answers; the
                        // adapter receives its data in requestAnswerList, not here.
                        if(questionListBean.getData().size()>0){
                            // 拿到试题id，调用已完成试题接口
                            scrollViewNest_buy.setVisibility(View.VISIBLE);
                            recyclerView_question.setVisibility(View.VISIBLE);
                            view_empty_test.setVisibility(View.GONE);
                            if(questionListBean.getData().size()>0){
                                selfTestId=questionListBean.getData().get(0).getSelfTestId();
                                requestAnswerList();
                            }
                        }else{
                            // An empty list shows the empty view and hides the commit button; each
                            // view is null-checked since setValuesNull may have cleared it.
                            if(scrollViewNest_buy!=null){
                                scrollViewNest_buy.setVisibility(View.VISIBLE);
                            }
                            if(view_empty_test!=null){
                                view_empty_test.setVisibility(View.VISIBLE);
                            }
                            if(recyclerView_question!=null){
                                recyclerView_question.setVisibility(View.GONE);
                            }
                            if(btn_commit!=null){
                                btn_commit.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<CourseQuestionListBean> call, Throwable throwable) {
            }
        });
    }
    // 查询当前试题已提交的答案
    public void requestAnswerList(){
        // Fetches this user's stored answers for selfTestId and merges them into the questions
        // before handing them to the adapter.
        HashMap<String,String> map=new HashMap<>();
        map.put("userId",String.valueOf(AppConstants.UserId));
        map.put("selfTestId",selfTestId);
        Network.builder().create(RequestApi.class).getVideoPlayAnswerList(map,AppConstants.tokenUser).enqueue(new Callback<AnswerListBean>() {
            @Override
            public void onResponse(Call<AnswerListBean> call, Response<AnswerListBean> response) {
                if(response.isSuccessful()){
                    if(getActivity()==null){return;}
                    AnswerListBean answerListBean=response.body();
                    // Reset before parsing, so a response without data leaves the test marked
                    // unfinished.
                    isFinish=false;
                    if(answerListBean.getData()!=null){
                        if(getActivity()==null){
                            return;
                        }
                        // Any stored answer marks the test finished and hides the commit button;
                        // with none, the button is shown so the user can submit.
                        if(answerListBean.getData().size()>0){
                            //已经完成，不允许修改答案
                            isFinish=true;
                            btn_commit.setVisibility(View.GONE);
                            // 答案拼接
                            if(questionListBean.getData()!=null){
                                // Each stored answer is matched to its question by question id.
                                for(int i=0;i<questionListBean.getData().size();i++){
                                    //循环答案
                                    for(int j=0;j<answerListBean.getData().size();j++){
                                        //拿到相同id的区别
                                        if(questionListBean.getData().get(i).getId().equals(answerListBean.getData().get(j).getQuestionId())){
                                            // 逗号截取
                                            LogUtils.error("答案："+answerListBean.getData().get(j).getAnswer());
                                            // A stored answer with commas is split back into
                                            // choices, "A,C" becoming "A" and "C", matching the
                                            // join done on submit; otherwise it is added whole.
                                            if(answerListBean.getData().get(j).getAnswer().length()>0&&answerListBean.getData().get(j).getAnswer().contains(",")){
                                                String[] list=answerListBean.getData().get(j).getAnswer().split(",");
                                                for(int k=0;k<list.length;k++){
                                                    questionListBean.getData().get(i).getListAnswer().add(list[k]);
                                                }
                                            }else{
                                                questionListBean.getData().get(i).getListAnswer().add(answerListBean.getData().get(j).getAnswer());
                                            }
                                        }
                                    }
                                }
                            }
                        }else{
                            isFinish=false;
                            if(btn_commit!=null){
                                btn_commit.setVisibility(View.VISIBLE);
                            }
                        }
                    }else{
                        isFinish=false;
                    }
                    // The adapter gets the questions on every successful response, with or without
                    // merged answers.
                    if(questionListBean!=null){
                        if(courseQuestionListAdapter!=null){
                            courseQuestionListAdapter.setDataList(questionListBean.getData());
                        }
                    }
                    if(getActivity()==null){return;}
                    if(scrollViewNest_buy!=null){
                        // Scrolls the quiz back to the top after 500 ms, checking the static view
                        // again in case it was cleared meanwhile.
                        scrollViewNest_buy.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(scrollViewNest_buy!=null){
                                    scrollViewNest_buy.scrollTo(0,0);
                                }
                            }
                        },500);
                    }
                }
            }
            @Override
            public void onFailure(Call<AnswerListBean> call, Throwable throwable) {
            }
        });
    }
    // 提交答案接口情况
    public void commitAnswerList(JSONObject jsonObject){
        // 日志中不输出token
        JSONObject logObject=new JSONObject(new HashMap<String, Object>(jsonObject));
        // The payload was copied into a new HashMap, so removing the token here changes only the
        // logged copy; the object sent below keeps it.
        logObject.remove("token");
        LogUtils.error("--最终提交的信息---"+logObject.toString());
        Network.builder().create(RequestApi.class).commitVideoPlayAnswer(jsonObject,AppConstants.tokenUser).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The loading dialog is dismissed first on both success and failure.
                EventBus.getDefault().post(new PostEvent("", MessageTag.dissDialog));
                if(response.isSuccessful()){
                    if(getActivity()==null){return;}
                    JSONObject jsonObject1=Network.JxResponse(response);
                    if(Network.JxResponseValuesIsEffective(jsonObject1)){
                        ToastUtil.makeText(getActivity(),"提交成功",false);
                        // On success the answers are fetched again, which marks the test finished
                        // and hides the button.
                        requestAnswerList();
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                EventBus.getDefault().post(new PostEvent("", MessageTag.dissDialog));
            }
        });
    }
    /**
     * Fetches an online chapter's detail and posts its HTML as reloadWebViewUrl; a null body posts
     * an empty string and a failure posts nothing. Static so that setExpandableListViewSelectStyle
     * can call it.
     */
    public static void getOnLineDocValues(String detailValues) {
        Network.builder().create(RequestApi.class).getOnLineDocValues(detailValues,AppConstants.tokenUser).enqueue(new Callback<DetailsDocBean>() {
            @Override
            public void onResponse(Call<DetailsDocBean> call, Response<DetailsDocBean> response) {
                if (response.isSuccessful()) {
                    DetailsDocBean bean = response.body();
                    if (bean != null) {
                        EventBus.getDefault().post(new PostEvent(bean.getData().getChatperDetail(), MessageTag.reloadWebViewUrl));
                    } else {
                        EventBus.getDefault().post(new PostEvent("", MessageTag.reloadWebViewUrl));
                    }
                }
            }

            @Override
            public void onFailure(Call<DetailsDocBean> call, Throwable throwable) {

            }
        });
    }
    // 获取培训课程章节详情，展示在webview
    public static void getTrainsDocValues(String detailValues) {
        // Same flow as getOnLineDocValues, against the train-course detail endpoint.
        Network.builder().create(RequestApi.class).getTranisDocValues(detailValues,AppConstants.tokenUser).enqueue(new Callback<DetailsDocBean>() {
            @Override
            public void onResponse(Call<DetailsDocBean> call, Response<DetailsDocBean> response) {
                if (response.isSuccessful()) {
                    DetailsDocBean bean = response.body();
                    if (bean != null) {
                        EventBus.getDefault().post(new PostEvent(bean.getData().getChatperDetail(), MessageTag.reloadWebViewUrl));
                    } else {
                        EventBus.getDefault().post(new PostEvent("", MessageTag.reloadWebViewUrl));
                    }
                }
            }

            @Override
            public void onFailure(Call<DetailsDocBean> call, Throwable throwable) {

            }
        });
    }
    /**
     * The open reply dialog; commitCommentValues dismisses it after posting.
     */
    AlertDialog updateDialog;
    /**
     * Text of the reply being written, kept current by the text watcher and escaped by
     * checkTextValues before it is sent.
     */
    private String commentContent="";
    /**
     * Character count shown as "n/300"; the text watcher updates it.
     */
    private int textNumber=0;
    // 评论图片集合数据
    public static List<FilesPathBean> filesPathBeanList;
    /**
     * Adapter of the photo strip in the open reply dialog; upLoadImageValues and photo deletion
     * refresh it.
     */
    public static BottomPhotoHorizontalListAdapter bottomPhotoHorizontalListAdapter;
    /**
     * Object called by page scripts; its methods run on the WebView's JavaScript thread, not the
     * main thread.
     */
    public class JavascriptInterface {
        private Context context;
        public JavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void readImageUrl(String src) {
            // Collects image sources as the page reports them; nothing here clears the list.
            images.add(src);
        }

        @android.webkit.JavascriptInterface
        public void openImage(String infoUrl) {
            LogUtils.error("debug" + infoUrl);
            // The tapped url is searched in the list built from images. The last matching index is
            // stored in currentNumber; with no match the previous value stays.
            List<String> list = ViewUtils.addImages(images);
            for (int i = 0; i < list.size(); i++) {
                if (infoUrl.equals(list.get(i).toString())) {
                    currentNumber = i;
                }
            }
            // The popup is shown through runOnUiThread because this method is called on the
            // JavaScript thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ViewUtils.showPop(list, currentNumber, getActivity());
                }
            });
        }
    }
    /**
     * Opens the bottom reply dialog for comment Id at list position. The shared photo list is
     * reset to one placeholder entry with id "showDefaultId", which later steps recognise as the
     * add slot and never send as a file.
     */
    private void showCommentDialog(String Id, int position){
        // 回复
        commentContent="";
        //初始化全局图库配置
        ISNav.getInstance().init(new ImageLoader() {
            // The image selector's loader is set on every dialog open and shows each path with
            // Glide.
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path)
                        .into(imageView);
            }
        });
        // filesPathBeanList is static, so it is cleared when present and created only on first
        // use.
        if(filesPathBeanList!=null){
            filesPathBeanList.clear();
        }else{
            filesPathBeanList=new ArrayList<>();
        }
        FilesPathBean filesPathBean=new FilesPathBean();
        filesPathBean.setFileId("showDefaultId");
        filesPathBean.setPath("showDefaultPath");
        filesPathBeanList.add(filesPathBean);
        // 弹窗
        updateDialog = new AlertDialog.Builder(getActivity())
                .setContentView(R.layout.dialog_comment_bottomview)
                .setCancelableOntheOutside(true)
                .fromBottom(true)
                .fullWidth()
                .create();
        TextView text_number_length=(TextView) updateDialog.getView(R.id.text_number_length);
        EditText editComment=(EditText) updateDialog.getView(R.id.editext_comment);
        RecyclerView photoList=(RecyclerView) updateDialog.getView(R.id.recyclerView_photo);
        // Horizontal strip of attached photos, starting with only the placeholder.
        photoList.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        bottomPhotoHorizontalListAdapter=new BottomPhotoHorizontalListAdapter(getActivity());
        photoList.setAdapter(bottomPhotoHorizontalListAdapter);
        bottomPhotoHorizontalListAdapter.setDataList(filesPathBeanList);
        bottomPhotoHorizontalListAdapter.setMyClickItemListner(new BottomPhotoHorizontalListAdapter.ClickItemListner() {
            @Override
            public void changeValues(int position, String tag) {
                // The add slot opens a chooser: shooting requests camera permission, the album
                // entry requests storage permission, and the resulting permission events call
                // camera or multiselect.
                if("addphoto".equals(tag)){
                    // 相册添加
                    AlertDialog updateDialog = new AlertDialog.Builder(getActivity())
                            .setContentView(R.layout.dialog_logoff_bottomview)
                            .setCancelableOntheOutside(false)
                            .fromBottom(true)
                            .fullWidth()
                            .create();
                    TextView text_line1=(TextView) updateDialog.getView(R.id.text_line1);
                    TextView text_line2=(TextView) updateDialog.getView(R.id.text_line2);
                    TextView text_line3=(TextView) updateDialog.getView(R.id.text_line3);
                    text_line1.setText("拍摄");
                    text_line2.setText("从相册选择");
                    text_line3.setText("取消");
                    updateDialog.show();
                    // 拍摄回调
                    updateDialog.setOnClickListener(R.id.text_line1, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtilsRequest.requestCamera(getActivity(),"detailsplay");
                            updateDialog.dismiss();
                        }
                    });
                    // 从相册选择回调
                    updateDialog.setOnClickListener(R.id.text_line2, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtilsRequest.requestWriteStorage(getActivity(),"detailsplay");
                            updateDialog.dismiss();
                        }
                    });
                    // 取消
                    updateDialog.setOnClickListener(R.id.text_line3, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            updateDialog.dismiss();
                        }
                    });
                }else if("deletephoto".equals(tag)){
                    // 删除
                    filesPathBeanList.remove(position);
                    // After removing the photo, a placeholder is appended when the last entry is a
                    // real file, so a full strip regains its add slot: 9 photos, delete one, 8
                    // photos plus placeholder.
                    int total=filesPathBeanList.size();
                    if(filesPathBeanList.size()!=9){
                        if(!filesPathBeanList.get(filesPathBeanList.size()-1).getFileId().equals("showDefaultId")){
                            //插入尾数据
                            FilesPathBean  filesPathBeanEnd=new FilesPathBean();
                            filesPathBeanEnd.setPath("showDefaultPath");
                            filesPathBeanEnd.setFileId("showDefaultId");
                            //最后一个位置插入默认
                            filesPathBeanList.add(filesPathBeanList.size(),filesPathBeanEnd);
                        }
                    }
                    // The adapter gets the edited list back in one call.
                    bottomPhotoHorizontalListAdapter.setDataList(filesPathBeanList);
                }
            }
        });
        // Shows textNumber out of 300; the watcher below keeps it current while typing.
        text_number_length.setText(textNumber+"/300");
        updateDialog.show();
        updateDialog.setOnClickListener(R.id.comment_commit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only text is refused with a toast; otherwise the text check runs
                // before anything is posted.
                if(commentContent.trim().length()>0){
                    checkTextValues(Id,position);
                }else{
                    ToastUtil.makeText(getActivity(),"请输入评论信息",false);
                }
            }
        });
        editComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit stores both the length and the full text, so the commit click always
                // sees the latest content.
                textNumber=s.toString().length();
                commentContent=s.toString();
                text_number_length.setText(textNumber+"/300");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    // 校验文字和图片情况
    public void checkTextValues(String Id,int position){
        // 内容是否敏感
        if(commentContent.indexOf(">")!=-1){
            // Angle brackets are swapped for single guillemets before the text is sent, so "a<b"
            // goes out as "a‹b"; the stored commentContent changes too.
            commentContent=commentContent.replace(">","›");
        }
        if(commentContent.indexOf("<")!=-1){
            commentContent=commentContent.replace("<","‹");
        }
        // The text goes to a check endpoint first; the note is only created after it passes.
        Network.builder().create(RequestApi.class).checkText(commentContent,AppConstants.tokenUser).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){
                    // Responses are dropped once the activity stops running; a passing check goes
                    // on to commitCommentValues, a failing one shows the server's returnMsg when
                    // present.
                    if(!CommonUtils.isRunningActivtiy(getActivity())){return;}
                    JSONObject jsonObject=Network.JxResponse(response);
                    if(Network.JxResponseValuesIsEffective(jsonObject)){
                        commitCommentValues(Id,position);
                    }else{
                        if(jsonObject.containsKey("returnMsg")){
                            ToastUtil.makeText(getActivity(),jsonObject.getString("returnMsg"),false);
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
     * Camera capture with a 1:1 crop at 700 by 700; the result arrives in onActivityResult under
     * REQUEST_CAMERA_CODE.
     */
    public void camera() {
        //自定义相机配置
        ISCameraConfig config=new ISCameraConfig.Builder()
                .needCrop(true) // 开启裁剪，默认关闭
                .cropSize(1,1,700,700)
                .build();
        ISNav.getInstance().toCameraActivity(this, config, REQUEST_CAMERA_CODE);
    }

    /**
     * Opens the multi-select gallery limited to the free slots of nine. With two photos plus
     * placeholder, used is 2 and maxNum 7; with nine photos and no placeholder, used stays 9 and
     * maxNum 0. filesPathBeanList must be non-empty, which showCommentDialog ensures.
     */
    public void multiselect() {
        // 删除当前集合中的showdefaultId的size值
        int sizeValues=9;
        if("showDefaultId".equals(filesPathBeanList.get(filesPathBeanList.size()-1).getFileId())){
            //有
            sizeValues=filesPathBeanList.size()-1;
        }
        sizeValues=9-sizeValues;
        //自定义图库配置，并跳转
        ISListConfig config = new ISListConfig.Builder()
                .multiSelect(true)
                .needCamera(false)
                .rememberSelected(false)
                .statusBarColor(Color.parseColor("#ED5A29"))
                .titleColor(Color.WHITE)
                .titleBgColor(Color.parseColor("#ED5A29"))
                .isDarkStatusStyle(false)
                // 最大选择图片数量
                .maxNum(sizeValues)
                .cropSize(1, 1, 200, 200)
                .build();
        // The picked paths come back in onActivityResult under REQUEST_LIST_CODE.
        ISNav.getInstance().toListActivity(this, config, REQUEST_LIST_CODE);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery results are compressed and checked one by one; camera results skip compression.
        if (requestCode == REQUEST_LIST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            //拿到选择的图片地址
            EventBus.getDefault().post(new PostEvent("", MessageTag.showDialog));
            List<String> pathList = data.getStringArrayListExtra("result");
            // The work runs 50 ms later on a Handler tied to the current thread, after the loading
            // dialog event is posted, so decoding and compression run on the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Files that do not decode to a Bitmap are skipped without notice.
                    for(int i=0;i<pathList.size();i++){
                        // 逐一压缩图片
                        Bitmap bitmap= BitmapFactory.decodeFile(pathList.get(i));
                        String filePath=CommonDownPath.PhotoImageUpLoadPrivatePackAge(getActivity()).getPath()+"/"+String.valueOf(System.currentTimeMillis())+".jpg";
                        if(bitmap!=null){
                            // 按文件大小（KB）选择压缩质量
                            long fileSize=new File(pathList.get(i)).length() / 1024;
                            // Quality follows source size in KB: under 2000 uses 50, between 2000
                            // and 5000 uses 30, over 5000 uses 20; a 3500 KB photo is saved at 30.
                            int compressedValues=0;
                            if(fileSize<2000){
                                // 小于2M，50压缩
                                compressedValues=50;
                            }else if(fileSize>2000&&fileSize<5000){
                                // 中度压缩
                                compressedValues=30;
                            }else if(fileSize>5000){
                                // 高度压缩
                                compressedValues=20;
                            }
                            // The compressed copy is written into the app's private upload folder
                            // under a name built from the current time in milliseconds.
                            String newFilePath=ViewUtils.compressImg(filePath,bitmap,compressedValues);
                            // Each compressed file is checked and uploaded on its own; the dismiss
                            // event below is posted once the loop has enqueued them, before their
                            // responses arrive.
                            checkImageValues(Base64Values,newFilePath);
                        }
                    }
                    EventBus.getDefault().post(new PostEvent("", MessageTag.dissDialog));
                }
            },50);
        } else if (requestCode == REQUEST_CAMERA_CODE && resultCode == Activity.RESULT_OK && data != null) {
            //拿到拍摄图片地址
            String pathCamera = data.getStringExtra("result");
            // The camera path is checked as it was returned, without the size-based compression.
            checkImageValues(Base64Values,pathCamera);
        }
    }
    private String Base64Values="";
    /**
     * Sends the file as multipart form data with catalog "note" to the image check endpoint; only
     * a passing result goes on to upload the same file.
     */
    public void checkImageValues(String Base64Values,String filePath){
        File file=new File(filePath);
        MultipartBody.Builder builder=new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("catalog","note");
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        MultipartBody requestBody=builder.build();
        Network.builder().create(RequestApi.class).checkImageNewStyle(requestBody,AppConstants.tokenUser).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){
                    if(!CommonUtils.isRunningActivtiy(getActivity())){return;}
                    JSONObject jsonObject=Network.JxResponse(response);
                    if(Network.JxResponseValuesIsEffective(jsonObject)){
                        // Upload happens only after the check succeeds; a rejection shows
                        // returnMsg when present.
                        upLoadImageValues(filePath);
                    }else{
                        if(jsonObject.containsKey("returnMsg")){
                            ToastUtil.makeText(getActivity(),jsonObject.getString("returnMsg"),false);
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
     * Uploads the file and inserts the returned path and fileId into the photo strip just before
     * its last entry, the placeholder.
     */
    public void upLoadImageValues(String filePath) {
        // Shows the loading dialog; the callback dismisses it on both success and failure.
        EventBus.getDefault().post(new PostEvent("", MessageTag.showDialog));
        File file = new File(filePath);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("catalog", "note");
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        MultipartBody requestBody = builder.build();
        Network.builder().create(RequestApi.class).upLoadImageValuesFive(requestBody, AppConstants.tokenUser).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                EventBus.getDefault().post(new PostEvent("", MessageTag.dissDialog));
                if (response.isSuccessful()) {
                    if (getActivity() == null) {
                        return;
                    }
                    JSONObject jsonObject = Network.JxResponse(response);
                    if (Network.JxResponseValuesIsEffective(jsonObject)) {
                        // The server's data object supplies both the display path and the fileId
                        // later sent with the note.
                        String netPath = jsonObject.getJSONObject("data").getString("path");
                        String fileId = jsonObject.getJSONObject("data").getString("fileId");
                        // 开始插入控制
                        FilesPathBean filesPathBean=new FilesPathBean();
                        filesPathBean.setPath(netPath);
                        filesPathBean.setFileId(fileId);
                        //插入某个位置
                        filesPathBeanList.add(filesPathBeanList.size()-1,filesPathBean);
                        // 判断是否超过9张，然后删除最后一张
                        if(filesPathBeanList.size()>9){
                            // Capping at nine drops the last entry, the placeholder: with 8 photos
                            // plus placeholder the upload makes 10, and dropping the tail leaves 9
                            // photos and no add slot.
                            filesPathBeanList.remove(filesPathBeanList.size()-1);
                        }
                        // 刷新adapter
                        bottomPhotoHorizontalListAdapter.setDataList(filesPathBeanList);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                EventBus.getDefault().post(new PostEvent("", MessageTag.dissDialog));
            }
        });
    }

    // 创建评论
    public void commitCommentValues(String Id,int position){
        // Builds the note from AppConstants: chapter, course id and course type, published, with
        // Id as the comment being replied to.
        EventBus.getDefault().post(new PostEvent("", MessageTag.showDialog));
        CreateNoteCommitBean createNoteCommitBetValues=new CreateNoteCommitBean();
        createNoteCommitBetValues.setChapterId(AppConstants.currentItemId);
        createNoteCommitBetValues.setComment(commentContent);
        createNoteCommitBetValues.setContentId(AppConstants.currentCourseId);
        createNoteCommitBetValues.setContentType(AppConstants.currentCourseType);
        createNoteCommitBetValues.setIsPublish(1);
        createNoteCommitBetValues.setPrevCommentId(Id);
        createNoteCommitBetValues.setUserId(AppConstants.UserId);//当前用户id
        createNoteCommitBetValues.setToken(AppConstants.tokenUser);
        // 关于评论图片的拼接
        if(filesPathBeanList.size()>0){
            // Only real uploads are sent; placeholder entries are filtered out.
            List<String> listFiles=new ArrayList<>();
            for(int i=0;i<filesPathBeanList.size();i++){
                if(!"showDefaultId".equals(filesPathBeanList.get(i).getFileId())){
                    //非默认值任然传递
                    listFiles.add(filesPathBeanList.get(i).getFileId());
                }
            }
            createNoteCommitBetValues.setFiles(listFiles);
        }
        // 日志中不输出token
        JSONObject logObject=JSONObject.parseObject(JSON.toJSONString(createNoteCommitBetValues));
        // The token is removed from a separately parsed copy for the log line; the bean sent keeps
        // it.
        logObject.remove("token");
        LogUtils.error("create Note Values:"+ logObject.toJSONString());
        Network.builder().create(RequestApi.class).createNoteContent(createNoteCommitBetValues,AppConstants.tokenUser).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The loading dialog is dismissed first; on success the reply dialog is closed
                // before the response is read.
                EventBus.getDefault().post(new PostEvent("", MessageTag.dissDialog));
                if(response.isSuccessful()){
                    if(getActivity()==null){return;}
                    if(updateDialog!=null){
                        updateDialog.dismiss();
                    }
                    JSONObject jsonObject=Network.JxResponse(response);
                    if(Network.JxResponseValuesIsEffective(jsonObject)){
                        // finishFlag "1" shows the finish_note_success string, any other value a
                        // plain success toast, and no finishFlag shows no toast.
                        if(jsonObject.containsKey("finishFlag")){
                            if("1".equals(jsonObject.getString("finishFlag"))){
                                // 土司调用strings配置文件
                                ToastUtil.makeText(getActivity(), getResources().getString(R.string.finish_note_success), false);
                            }else{
                                ToastUtil.makeText(getActivity(), "评论成功", false);
                            }
                        }
                        if(getActivity()==null){return;}
                        // The replied thread is then refetched and replaced at position.
                        requestChildrenListSetItemValues(Id,position);
                    }else{
                        // A rejected note shows the server's msg text.
                        ToastUtil.makeText(getActivity(),jsonObject.getString("msg"),false);
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                EventBus.getDefault().post(new PostEvent("", MessageTag.dissDialog));
                // A network failure also closes the reply dialog, and the typed text is not kept
                // anywhere else.
                if(updateDialog!=null){
                    updateDialog.dismiss();
                }
            }
        });
    }
    // 刷新单个评论数据
    private Boolean isChildrenList=false;
    /**
     * Parent comment id saved when replying to a reply; requestChildrenListSetItemValues uses it
     * instead of the id it receives.
     */
    private String childrenOrginId="";
    /**
     * Refreshes the reply thread at position after a reply or a deletion. It queries page 1 with
     * limit 1 and takes the thread's totalCount from the response.
     */
    public void requestChildrenListSetItemValues(String orginCommentId,int position){
        HashMap<String, String> map = new HashMap<>();
        map.put("courseType", String.valueOf(AppConstants.currentCourseType));
        map.put("courseId", String.valueOf(AppConstants.currentCourseId));
        map.put("chapterId", String.valueOf(AppConstants.currentItemId));
        map.put("page","1");
        map.put("limit","1");
        // childrenOrginId is used when the reply was to a reply; the flag is then reset so the
        // next call defaults to orginCommentId.
        if(isChildrenList){
            map.put("orginCommentId", childrenOrginId);
        }else{
            map.put("orginCommentId", orginCommentId);
        }
        isChildrenList=false;
        Network.builder().create(RequestApi.class).getVideoPlayNoteList(map, AppConstants.tokenUser).enqueue(new Callback<CourseVideoPlayNoteListBeanNewV>() {
            @Override
            public void onResponse(Call<CourseVideoPlayNoteListBeanNewV> call, Response<CourseVideoPlayNoteListBeanNewV> response) {
                if (response.isSuccessful()) {
                    if (getActivity() == null) {
                        return;
                    }
                    CourseVideoPlayNoteListBeanNewV bean = response.body();
                    if (bean.getData() != null) {
                        // The fetched replies replace the item's list, relayNum takes the server's
                        // totalCount, and hasMore is true while fewer replies are held than that
                        // total.
                        List<CommonChildValuesBean> listLastValues = CommonDataValues.mergeListNote(bean);
                        if(listVal!=null){
                            listVal.get(position).getChildren().clear();
                            // 关于relayNum的赋值问题
                            listVal.get(position).setRelayNum(bean.getData().getTotalCount());
                            listVal.get(position).setChildren(listLastValues);
                            if (listVal.get(position).getChildren().size() == bean.getData().getTotalCount()) {
                                listVal.get(position).setHasMore(false);
                            } else {
                                listVal.get(position).setHasMore(true);
                            }
                        }
                        // Only that row is rebound.
                        courseVideoPlayItemNoteListAdapter.notifyItemChanged(position);
                    }
                }
            }

            @Override
            public void onFailure(Call<CourseVideoPlayNoteListBeanNewV> call, Throwable throwable) {
            }
        });
    }
}
