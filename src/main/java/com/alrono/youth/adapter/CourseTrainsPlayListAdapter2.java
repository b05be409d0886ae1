/*
 * Binds the chapter rows of one course section. Each row shows the title, type icon, lock state,
 * trial label, play and note counts, duration, learning progress and a download button. The
 * adapter reads and writes global state in AppConstants: the playing item id, purchase state,
 * active downloads and finished-download records. Tapping a row posts EventBus messages that save
 * progress and refresh views, and it switches the video when ViewUtils.checkTrainsVideoUrl accepts
 * the chapter. Tapping download starts DownloadCourseWorkNetUtils with this adapter as its
 * DownCourseListener, and downLoadSuccess then relays progress per tag to myDownCountListner and
 * stores completed file paths.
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
import com.alrono.youth.entity.CourseTrainListValuesBeanAll;
import com.alrono.youth.interfaceView.DownCourseListener;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.DownloadCourseWorkNetUtils;
import com.alrono.youth.utils.AppInfo;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.SPManager;
import com.alrono.youth.utils.ToastUtil;
import com.alrono.youth.utils.ViewUtils;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the DownCourseListener for the downloads it starts, so progress comes back to
 * downLoadSuccess.
 */
public class CourseTrainsPlayListAdapter2 extends CommonAdapter<CourseTrainListValuesBeanAll.DataBean.CourseTrainChapterEntityListBean> implements DownCourseListener {

    /**
     * 默认加载的layout
     */
    @Override
    protected int itemLayoutId() {
        return R.layout.item_trainsplay2;
    }

    public CourseTrainsPlayListAdapter2(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public List<CourseTrainListValuesBeanAll.DataBean.CourseTrainChapterEntityListBean> getDataList() {
        return super.getDataList();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    protected void convert(ViewHolder holder, final CourseTrainListValuesBeanAll.DataBean.CourseTrainChapterEntityListBean entity, final int position) {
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
        ImageView item_type_image = holder.itemView.findViewById(R.id.item_type_image);
        RelativeLayout image_down_view = holder.itemView.findViewById(R.id.image_down_view);
        ProgressBar down_progressbar = holder.itemView.findViewById(R.id.down_progressbar);
        ConstraintLayout constrain_courseitem = holder.itemView.findViewById(R.id.constrain_courseitem);

        title_content.setText(entity.getChatperTitle());

        // Progress 0 shows the download icon without a bar. At 100 the bar is hidden and
        // the download button is disabled.
        image_down_view.setEnabled(true);
        // At 0 the idle icon is shown and the bar is hidden, but the bar keeps its layout space.
        if (entity.getProgressCount() == 0) {
            image_down.setImageResource(R.mipmap.download);
            down_progressbar.setVisibility(View.INVISIBLE);
        }
        // From 1 to 99 the downloading icon and the bar are shown. The download click handler
        // checks that same icon to detect a download in progress.
        if (entity.getProgressCount() != 0){
            image_down.setImageResource(R.mipmap.downloading);
            down_progressbar.setProgress(entity.getProgressCount());

            if (entity.getProgressCount() == 100){
                image_down.setImageResource(R.mipmap.downloaded);
                // 隐藏进度条（仍占用布局空间）
                down_progressbar.setVisibility(View.INVISIBLE);
                image_down_view.setEnabled(false);
            }else {
                image_down.setImageResource(R.mipmap.downloading);
                down_progressbar.setVisibility(View.VISIBLE);
            }


        }

        // Types 3 and 2 share the play icon, and type 1 uses the audio icon.
        if (entity.getChapterType() == 3){
            item_type_image.setImageResource(R.mipmap.play);
        }else if (entity.getChapterType() == 2){
            item_type_image.setImageResource(R.mipmap.play);
        }else if (entity.getChapterType() == 1){
            item_type_image.setImageResource(R.mipmap.hear2);
        }
        // When getClock() is true, the row shows the lock icon and hides the trial label and
        // status icon. A tap then only shows a purchase toast.
        if (entity.getClock()){
            image_lock.setVisibility(View.VISIBLE);
            text_test.setVisibility(View.GONE);
            image_content_status.setVisibility(View.GONE);

            constrain_courseitem.setOnClickListener(new IClickListener() {
                @Override
                protected void IClick(View view) {
                    ToastUtil.makeText(mContext,"请先购买",false);
                }
            });
        }else {
            image_lock.setVisibility(View.GONE);

            // Purchase state is the global string currentUserIsBuy, where "1" means purchased.
            // Purchased rows show the download button and a status icon instead of a trial label.
            if ("1".equals(AppConstants.currentUserIsBuy)){//有权限
                image_down.setVisibility(View.VISIBLE);
                image_down_view.setVisibility(View.VISIBLE);
                text_test.setVisibility(View.GONE);
                image_content_status.setVisibility(View.VISIBLE);
                // The playing row gets the animated playing image. It also posts a scroll request
                // with its position each time it is bound.
                if (AppConstants.currentItemId.equals(entity.getId())){
                    Glide.with(mContext).load(R.mipmap.playing).error(R.mipmap.avatar).into(image_content_status);
                    //通知列表滚动到正在播放的位置
                    EventBus.getDefault().post(new PostEvent(position, MessageTag.shouldScrollToPlayingPosition));
                }else {
                    if (entity.getChapterType() == 3){
                        image_content_status.setImageResource(R.mipmap.play);
                    }else if (entity.getChapterType() == 2){
                        image_content_status.setImageResource(R.mipmap.play);
                    }else if (entity.getChapterType() == 1){
                        image_content_status.setImageResource(R.mipmap.hear2);
                    }

                }

            } else { //无权限
                //需要根据返回的视频类型来，默认图标显示和文字显示
                image_down.setVisibility(View.INVISIBLE);
                image_down_view.setVisibility(View.INVISIBLE);
                // Without purchase, the playing row still shows the playing image. Other rows show
                // a trial label instead.
                if (AppConstants.currentItemId.equals(entity.getId())){
                    text_test.setVisibility(View.GONE);
                    image_content_status.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(R.mipmap.playing).error(R.mipmap.avatar).into(image_content_status);
                    //通知列表滚动到正在播放的位置
                    EventBus.getDefault().post(new PostEvent(position, MessageTag.shouldScrollToPlayingPosition));
                }else {
                    text_test.setVisibility(View.VISIBLE);
                    image_content_status.setVisibility(View.GONE);
                    // The trial label follows the chapter type: 3 is 试学, 2 is 试看 and 1 is 试听.
                    if (entity.getChapterType() == 3){
                        text_test.setText("试学");
                    }else if (entity.getChapterType() == 2){
                        text_test.setText("试看");
                    }else if (entity.getChapterType() == 1){
                        text_test.setText("试听");
                    }
                }
            }

            constrain_courseitem.setOnClickListener(new IClickListener() {
                @Override
                protected void IClick(View view) {
                    // Tapping the chapter that is already playing does nothing.
                    if (entity.getId().equals(AppConstants.currentItemId)) {
                        return;
                    }
                    // The flags are reset, and the save-progress and view-update events are
                    // posted, while currentItemId still names the old chapter. The video switch is
                    // posted only afterwards.
                    AppConstants.onlyUpdateRepeatTime = false;
                    AppConstants.autoPlayFinish = false;
                    AppConstants.isShouldScrollAuto = false;
                    EventBus.getDefault().post(new PostEvent("", MessageTag.shouldSaveLearnProgressBeforeChangeVideo));
                    EventBus.getDefault().post(new PostEvent("", MessageTag.shouldUpdateLocalItemView));
                    // If the URL check fails, the flags stay reset and the two events above have
                    // already gone out, but the playing chapter does not change.
                    if (ViewUtils.checkTrainsVideoUrl(entity)) {
                        AppConstants.videoTitleBarContent = entity.getChatperTitle();
                        AppConstants.currentItemId = entity.getId();
                        // The new chapter's last learned position is stored so playback can resume
                        // from it.
                        AppConstants.serviceVideoStartTime = entity.getLastLeanDuration();
                        EventBus.getDefault().post(new PostEvent("", MessageTag.shouldChangeVideo)); //切换视频
                    }
                }
            });
        }

        // Counts above 10000 are shown in units of 万 with one decimal. For example, "25300" gives
        // 2.53, which is shown as "2.5万". Exactly 10000, or an empty string, is shown as given.
        if (entity.getLearnNum().length() > 0 && Double.parseDouble(entity.getLearnNum())>10000){
            Double d=Double.parseDouble(entity.getLearnNum())/10000;
            DecimalFormat myformat=new DecimalFormat("0.0");
            text_playnumber.setText(myformat.format(d)+"万");
        }else {
            text_playnumber.setText(entity.getLearnNum());
        }

        text_commentnumber.setText(entity.getNoteNum());
        // The duration is in seconds. For example, 185 gives minutes 3 and seconds 5, each passed
        // through ViewUtils.formatTime.
        int time = Integer.parseInt(entity.getFullTime());
        if (time>60) {
            int minutes = time / 60;
            int seconds = time % 60;
            text_timelong.setText(ViewUtils.formatTime(String.valueOf(minutes)) + ":" + ViewUtils.formatTime(String.valueOf(seconds)));
        } else {
            text_timelong.setText("00:"+ViewUtils.formatTime(String.valueOf(time)));
        }

        // The text is cleared first so a recycled row does not keep another chapter's progress.
        text_progress.setText("");
        // Progress is shown only when the current token differs from tokenYouke.
        if (!AppConstants.tokenUser.equals(AppConstants.tokenYouke)){
            // A non-zero finished count takes priority over the percentage. The percentage is
            // truncated, so "37.8" shows as 37%.
            if (!"0".equals(entity.getLearnFinished()) && entity.getLearnFinished().length() > 0){
                text_progress.setText("已学完"+entity.getLearnFinished()+"遍");
            }else if (entity.getPercent().length() > 0 && Double.parseDouble(entity.getPercent()) >0){
                text_progress.setText("已学习"+(int) Double.parseDouble(entity.getPercent())+"%");
            }
        }

        image_down_view.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {

                if (AppInfo.isNetworkAvailable(mContext)){

                    // The icon's current drawable state is compared with the downloading image, so
                    // the icon itself serves as the in-progress marker.
                    Drawable.ConstantState constantState = image_down.getDrawable().getCurrent().getConstantState();

                    if (constantState.equals(ContextCompat.getDrawable(mContext,R.mipmap.downloading).getConstantState())) {
                        ViewUtils.showToast(mContext,"正在下载中！");
                    } else {

                        // A size above 4 blocks a new download, which allows at most 5 entries. A
                        // tag joins this list only on its first progress report, so downloads that
                        // have started but not yet reported are not counted.
                        if (AppConstants.listDowningCourse.size()>4){
                            LogUtils.error("已达上限");
                            ToastUtil.makeText(mContext,"同时下载不可以超过5个",false);
                        }else {
                            ViewUtils.showToast(mContext,"课件已经开始下载！");

                            // Type 1 downloads audio as .mp3, and every other type downloads video
                            // as .mp4. In both cases the full URL is used when it is non-empty,
                            // and the part URL otherwise.
                            if (entity.getChapterType() == 1){
                                typeName = ".mp3";
                                if (entity.getAudioFullUrl().length() > 0){
                                    currentDownUrl = entity.getAudioFullUrl();
                                }else {
                                    currentDownUrl = entity.getAudioPartUrl();
                                }

                            }else {
                                typeName = ".mp4";
                                if (entity.getVideoFullUrl().length() > 0){
                                    currentDownUrl = entity.getVideoFullUrl();
                                }else {
                                    currentDownUrl = entity.getVideoPartUrl();
                                }
                            }


                            // The tag joins id and type, so id "12" with type 2 gives "12-2". The
                            // same tag comes back to downLoadSuccess.
                            downApkMethod(currentDownUrl,entity.getId() + "-" + entity.getType());
                        }

                    }
                }else {
                    ToastUtil.makeText(mContext,"缓存课件失败，请检查网络",false);
                }

            }
        });

    }

    /**
     * These fields are shared by all rows and are written by the click handler just before
     * downApkMethod reads typeName.
     */
    String currentDownUrl = "";
    String typeName = "";

    //下载课件
    public void downApkMethod(String apkUrl, String courseId) {
        try {
            // The file goes into the CommonDownPath course directory, named by the current
            // milliseconds plus the extension. Any exception is only printed, so the user gets no
            // failure toast from here.
            String savePath = CommonDownPath.downCourseInfo(mContext).getPath() + "/" + String.valueOf(System.currentTimeMillis()) + typeName;
            new DownloadCourseWorkNetUtils().downloadUpdateFile(apkUrl, savePath, courseId, this);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The last reported value is kept per tag, so a progress value is skipped only when it
     * repeats the value last reported by the same download.
     */
    private final Map<String, Integer> beforeProgressCounts = new HashMap<>();
    /**
     * Values from 1 to 100 are progress and 404 is failure. Any other value, including 0, is
     * ignored. Each tag relays a given value only once in a row.
     */
    @Override
    public void downLoadSuccess(int progressCount, String tag, String savePath) {
        //总进度  tag为课程的id和type拼接的唯一标识
        if (progressCount>0 && progressCount<=100){
            // When the tag has no earlier value, get returns null, so the first report always
            // passes.
            if (!Integer.valueOf(progressCount).equals(beforeProgressCounts.get(tag))){
                myDownCountListner.changeValues(tag, String.valueOf(progressCount));
                beforeProgressCounts.put(tag, progressCount);
                // A tag joins the active list on its first progress report and leaves it at 100
                // or on 404.
                if (!AppConstants.listDowningCourse.contains(tag)){
                    AppConstants.listDowningCourse.add(tag);
                    LogUtils.error("此时下载列表：" + JSON.toJSONString(AppConstants.listDowningCourse));
                }
                // At 100, the tag leaves the active list and an {Id, savePath} record is added to
                // hashMapList. The whole list is then saved as JSON under "courseCache". The
                // listener receives 100 again, and 600 when no other download is active.
                if (progressCount == 100){
                    if (AppConstants.listDowningCourse.contains(tag)){
                        AppConstants.listDowningCourse.remove(tag);
                        LogUtils.error("剔除完成后的剩余的：" + JSON.toJSONString(AppConstants.listDowningCourse));
                    }

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Id",tag);//id
                    jsonObject.put("savePath",savePath);//路径

                    AppConstants.hashMapList.add(jsonObject);

                    LogUtils.error("此时下载集合：" + JSON.toJSONString(AppConstants.hashMapList) + "长度是：" + AppConstants.hashMapList.size());

                    SPManager.getInstance().put("courseCache",JSON.toJSONString(AppConstants.hashMapList));

                    ViewUtils.showToast(mContext,"已成功缓存视频！");

                    myDownCountListner.changeValues(tag, String.valueOf(100));
                    if (AppConstants.listDowningCourse.size() == 0){
                        myDownCountListner.changeValues(tag, String.valueOf(600));
                    }
                }
            }

        } else if (progressCount == 404) {
            // Failure drops the tag and its last value, so a retry of the same chapter starts from
            // a clean state.
            AppConstants.listDowningCourse.remove(tag);
            beforeProgressCounts.remove(tag);
            ViewUtils.showToast(mContext,"课件缓存失败！");
        }

    }

    //下载的各种监听
    private DownCountListner myDownCountListner;
    /**
     * The listener is called without a null check, so it must be set before any download reports
     * progress.
     */
    public void setMyDownCountListner(DownCountListner downCountListner) {
        this.myDownCountListner = downCountListner;
    }

    /**
     * Id is the download tag (id and type joined by "-"), and progressCount is the percentage or
     * 600, given as text.
     */
    public interface DownCountListner {
        void changeValues(String Id,String progressCount);
    }

}
