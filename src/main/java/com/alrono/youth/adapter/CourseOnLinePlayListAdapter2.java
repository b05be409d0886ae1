/*
 * Binds one row per online chapter and turns its clicks into playback switches or downloads.
 * convert fills the row from the chapter entity and from shared AppConstants state: the current
 * item id, the purchase flag and the user token. It wires two click targets. The row click updates
 * the current-item fields and posts EventBus events so a subscriber can save progress and change
 * the video. The download button starts a DownloadCourseWorkNetUtils download with this adapter as
 * its callback. downLoadSuccess then relays progress to the DownCountListner and tracks active ids
 * in AppConstants.listDowningCourse; on completion it stores the saved path in
 * AppConstants.hashMapList and writes that list to SPManager under "courseCache".
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.CommonDownPath;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.entity.DetailsOnLineChapterBean;
import com.alrono.youth.interfaceView.DownCourseListener;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.DownloadCourseWorkNetUtils;
import com.alrono.youth.utils.AppInfo;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.SPManager;
import com.alrono.youth.utils.ToastUtil;
import com.alrono.youth.utils.ViewUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own DownCourseListener, so every download started from any row reports back through
 * the same downLoadSuccess and shares one beforeProgressCounts map.
 */
public class CourseOnLinePlayListAdapter2 extends CommonAdapter<DetailsOnLineChapterBean.DataBean.CourseOnlineChapterEntityListBean> implements DownCourseListener {
    private DownCountListner myDownCountListner;

    /**
     * Set by the most recent download click and shared by all rows; typeName is read by
     * downApkMethod for the saved file's extension, so it must be assigned before that call, as
     * the click handler does.
     */
    String currentDownUrl = "";
    String typeName = "";

    /**
     * Holds the last progress value passed on per download id; a callback that repeats the value
     * of its own download is dropped.
     */
    private final Map<String, Integer> beforeProgressCounts = new HashMap<>();

    @Override
    protected int itemLayoutId() {
        return R.layout.item_trainsplay2;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public CourseOnLinePlayListAdapter2(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final DetailsOnLineChapterBean.DataBean.CourseOnlineChapterEntityListBean entity, final int position) {
        TextView title_content = holder.itemView.findViewById(R.id.title_content1);
        TextView text_playnumber = holder.itemView.findViewById(R.id.text_playnumber);
        TextView text_commentnumber = holder.itemView.findViewById(R.id.text_commentnumber);
        TextView text_timelong = holder.itemView.findViewById(R.id.text_timelong);
        TextView text_progress = holder.itemView.findViewById(R.id.text_progress);
        TextView text_test = holder.itemView.findViewById(R.id.text_test);

        TextView text_recent_play = holder.itemView.findViewById(R.id.text_recent_play);
        ImageView image_lock = holder.itemView.findViewById(R.id.image_lock);
        ImageView image_content_status = holder.itemView.findViewById(R.id.image_content_status);
        ImageView image_down = holder.itemView.findViewById(R.id.image_down);
        ImageView image_stutas = holder.itemView.findViewById(R.id.item_type_image);
        RelativeLayout image_down_view = holder.itemView.findViewById(R.id.image_down_view);
        ProgressBar down_progressbar = holder.itemView.findViewById(R.id.down_progressbar);
        ConstraintLayout constrain_courseitem = holder.itemView.findViewById(R.id.constrain_courseitem);

        title_content.setText(entity.getChatperTitle());
        // A progress count of 0 shows the layout's download icon. 100 shows the
        // downloaded icon, hides the bar and disables the download button. Any other value shows
        // the downloading icon and the bar.
        image_down_view.setEnabled(true);
        // The enabled flag was reset just above because a reused row may carry the disabled state
        // of a finished download; these branches then set icon and bar from this entity's count,
        // e.g. 45 shows the downloading icon with the bar at 45.
        if(entity.getProgressCount()==0){
            image_down.setImageResource(R.mipmap.download);
            down_progressbar.setProgress(0);
        }
        if(entity.getProgressCount()!=0){
            image_down.setImageResource(R.mipmap.downloading);
            down_progressbar.setProgress(entity.getProgressCount());
            if(entity.getProgressCount()==100){
                image_down.setImageResource(R.mipmap.downloaded);
                down_progressbar.setVisibility(View.INVISIBLE);
                image_down_view.setEnabled(false);
            }else{
                image_down.setImageResource(R.mipmap.downloading);
                down_progressbar.setVisibility(View.VISIBLE);
            }
        }
        // Types 3 and 2 both get the play icon and type 1 gets the listening icon; any other type
        // keeps whatever image the view already had.
        if (entity.getChapterType() == 3) {
            image_stutas.setImageResource(R.mipmap.play);
        } else if (entity.getChapterType() == 2) {
            image_stutas.setImageResource(R.mipmap.play);
        } else if (entity.getChapterType() == 1) {
            image_stutas.setImageResource(R.mipmap.hear2);
        }
        // A locked chapter shows the lock and hides the trial label and status icon; its row click
        // only shows a toast asking to buy first, so it cannot become the playing item from this
        // row.
        if (entity.getClock()) {
            image_lock.setVisibility(View.VISIBLE);
            text_test.setVisibility(View.GONE);
            image_content_status.setVisibility(View.GONE);
            constrain_courseitem.setOnClickListener(new IClickListener() {
                @Override
                protected void IClick(View v) {
                    ToastUtil.makeText(mContext, "请先购买", false);
                }
            });
        } else{
            image_lock.setVisibility(View.GONE);
            // With the purchase flag at "1", downloads are offered and the status icon shows
            // either the playing animation or the type icon; otherwise the download controls are
            // hidden and non-playing rows show a trial label chosen by chapter type.
            if("1".equals(AppConstants.currentUserIsBuy)){
                image_down.setVisibility(View.VISIBLE);
                image_down_view.setVisibility(View.VISIBLE);
                text_test.setVisibility(View.GONE);
                image_content_status.setVisibility(View.VISIBLE);
                // The playing row posts its adapter position on every bind, so a subscriber can
                // scroll the list to it; currentItemId must be non-null for this equals call.
                if (AppConstants.currentItemId.equals(entity.getId())) {
                    Glide.with(mContext).load(R.mipmap.playing)
                            .error(R.mipmap.avatar)
                            .into(image_content_status);
                    EventBus.getDefault().post(new PostEvent(position, MessageTag.shouldScrollToPlayingPosition));
                } else {
                    if (entity.getChapterType() == 3) {
                        image_content_status.setImageResource(R.mipmap.play);
                    } else if (entity.getChapterType() == 2) {
                        image_content_status.setImageResource(R.mipmap.play);
                    } else if (entity.getChapterType() == 1) {
                        image_content_status.setImageResource(R.mipmap.hear2);
                    }
                }
            }else{
                    image_down.setVisibility(View.INVISIBLE);
                    image_down_view.setVisibility(View.INVISIBLE);
                    if (AppConstants.currentItemId.equals(entity.getId())) {
                        text_test.setVisibility(View.GONE);
                        image_content_status.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(R.mipmap.playing)
                                .error(R.mipmap.avatar)
                                .into(image_content_status);
                        EventBus.getDefault().post(new PostEvent(position, MessageTag.shouldScrollToPlayingPosition));
                    } else {
                        text_test.setVisibility(View.VISIBLE);
                        image_content_status.setVisibility(View.GONE);
                        if (entity.getChapterType() == 3) {
                            text_test.setText("试学");
                        } else if (entity.getChapterType() == 2) {
                            text_test.setText("试看");
                        } else if (entity.getChapterType() == 1) {
                            text_test.setText("试听");
                        }
                    }
                }
            constrain_courseitem.setOnClickListener(new IClickListener() {
                @Override
                protected void IClick(View v) {
                    // Tapping the chapter that is already current does nothing, so playback is not
                    // restarted.
                    if (entity.getId().equals(AppConstants.currentItemId)) {
                        return;
                    }

                    // Both events are posted while currentItemId still names the previous chapter,
                    // so handlers that run during the post see the old item when saving progress
                    // and refreshing its row.
                    AppConstants.onlyUpdateRepeatTime = false;
                    AppConstants.autoPlayFinish = false;
                    // 上传学习进度
                    EventBus.getDefault().post(new PostEvent("", MessageTag.shouldSaveLearnProgressBeforeChangeVideo));
                    // 更新本地item视图的标题，图标更新
                    EventBus.getDefault().post(new PostEvent("", MessageTag.shouldUpdateLocalItemView));

                    // The new chapter becomes current only if ViewUtils.checkVideoUrl accepts the
                    // entity; otherwise the save and refresh events have still been posted but no
                    // change-video event follows.
                    if (ViewUtils.checkVideoUrl(entity)) {
                        AppConstants.videoTitleBarContent = entity.getChatperTitle();
                        AppConstants.currentItemId = entity.getId();
                        AppConstants.serviceVideoStartTime = entity.getLastLeanDuration();
                        EventBus.getDefault().post(new PostEvent("", MessageTag.shouldChangeVideo));
                        LogUtils.error("---当前选中的video的标题：" + AppConstants.videoTitleBarContent + "---当前选中的video的id：" + AppConstants.currentItemId +"---当前选中的video的开始时间：" + AppConstants.serviceVideoStartTime+"---当前选中的video的Url：" + AppConstants.videoClickUrl);
                    }
                }
            });
        }

        // Counts above 10000 are shown in units of ten thousand with one decimal, e.g. "12345"
        // becomes 1.2345 and displays as "1.2万"; exactly 10000 or an empty string is shown as
        // given. Non-numeric text makes parseDouble throw.
        if (entity.getLearnNum().length() > 0 && Double.parseDouble(entity.getLearnNum()) > 10000) {
            Double learnNum = Double.parseDouble(entity.getLearnNum()) / 10000.0;
            DecimalFormat df = new DecimalFormat("0.0");//格式化小数，不足的补0
            String showLearnNum = df.format(learnNum) + "万";//返回的是String类型的
            text_playnumber.setText(showLearnNum);
        } else text_playnumber.setText(entity.getLearnNum());
        text_commentnumber.setText(entity.getNoteNum());
        // fullTime is a count of seconds: 125 splits into 2 minutes and 5 seconds. Minutes are not
        // wrapped into hours, so 3700 gives 61 and 40. Integer.parseInt throws on empty or
        // non-numeric text.
        int fullTime = Integer.parseInt(entity.getFullTime());
        if (fullTime > 60) {
            int minutes = fullTime / 60;
            int seconds = fullTime % 60;
            text_timelong.setText(ViewUtils.formatTime(String.valueOf(minutes)) + ":" + ViewUtils.formatTime(String.valueOf(seconds)));
        } else
            text_timelong.setText("00:" + ViewUtils.formatTime(String.valueOf(fullTime)));
        // Progress text is skipped for the guest token. A non-empty finished count other than "0"
        // takes priority and shows how many times the chapter was completed; otherwise a positive
        // percent is shown, e.g. "35" as 35%.
        if (!AppConstants.tokenUser.equals(AppConstants.tokenYouke)) {
            if (!"0".equals(entity.getLearnFinished()) && entity.getLearnFinished().length() > 0) {
                text_progress.setText("已学完" + entity.getLearnFinished() + "遍");
            } else if (entity.getPercent().length() > 0 && Double.parseDouble(entity.getPercent()) > 0) {
                int percent = Integer.parseInt(entity.getPercent());
                text_progress.setText("已学习" + percent + "%");
            }
        }

        image_down_view.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                if(AppInfo.isNetworkAvailable(mContext)){
                    // The icon doubles as the download state: the binding above sets the
                    // downloading image while progress is between 1 and 99, and comparing the
                    // drawable's ConstantState with that resource detects this without a separate
                    // flag.
                    Drawable.ConstantState constantState = image_down.getDrawable().getCurrent().getConstantState();
                    if (constantState.equals(ContextCompat.getDrawable(mContext, R.mipmap.downloading).getConstantState())) {
                        ViewUtils.showToast(mContext, "正在下载中！");
                        return;
                    }else{
                        // listDowningCourse holds ids reported by downLoadSuccess; with five
                        // already active its size is 5, which is above 4, so a sixth download is
                        // refused.
                        if(AppConstants.listDowningCourse.size()>4){
                            LogUtils.error("已达上限");
                            ToastUtil.makeText(mContext, "同时下载不可以超过5个", false);
                            return;
                        }
                        ViewUtils.showToast(mContext,"课件已经开始下载！");
                        // Chapter type 1 downloads audio as .mp3 and every other type downloads
                        // video as .mp4. Each prefers the full URL and falls back to the part URL
                        // when the full one is empty.
                        if(entity.getChapterType()==1){
                            typeName = ".mp3";
                            if(entity.getAudioFullUrl().length()>0){
                                currentDownUrl = entity.getAudioFullUrl();
                            }else{
                                currentDownUrl = entity.getAudioPartUrl();
                            }
                        }else{
                            typeName = ".mp4";
                            if(entity.getVideoFullUrl().length()>0){
                                currentDownUrl = entity.getVideoFullUrl();
                            }else{
                                currentDownUrl = entity.getVideoPartUrl();
                            }
                        }
                        // The id passed on is the chapter id, a hyphen and the entity type.
                        // downLoadSuccess receives it back and uses it as the key in
                        // beforeProgressCounts, listDowningCourse and the saved records.
                        downApkMethod(currentDownUrl,entity.getId()+"-"+entity.getType());

                    }
                }else{
                    ToastUtil.makeText(mContext, "缓存课件失败，请检查网络", false);
                }
            }
        });
    }

    @Override
    public List<DetailsOnLineChapterBean.DataBean.CourseOnlineChapterEntityListBean> getDataList() {
        return super.getDataList();
    }

    /**
     * Receives the download id and a value as text: progress from 1 to 100, and "600" once the
     * last active download finishes.
     */
    public interface DownCountListner {
        void changeValues(String Id, String progressCount);
    }

    /**
     * Names the file after the current time in milliseconds plus typeName, e.g. <millis>.mp4
     * inside the CommonDownPath.downCourseInfo directory. Any exception while starting is printed
     * and not rethrown, after the click handler has already shown its started toast.
     */
    public void downApkMethod(String downLink,String currentDownId){
        try {
            // 获得存放课件的目录
            long msTime = System.currentTimeMillis();
            File file = CommonDownPath.downCourseInfo(mContext);
            String path = file.getPath() + "/" + String.valueOf(msTime) + typeName;
            DownloadCourseWorkNetUtils downloadUpdateUtil = new DownloadCourseWorkNetUtils();
            downloadUpdateUtil.downloadUpdateFile(downLink, path, currentDownId,this);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Progress from 1 to 100 is passed on only when it differs from its download's last value, and 404
     * signals a failure. setMyDownCountListner must be called before any download reports, because
     * the listener is called without a null check.
     */
    @Override
    public void downLoadSuccess(int progress,String Id,String savePath) {
        if(progress>0&&progress<=100){
            if (!Integer.valueOf(progress).equals(beforeProgressCounts.get(Id))) {
                myDownCountListner.changeValues(Id,String.valueOf(progress));
                beforeProgressCounts.put(Id, progress);
                // Registration happens on the first distinct progress value, so a download counts
                // toward the five-download limit only once it has reported.
                if (!AppConstants.listDowningCourse.contains(Id)) {
                    AppConstants.listDowningCourse.add(Id);
                    LogUtils.error("此时下载列表："+ JSON.toJSONString(AppConstants.listDowningCourse));
                }
                // On completion the id leaves both the progress map and the active list, so a
                // later download with the same id starts fresh. The record of id and save path is
                // then appended to the shared list, and the whole list is written as JSON.
                if (progress == 100) {
                    beforeProgressCounts.remove(Id);
                    if (AppConstants.listDowningCourse.contains(Id)) {
                        AppConstants.listDowningCourse.remove(Id);
                        LogUtils.error("剔除完成后的剩余的："+ JSON.toJSONString(AppConstants.listDowningCourse));
                    }
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Id",Id);
                    jsonObject.put("savePath",savePath);
                    AppConstants.hashMapList.add(jsonObject);
                    LogUtils.error("此时下载集合："+JSON.toJSONString(AppConstants.hashMapList)+"长度是："+AppConstants.hashMapList.size());
                    SPManager.getInstance().put("courseCache",JSON.toJSONString(AppConstants.hashMapList));
                    ViewUtils.showToast(mContext,"已成功缓存视频！");
                    // The listener already received "100" above, so a finished download reports
                    // 100 twice, then "600" when no other download remains active.
                    myDownCountListner.changeValues(Id,"100");
                    if (AppConstants.listDowningCourse.size() == 0) {
                        myDownCountListner.changeValues(Id,"600");
                    }
                }
            }

        }else if(progress==404){
            AppConstants.listDowningCourse.remove(Id);
            beforeProgressCounts.remove(Id);
            ViewUtils.showToast(mContext, "课件缓存失败！");
        }
    }

    public void setMyDownCountListner(DownCountListner myDownCountListner) {
        this.myDownCountListner = myDownCountListner;
    }

}
