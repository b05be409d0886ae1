/*
 * Binds each training chapter to a list row that shows its title, learn and note counts, duration,
 * study progress, trial or play status and a download control. Tapping a row opens playback, and
 * tapping the download control starts a file download. Downloads go from downApkMethod to
 * DownloadCourseWorkNetUtils, which reports back through downLoadSuccess. That callback forwards
 * progress to the registered DownCountListner and keeps the shared AppConstants.listDowningCourse
 * and hashMapList up to date. Rows read static state in AppConstants and
 * FragmentIndex.isPlayingAudio, so they show whatever other code last wrote there.
 * setMyDownCountListner must be called before any download reports progress.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.CommonDownPath;
import com.alrono.youth.entity.CourseTrainListValuesBeanAll;
import com.alrono.youth.interfaceView.DownCourseListener;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.DownloadCourseWorkNetUtils;
import com.alrono.youth.ui.activity.DetailsCoursePlayActivity;
import com.alrono.youth.ui.fragment.FragmentIndex;
import com.alrono.youth.utils.AppInfo;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.SPManager;
import com.alrono.youth.utils.ToastUtil;
import com.alrono.youth.utils.ViewUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Acts both as the row binder and as the DownCourseListener that every download it starts reports
 * to, so all download callbacks from this list arrive at the single downLoadSuccess below.
 */
public class CourseDetailsTrainsChapterListContentItemAdapter extends CommonAdapter<CourseTrainListValuesBeanAll.DataBean.CourseTrainChapterEntityListBean>  implements DownCourseListener {

    /**
     * Written by the download-button handler just before downApkMethod runs; downApkMethod reads
     * typeName from this field rather than from a parameter, so calling it directly uses whichever
     * extension was set last (initially empty).
     */
    String currentDownUrl = "";
    String typeName = "";
    /**
     * The last progress value and id forwarded to the listener, shared by all downloads and used
     * to drop repeated callbacks.
     */
    private int beforeProgressCount = 0;
    private String beforeProgressId = "";
    /**
     * Only the value "1" shows the download control and the play-status icon; any other value,
     * null included, shows trial labels instead.
     */
    private String userIsBuy;
    private DownCountListner myDownCountListner;

    public CourseDetailsTrainsChapterListContentItemAdapter(Context context, String userIsBuy) {
        super(context);
        mContext = context;
        this.userIsBuy = userIsBuy;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_chapter_content;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Called for every visible row, so each branch sets visibility in both directions to undo
     * state left on a recycled view.
     */
    @Override
    protected void convert(ViewHolder holder, final CourseTrainListValuesBeanAll.DataBean.CourseTrainChapterEntityListBean entity, final int position) {
        TextView titleView = (TextView) holder.itemView.findViewById(R.id.title_content1);
        LinearLayoutCompat lineGrawLayout = (LinearLayoutCompat) holder.itemView.findViewById(R.id.line_graw);
        titleView.setText(entity.getChatperTitle());
        TextView playNumberView = (TextView) holder.itemView.findViewById(R.id.text_playnumber);
        TextView commentNumberView = (TextView) holder.itemView.findViewById(R.id.text_commentnumber);
        TextView timeLongView = (TextView) holder.itemView.findViewById(R.id.text_timelong);
        TextView progressView = (TextView) holder.itemView.findViewById(R.id.text_progress);
        TextView testView = (TextView) holder.itemView.findViewById(R.id.text_test);
        TextView recentPlayView = (TextView) holder.itemView.findViewById(R.id.text_recent_play);
        ImageView lockImage = (ImageView) holder.itemView.findViewById(R.id.image_lock);
        ImageView contentStatusImage = (ImageView) holder.itemView.findViewById(R.id.image_content_status);
        ImageView image_down = (ImageView) holder.itemView.findViewById(R.id.image_down);
        ImageView itemTypeImage = (ImageView) holder.itemView.findViewById(R.id.item_type_image);
        RelativeLayout imageDownView = (RelativeLayout) holder.itemView.findViewById(R.id.image_down_view);
        ProgressBar downProgressBar = (ProgressBar)holder.itemView.findViewById(R.id.down_progressbar);

        // A progress of 0 shows the download icon without a bar. At 100 the item shows as
        // downloaded and its download button is disabled.
        imageDownView.setEnabled(true);
        if (entity.getProgressCount() == 0) {
            image_down.setImageResource(R.mipmap.download);
            downProgressBar.setVisibility(View.INVISIBLE);
        }
        if (entity.getProgressCount() != 0) {
            image_down.setImageResource(R.mipmap.downloading);
            downProgressBar.setProgress(entity.getProgressCount());
            if (entity.getProgressCount() == 100) {
                image_down.setImageResource(R.mipmap.downloaded);
                downProgressBar.setVisibility(View.INVISIBLE);
                imageDownView.setEnabled(false);
            } else {
                image_down.setImageResource(R.mipmap.downloading);
                downProgressBar.setVisibility(View.VISIBLE);
            }
        }

        // Type 1 gets the hear2 icon and types 2 and 3 get the play icon; any other type keeps
        // whatever icon the recycled view already had.
        if (entity.getChapterType() == 3) {
            itemTypeImage.setImageResource(R.mipmap.play);
        } else if (entity.getChapterType() == 2) {
            itemTypeImage.setImageResource(R.mipmap.play);
        } else if (entity.getChapterType() == 1) {
            itemTypeImage.setImageResource(R.mipmap.hear2);
        }
        // When getClock() is true only the lock image shows, and the trial label and status icon
        // are hidden whatever userIsBuy holds.
        if (entity.getClock()) {
            lockImage.setVisibility(View.VISIBLE);
            testView.setVisibility(View.GONE);
            contentStatusImage.setVisibility(View.GONE);
        } else {
            lockImage.setVisibility(View.GONE);
            if ("1".equals(userIsBuy)) {
                image_down.setVisibility(View.VISIBLE);
                imageDownView.setVisibility(View.VISIBLE);
                testView.setVisibility(View.GONE);
                contentStatusImage.setVisibility(View.VISIBLE);
                // The animated playing icon appears only when this row's id matches the globally
                // current item and FragmentIndex reports audio playing; Glide shows the avatar
                // image if loading fails.
                if (AppConstants.currentItemId.equals(entity.getId()) && FragmentIndex.isPlayingAudio) {
                    Glide.with(mContext)
                            .load(R.mipmap.playing)
                            .error(R.mipmap.avatar)
                            .into(contentStatusImage);
                } else {
                    if (entity.getChapterType() == 3) {
                        contentStatusImage.setImageResource(R.mipmap.play);
                    } else if (entity.getChapterType() == 2) {
                        contentStatusImage.setImageResource(R.mipmap.play);
                    } else if (entity.getChapterType() == 1) {
                        contentStatusImage.setImageResource(R.mipmap.hear2);
                    }
                }
            } else {
                image_down.setVisibility(View.INVISIBLE);
                imageDownView.setVisibility(View.INVISIBLE);
                if (AppConstants.currentItemId.equals(entity.getId()) && FragmentIndex.isPlayingAudio) {
                    testView.setVisibility(View.GONE);
                    contentStatusImage.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(R.mipmap.playing)
                            .error(R.mipmap.avatar)
                            .into(contentStatusImage);
                } else {
                    testView.setVisibility(View.VISIBLE);
                    contentStatusImage.setVisibility(View.GONE);
                    // The trial label depends on type: 3 gives "试学", 2 gives "试看" and 1 gives
                    // "试听".
                    if (entity.getChapterType() == 3) {
                        testView.setText("试学");
                    } else if (entity.getChapterType() == 2) {
                        testView.setText("试看");
                    } else if (entity.getChapterType() == 1) {
                        testView.setText("试听");
                    }
                }
            }
            // The recent-play marker is updated only when tokenUser differs from tokenYouke;
            // otherwise its visibility is left unchanged.
            if (!AppConstants.tokenUser.equals(AppConstants.tokenYouke)) {
                if (entity.getRecentItem()) {
                    recentPlayView.setVisibility(View.VISIBLE);
                } else {
                    recentPlayView.setVisibility(View.GONE);
                }
            }

        }

        // Counts above 10000 are shown in units of ten thousand with one decimal: "12345" gives
        // 1.2345, formatted as "1.2万". Exactly "10000", or an empty string, is shown as it is.
        if (entity.getLearnNum().length() > 0 && Double.parseDouble(entity.getLearnNum()) > 10000) {
            Double initDoubleData = Double.parseDouble(entity.getLearnNum());
            initDoubleData = initDoubleData / 10000;
            DecimalFormat df = new DecimalFormat("0.0");//格式化小数
            String num = df.format(initDoubleData);
            playNumberView.setText(num +"万");
        } else {
            playNumberView.setText(entity.getLearnNum());
        }
        commentNumberView.setText(entity.getNoteNum());
        // fullTime is a number of seconds. For 125, minute is 2 and second is 5, each passed
        // through ViewUtils.formatTime and joined by a colon. For 45, the text is "00:" followed
        // by formatTime("45").
        int fullTime = Integer.parseInt(entity.getFullTime());
        if (fullTime >= 60) {
            int minute = fullTime / 60;
            int second = fullTime % 60;
            timeLongView.setText(ViewUtils.formatTime(String.valueOf(minute)) + ":" + ViewUtils.formatTime(String.valueOf(second)));
        } else {
            timeLongView.setText("00:" + ViewUtils.formatTime(String.valueOf(fullTime)));
        }
        if (!AppConstants.tokenUser.equals(AppConstants.tokenYouke)) {
            LogUtils.error(entity.getChatperTitle() + "---遍数：" + entity.getLearnFinished() + " 百分比：" + entity.getPercent());
            // A completed-count takes priority over percent. "2" shows "已学完2遍". Otherwise a
            // positive percent such as "42.7" is truncated to "已学习42%", and the text is left
            // untouched when neither applies.
            if (!"0".equals(entity.getLearnFinished()) && entity.getLearnFinished().length() > 0) {
                progressView.setText("已学完" + entity.getLearnFinished() + "遍");
            } else if ((entity.getPercent().length() > 0) && (Double.parseDouble(entity.getPercent()) > 0)) {
                progressView.setText("已学习" + (int) Double.parseDouble(entity.getPercent()) + "%");
            }
        }
        //点击事件
        ConstraintLayout constraintLayout = (ConstraintLayout) holder.itemView.findViewById(R.id.constrain_courseitem);
        // Tapping the row sets several AppConstants flags that the playback screen reads, then
        // opens it only if the chapter's getClock() is false.
        constraintLayout.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                AppConstants.isFromOnlineCourse = false;
                Bundle bundle = new Bundle();
                if (entity.getChapterType() == 1) {
                    AppConstants.clickItemisAudio = true;
                } else {
                    AppConstants.clickItemisAudio = false;
                }
                // This comparison must run before currentItemId is overwritten below; otherwise
                // isSameAudioItem would always be true.
                if (AppConstants.currentItemId.equals(entity.getId())) {
                    AppConstants.isSameAudioItem = true;
                } else {
                    AppConstants.isSameAudioItem = false;

                }
                if(!entity.getClock()){
                    AppConstants.videoTitleBarContent = entity.getChatperTitle();
                    AppConstants.currentItemId =entity.getId();
                    // The resume position is replaced only when a last-learned duration exists, so
                    // an empty value keeps the previous serviceVideoStartTime.
                    if(entity.getLastLeanDuration().length()>0){
                        AppConstants.serviceVideoStartTime = entity.getLastLeanDuration();
                    }
                    // The player opens only if ViewUtils.checkTrainsVideoUrl accepts the entity;
                    // if it does not, the globals above have already changed but no screen opens.
                    if(ViewUtils.checkTrainsVideoUrl(entity)) {
                        bundle.putString("path", "trainValue");
                        Intent intent = new Intent(mContext, DetailsCoursePlayActivity.class);
                        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called on
                        // a Context that is not an Activity, which mContext may be.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                }else{
                    ToastUtil.makeText(mContext,"请先购买",false);
                }
            }
        });

        imageDownView.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                if (AppInfo.isNetworkAvailable(mContext)) {

                    // The download icon doubles as the state flag: when its drawable has the same
                    // constant state as the downloading mipmap, a download for this row is assumed
                    // to be running and no new one starts.
                    if (image_down.getDrawable().getCurrent().getConstantState().equals
                            (ContextCompat.getDrawable(mContext, R.mipmap.downloading).getConstantState())) {
                        ViewUtils.showToast(mContext, "正在下载中！");
                    } else {
                        // A size above 4 means five or more downloads are already tracked, so a
                        // sixth is refused.
                        if(AppConstants.listDowningCourse.size() >4){
                            LogUtils.error("已达上限");
                            ToastUtil.makeText(mContext, "同时下载不可以超过5个", false);
                        }else {
                            ViewUtils.showToast(mContext, "课件已经开始下载！");
                            // Audio chapters (type 1) save as .mp3 and all others as .mp4,
                            // preferring the full URL and falling back to the part URL when the
                            // full one is empty.
                            if (entity.getChapterType() == 1) {
                                typeName = ".mp3";
                                if (entity.getAudioFullUrl().length() > 0) {
                                    currentDownUrl = entity.getAudioFullUrl();
                                } else {
                                    currentDownUrl = entity.getAudioPartUrl();
                                }
                            } else {
                                typeName = ".mp4";
                                if (entity.getVideoFullUrl().length() > 0) {
                                    currentDownUrl = entity.getVideoFullUrl();
                                } else {
                                    currentDownUrl = entity.getVideoPartUrl();
                                }
                            }
                            // The id passed on is the chapter id and its type joined by a hyphen,
                            // and downLoadSuccess later receives this combined string back.
                            downApkMethod(currentDownUrl, entity.getId() + "-" + entity.getType());
                        }
                    }

                } else {
                    ToastUtil.makeText(mContext, "缓存课件失败，请检查网络", false);
                }
            }
        });

        // Only the last row hides its divider line.
        if(getDataList().size()-1==position){
            lineGrawLayout.setVisibility(View.INVISIBLE);
        }else{
            lineGrawLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public List<CourseTrainListValuesBeanAll.DataBean.CourseTrainChapterEntityListBean> getDataList() {
        return super.getDataList();
    }

    /***
     * 下载课件
     */
    public void downApkMethod(String downUrl, String ids) {
        try {
                // Each file is named by the current time in milliseconds plus typeName, inside the
                // course download directory from CommonDownPath. Exceptions from building the path
                // or starting the download are printed and swallowed.
                String savePath = CommonDownPath.downCourseInfo(mContext).getPath() + "/" + String.valueOf(System.currentTimeMillis()) + typeName;
                DownloadCourseWorkNetUtils downloadCourseWorkNetUtils = new DownloadCourseWorkNetUtils();
                downloadCourseWorkNetUtils.downloadUpdateFile(downUrl, savePath, ids, CourseDetailsTrainsChapterListContentItemAdapter.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Download callback contract: 1..100 is percent progress and 404 is failure; other values are
     * ignored. A value that repeats the last one from the same download (beforeProgressCount and
     * beforeProgressId) is dropped.
     */
    @Override
    public void downLoadSuccess(int progress, String Id, String savePath) {
        if (progress > 0 && progress <= 100) {
            // Repeats are dropped only when both progress and id match the previous call. For
            // example, 30 for A followed by 30 for A sends once, but alternating calls from two
            // downloads all pass.
            if (beforeProgressCount != progress || !Id.equals(beforeProgressId)) {
                myDownCountListner.changeValues(Id, String.valueOf(progress));
                beforeProgressCount = progress;
                beforeProgressId = Id;
                // The first progress report registers the id as in flight, and that registration
                // is what the five-download limit counts.
                if (!AppConstants.listDowningCourse.contains(Id)) {
                    AppConstants.listDowningCourse.add(Id);
                    LogUtils.error("此时下载列表："+ JSON.toJSONString(AppConstants.listDowningCourse) );
                }
                // On completion the id leaves the in-flight list and an {Id, savePath} entry is
                // added to hashMapList.
                if (progress == 100) {
                    if (AppConstants.listDowningCourse.contains(Id)) {
                        AppConstants.listDowningCourse.remove(Id);
                        LogUtils.error("剔除完成后的剩余的："+ JSON.toJSONString(AppConstants.listDowningCourse) );
                    }
                    {
                        JSONObject object = new JSONObject();
                        object.put("Id", Id);
                        object.put("savePath", savePath);
                        AppConstants.hashMapList.add(object);
                        LogUtils.error("此时下载集合："+JSON.toJSONString(AppConstants.hashMapList)+"长度是："+AppConstants.hashMapList.size());
                        // The whole hashMapList is stored again as a JSON string under
                        // "courseCache", so the stored cache always matches the in-memory list.
                        SPManager.getInstance().put("courseCache", JSON.toJSONString(AppConstants.hashMapList));
                        ViewUtils.showToast(mContext, "已成功缓存视频！");
                        myDownCountListner.changeValues(Id, "100");
                        // "600" is sent after "100" only when this completion leaves no download
                        // in flight, telling the listener that all downloads have finished.
                        if(AppConstants.listDowningCourse.size() == 0){
                            myDownCountListner.changeValues(Id, "600");
                        }
                    }
                }
            }
        } else if (progress == 404) {
            // A failure only removes the id from the in-flight list and shows a toast; the
            // listener is not told.
            AppConstants.listDowningCourse.remove(Id);
            ViewUtils.showToast(mContext,  "课件缓存失败！");
        }
    }

    public void setMyDownCountListner(DownCountListner back) {
        this.myDownCountListner = back;
    }
    /**
     * Receives the combined id and a progress string: "1" to "100" while downloading, then "600"
     * once no download remains in flight.
     */
    public interface DownCountListner {
        void changeValues(String id, String countProgress);
    }
}
