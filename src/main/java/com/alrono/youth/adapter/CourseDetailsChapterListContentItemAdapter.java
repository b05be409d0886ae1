/*
 * Binds one chapter row of a course detail list and manages that chapter's offline download.
 * convert reads each chapter bean to show the download state, lock or trial label, play count,
 * duration and learning progress, and wires two click handlers: one sets shared AppConstants
 * fields and opens DetailsCoursePlayActivity, the other picks a URL and calls downApkMethod.
 * DownloadCourseWorkNetUtils then reports back through downLoadSuccess, which updates the app-wide
 * lists of running and finished downloads, saves the finished ones under "courseCache", and
 * forwards progress to the listener set with setMyDownCountListner. That listener must be set
 * before any download starts, since downLoadSuccess calls it without a null check.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.alrono.youth.entity.DetailsOnLineChapterBean;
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
 * Serves as its own DownCourseListener, so every download started from any row reports to this one
 * adapter instance.
 */
public class CourseDetailsChapterListContentItemAdapter extends CommonAdapter<DetailsOnLineChapterBean.DataBean.CourseOnlineChapterEntityListBean> implements DownCourseListener {
    /**
     * Purchase flag from the constructor; only the value "1" gives the bought layout with the
     * download button, and any other value shows trial labels instead.
     */
    private String userIsBuy;
    /**
     * Set by the download click handler just before downApkMethod is called; typeName is read
     * inside downApkMethod to give the file its extension, so it has to be set first.
     */
    private String currentDownUrl = "";
    private String typeName = "";
    /**
     * Last progress value passed on, with the id of the download that sent it; a value equal to
     * the previous one from the same download is dropped.
     */
    private int beforeProgressCount = 0;
    private String beforeProgressId = "";

    public CourseDetailsChapterListContentItemAdapter(Context context,String userIsBuy) {
        super(context);
        mContext = context;
        this.userIsBuy=userIsBuy;
    }

    /**
     * Returns a single view type, so every row uses the item_chapter_content layout.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_chapter_content;
    }

    @Override
    public List<DetailsOnLineChapterBean.DataBean.CourseOnlineChapterEntityListBean> getDataList() {
        return super.getDataList();
    }

    @Override
    protected void convert(ViewHolder holder, final DetailsOnLineChapterBean.DataBean.CourseOnlineChapterEntityListBean entity, final int position) {
        TextView title_content = holder.itemView.findViewById(R.id.title_content1);
        LinearLayoutCompat indexLine = holder.itemView.findViewById(R.id.line_graw);
        title_content.setText(entity.getChatperTitle());
        TextView text_playnumber = holder.itemView.findViewById(R.id.text_playnumber);
        TextView text_commentnumber = holder.itemView.findViewById(R.id.text_commentnumber);
        TextView text_timelong = holder.itemView.findViewById(R.id.text_timelong);
        TextView text_progress = holder.itemView.findViewById(R.id.text_progress);
        TextView text_test = holder.itemView.findViewById(R.id.text_test);
        TextView text_recent_play = holder.itemView.findViewById(R.id.text_recent_play);
        ImageView image_lock = holder.itemView.findViewById(R.id.image_lock);
        ImageView image_content_status = holder.itemView.findViewById(R.id.image_content_status);
        ImageView image_down = holder.itemView.findViewById(R.id.image_down);
        ImageView item_type_image = holder.itemView.findViewById(R.id.item_type_image);
        RelativeLayout image_down_view = holder.itemView.findViewById(R.id.image_down_view);
        //进度条
        ProgressBar progressBar = holder.itemView.findViewById(R.id.down_progressbar);
        // A count of 0 shows the download icon without a bar. 100 marks the chapter as
        // cached: the bar is hidden and the download button stops taking clicks.
        image_down_view.setEnabled(entity.getProgressCount() != 100);
        // The two checks split the count into three cases: 0 is not downloaded, 1 to 99 shows the
        // bar at that value, and 100 shows the finished icon.
        if (entity.getProgressCount() == 0) {
            image_down.setImageResource(R.mipmap.download);
            progressBar.setVisibility(View.INVISIBLE);
        }
        if (entity.getProgressCount() != 0) {
            image_down.setImageResource(R.mipmap.downloading);
            progressBar.setProgress(entity.getProgressCount());
            if (entity.getProgressCount() == 100) {
                image_down.setImageResource(R.mipmap.downloaded);
                progressBar.setVisibility(View.INVISIBLE);
                image_down_view.setEnabled(false);
            } else {
                image_down.setImageResource(R.mipmap.downloading);
                progressBar.setVisibility(View.VISIBLE);
            }
        }
        //课程类型
        if (entity.getChapterType() == 3) {//  类型( 1音频，2视频微课，3 视频)
            item_type_image.setImageResource(R.mipmap.play);
        } else if (entity.getChapterType() == 2) {
            item_type_image.setImageResource(R.mipmap.play);
        } else if (entity.getChapterType() == 1) {
            item_type_image.setImageResource(R.mipmap.hear2);
        }
        // A locked chapter shows only the lock, so neither the trial label nor the play status
        // icon appears.
        if (entity.getClock()) {
            image_lock.setVisibility(View.VISIBLE);
            text_test.setVisibility(View.GONE);
            image_content_status.setVisibility(View.GONE);
        } else {
            image_lock.setVisibility(View.GONE);
            //已购买
            if("1".equals(userIsBuy)){
                text_test.setVisibility(View.GONE);
                image_content_status.setVisibility(View.VISIBLE);
                image_down.setVisibility(View.VISIBLE);
                image_down_view.setVisibility(View.VISIBLE);
                //播放状态相同---现在的currentItemId和点击的id没有变，也是播放状态
                if (AppConstants.currentItemId.equals(entity.getId()) && FragmentIndex.isPlayingAudio) {
                    Glide.with(mContext).load(R.mipmap.playing).error(R.mipmap.avatar).into(image_content_status);
                } else {
                    if (entity.getChapterType() == 3) {
                        image_content_status.setImageResource(R.mipmap.play);
                    } else if (entity.getChapterType() == 2) {
                        image_content_status.setImageResource(R.mipmap.play);
                    } else if (entity.getChapterType() == 1) {
                        image_content_status.setImageResource(R.mipmap.hear2);
                    }
                }
            }else {
                // Users who have not bought the course get no download button, and an unlocked
                // chapter shows a trial label chosen by its type unless it is the item playing
                // now.
                image_down.setVisibility(View.INVISIBLE);
                image_down_view.setVisibility(View.INVISIBLE);
                if (AppConstants.currentItemId.equals(entity.getId()) && FragmentIndex.isPlayingAudio) {
                    image_content_status.setVisibility(View.VISIBLE);
                    text_test.setVisibility(View.GONE);
                    Glide.with(mContext).load(R.mipmap.playing).error(R.mipmap.avatar).into(image_content_status);
                } else {
                    image_content_status.setVisibility(View.GONE);
                    text_test.setVisibility(View.VISIBLE);
                    if (entity.getChapterType() == 3) {
                        text_test.setText("试学");
                    } else if (entity.getChapterType() == 2) {
                        text_test.setText("试看");
                    } else if (entity.getChapterType() == 1) {
                        text_test.setText("试听");
                    }
                }
            }
            //上次学习的记录，只有登录过才会有
            if (!AppConstants.tokenUser.equals(AppConstants.tokenYouke)) {

                if (entity.getRecentItem()) {
                    text_recent_play.setVisibility(View.VISIBLE);
                } else {
                    text_recent_play.setVisibility(View.GONE);
                }
            }
        }
        //播放量
        if (entity.getLearnNum().length() > 0 && Double.parseDouble(entity.getLearnNum()) > 10000) {
            Double learnNumWan = Double.parseDouble(entity.getLearnNum()) / 10000;
            DecimalFormat formatter = new DecimalFormat("0.0");
            text_playnumber.setText(formatter.format(learnNumWan) + "万");
        } else {
            text_playnumber.setText(entity.getLearnNum());
        }
        //评论
        text_commentnumber.setText(entity.getNoteNum());
        //时长
        int childTime = Integer.parseInt(entity.getFullTime());
        if (childTime > 60) {
            int getMinute = childTime / 60;
            int getSecond = childTime % 60;
            text_timelong.setText(ViewUtils.formatTime(String.valueOf(getMinute)) + ":" + ViewUtils.formatTime(String.valueOf(getSecond)));
        } else {
            text_timelong.setText("00:" + ViewUtils.formatTime(String.valueOf(childTime)));
        }
        if (!AppConstants.tokenUser.equals(AppConstants.tokenYouke)) {
            //访问循环完成的次数
            LogUtils.error(entity.getChatperTitle() + "---遍数：" + entity.getLearnFinished() + " 百分比：" + entity.getPercent());
            // A finished count other than "0" takes priority over the percentage; the percentage
            // is shown as a truncated whole number, so "45.8" is shown as "已学习45%".
            if (!"0".equals(entity.getLearnFinished()) && entity.getLearnFinished().length() > 0) {
                    text_progress.setText("已学完"+entity.getLearnFinished()+"遍");
            } else {
                if (entity.getPercent().length() > 0 && Double.parseDouble(entity.getPercent()) > 0) {
                    text_progress.setText("已学习"+(int) Double.parseDouble(entity.getPercent())+"%");
                }
            }
        }
        //条目
        ConstraintLayout constrain_courseitem=holder.itemView.findViewById(R.id.constrain_courseitem);
        constrain_courseitem.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                // These shared flags are read by the play screen, which gets only a "path" extra
                // in its intent.
                AppConstants.isFromOnlineCourse=true;//不是从图文过来的
                if (entity.getChapterType()==1){
                    AppConstants.clickItemisAudio=true;
                }else {
                    AppConstants.clickItemisAudio=false;
                }
                // isSameAudioItem has to be worked out before currentItemId is overwritten below,
                // or it would always be true.
                if (AppConstants.currentItemId.equals(entity.getId())){
                    AppConstants.isSameAudioItem=true;
                }else {
                    AppConstants.isSameAudioItem=false;
                }
                if (!entity.getClock()) {
                    AppConstants.videoTitleBarContent = entity.getChatperTitle();
                    AppConstants.currentItemId = entity.getId();
                    // An empty last-learned position keeps whatever serviceVideoStartTime was set
                    // before.
                    if (entity.getLastLeanDuration().length() > 0) {
                        AppConstants.serviceVideoStartTime = entity.getLastLeanDuration();
                    }
                    //这个就是播放了
                    if (ViewUtils.checkVideoUrl(entity)) {
                        Bundle bundle=new Bundle();
                        bundle.putString("path","FormCourseOnLineAdapter");
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an
                        // Activity.
                        Intent intent=new Intent(mContext, DetailsCoursePlayActivity.class);intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                } else {
                    ToastUtil.makeText(mContext, "请先购买", false);
                }
            }
        });
        //点击下载
        image_down_view.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                if (AppInfo.isNetworkAvailable(mContext)) {
                    //判断是否正在下载
                    Drawable currentDrawable = image_down.getDrawable().getCurrent();
                    Drawable downloadingDrawable = ContextCompat.getDrawable(mContext, R.mipmap.downloading);
                    if (currentDrawable.getConstantState().equals(downloadingDrawable.getConstantState())) {
                        ViewUtils.showToast(mContext, "正在下载中！");
                    } else {
                        // The shared list of running downloads is capped: with five or more ids in
                        // it, no new download is started.
                        if (AppConstants.listDowningCourse.size() > 4) {
                            LogUtils.error("已达上限");
                            ToastUtil.makeText(mContext, "同时下载不可以超过5个", false);
                        } else {
                            ViewUtils.showToast(mContext, "课件已经开始下载！");
                            // Audio chapters are saved as .mp3 and all other types as .mp4; the
                            // full URL is used when it is not empty, otherwise the partial one.
                            if (entity.getChapterType() == 1) {//音频视频分开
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
                            // The id passed on is the chapter id and its type joined by "-", and
                            // the same string comes back in downLoadSuccess and goes into the
                            // shared lists.
                            downApkMethod(currentDownUrl, entity.getId() + "-" + entity.getType());
                        }
                    }
                } else {
                    ToastUtil.makeText(mContext, "缓存课件失败，请检查网络", false);
                }
            }
        });
        // The divider is hidden only under the last row in the data list.
        if (getDataList().size() - 1 == position) {
            indexLine.setVisibility(View.INVISIBLE);
        } else {
            indexLine.setVisibility(View.VISIBLE);
        }
    }


    /*
    多个条目用这个方法下载
    * */
    public void downApkMethod(String fileUrl, String id) {
        // The file is named by the current time in milliseconds plus typeName inside the course
        // cache folder, so two downloads of the same chapter get two separate files. Exceptions
        // while setting up are printed and the download does not start.
        try {
            String fileName = CommonDownPath.downCourseInfo(mContext).getPath() + "/" + String.valueOf(System.currentTimeMillis()) + typeName;
            DownloadCourseWorkNetUtils mDownLoadFileUtils = new DownloadCourseWorkNetUtils();
            mDownLoadFileUtils.downloadUpdateFile(fileUrl, fileName, id, this);//Id是 ID + "-"+  课件类型
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void downLoadSuccess(int proCount, String Id, String savePath) {
        if (proCount <= 0 || proCount > 100) {//没有请求到，或者下载失败
            if (proCount == 404) {
                AppConstants.listDowningCourse.remove(Id);
                ViewUtils.showToast(mContext, "课件缓存失败！");
            }
        } else {
            // The dedupe fields are shared by every download, so progress from two downloads
            // alternating ids always passes through.
            if (beforeProgressCount != proCount || !Id.equals(beforeProgressId)) {
                //正在加载中
                myDownCountListner.changeValues(Id, String.valueOf(proCount));
                beforeProgressCount = proCount;
                beforeProgressId = Id;
                // The id joins the running list at its first progress report, which is why the
                // click handler's limit counts downloads already underway.
                if (!AppConstants.listDowningCourse.contains(Id)) {//添加不能有重复的
                    AppConstants.listDowningCourse.add(Id);
                    LogUtils.error("此时下载列表："+JSON.toJSONString(AppConstants.listDowningCourse));
                }
                //加载完成
                if (proCount == 100) {
                    if (AppConstants.listDowningCourse.contains(Id)) {
                        AppConstants.listDowningCourse.remove(Id);
                        LogUtils.error("剔除完成后的剩余的："+JSON.toJSONString(AppConstants.listDowningCourse));
                    }
                    JSONObject jj = new JSONObject();
                    jj.put("Id", Id);
                    jj.put("savePath", savePath);
                    AppConstants.hashMapList.add(jj);
                    LogUtils.error("此时下载集合："+JSON.toJSONString(AppConstants.hashMapList)+"长度是："+AppConstants.hashMapList.size());
                    SPManager.getInstance().put("courseCache", JSON.toJSONString(AppConstants.hashMapList));
                    ViewUtils.showToast(mContext, "已成功缓存视频！");
                    myDownCountListner.changeValues(Id, 100 + "");//已完成
                    // The listener gets 100 for this id, then 600 as well if no other download is
                    // still running.
                    if (AppConstants.listDowningCourse.size()==0){
                        myDownCountListner.changeValues(Id, 600 + "");
                    }
                }
            }
        }
    }

    /**
     * Receives (id, value) pairs where value is a progress of 1 to 100, or 600 once the last
     * running download has finished.
     */
    private DownCountListner myDownCountListner;

    //传递参数给自己的管理类
    public interface DownCountListner {
        public void changeValues(String Id, String values);
    }

    //添加个set方法
    public void setMyDownCountListner(DownCountListner downCountListner) {
        myDownCountListner = downCountListner;
    }
}
