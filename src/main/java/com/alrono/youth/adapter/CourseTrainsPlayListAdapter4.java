/*
 * Binds one row per chapter, showing its title, download state, locked, trial or playing status,
 * learn count, duration and study progress, and sets the click handlers. Tapping an unlocked row
 * updates shared AppConstants fields and posts EventBus messages so the host saves progress and
 * switches media. Tapping the download area picks a file URL and starts a
 * DownloadCourseWorkNetUtils download, with this adapter as the DownCourseListener. Progress
 * arrives in downLoadSuccess, which tracks running downloads in AppConstants.listDowningCourse,
 * stores finished files in AppConstants.hashMapList and under "courseCache", and forwards each
 * value through DownCountListner. A row's download icons follow entity.getProgressCount() the next
 * time it is bound.
 */
package com.alrono.youth.adapter;

import android.content.Context;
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
import java.util.List;

public class CourseTrainsPlayListAdapter4 extends CommonAdapter<CourseTrainListValuesBeanAll.DataBean.CourseTrainCatalogBeanListBean.CourseTrainChapterEntityListBeanX> implements DownCourseListener {
    private DownCountListner myDownCountListner;
    /**
     * Set by the download click just before downApkMethod runs; typeName becomes the saved file's
     * extension, so it must be assigned before downApkMethod builds the path.
     */
    String currentDownUrl = "";
    String typeName="";
    /**
     * Last progress value reported, with its download's id; a value that repeats the last one from
     * the same download is dropped.
     */
    private int beforeProgressCount = 0;
    private String beforeProgressId = "";

    @Override
    public List<CourseTrainListValuesBeanAll.DataBean.CourseTrainCatalogBeanListBean.CourseTrainChapterEntityListBeanX> getDataList() {
        return super.getDataList();
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type, so every chapter row inflates item_trainsplay4.
        return 0;
    }
    public CourseTrainsPlayListAdapter4(Context context) {
        super(context);
        mContext=context;
    }

    @Override
    protected void convert(ViewHolder holder, final CourseTrainListValuesBeanAll.DataBean.CourseTrainCatalogBeanListBean.CourseTrainChapterEntityListBeanX entity, final int position) {
        final TextView titleContent1=(TextView)holder.itemView.findViewById(R.id.title_content1);
        LinearLayoutCompat lineGraw=(LinearLayoutCompat)holder.itemView.findViewById(R.id.line_graw);
        TextView textPlayNumber=(TextView)holder.itemView.findViewById(R.id.text_playnumber);
        TextView textCommentNumber=(TextView)holder.itemView.findViewById(R.id.text_commentnumber);
        TextView textTimeLong=(TextView)holder.itemView.findViewById(R.id.text_timelong);
        TextView textWatchProgress=(TextView)holder.itemView.findViewById(R.id.text_progress);
        TextView foldBar=(TextView)holder.itemView.findViewById(R.id.text_test);
        final TextView text_recent_play = (TextView) holder.itemView.findViewById(R.id.text_recent_play);
        ImageView imageLock=(ImageView)holder.itemView.findViewById(R.id.image_lock);
        ImageView image_content_status=(ImageView)holder.itemView.findViewById(R.id.image_content_status);
       final  ImageView imageDown=(ImageView)holder.itemView.findViewById(R.id.image_down);
       ImageView item_type_image=(ImageView)holder.itemView.findViewById(R.id.item_type_image);
       ConstraintLayout constrain_courseitem=(ConstraintLayout)holder.itemView.findViewById(R.id.constrain_courseitem);
       RelativeLayout image_down_view=(RelativeLayout) holder.itemView.findViewById(R.id.image_down_view);
       final ProgressBar down_progressbar=(ProgressBar) holder.itemView.findViewById(R.id.down_progressbar);
        titleContent1.setText(entity.getChatperTitle());
        //这里根据progressCount判断下当前下载情况
        image_down_view.setEnabled(true);
        if (entity.getProgressCount() == 0) {
            imageDown.setImageResource(R.mipmap.download);
            down_progressbar.setVisibility(View.INVISIBLE);
        }
        if (entity.getProgressCount()!=0){
            imageDown.setImageResource(R.mipmap.downloading);
            down_progressbar.setProgress(entity.getProgressCount());
            if (entity.getProgressCount()==100){
                imageDown.setImageResource(R.mipmap.downloaded);
                down_progressbar.setVisibility(View.INVISIBLE);
                image_down_view.setEnabled(false);
            }else {
                imageDown.setImageResource(R.mipmap.downloading);
                down_progressbar.setVisibility(View.VISIBLE);
            }
        }


        // Types 3 and 2 share the play icon and type 1 gets the audio icon; any other type keeps
        // whatever image the recycled view already had.
        if (entity.getChapterType()==3) {
            item_type_image.setImageResource(R.mipmap.play);
        } else if (entity.getChapterType() == 2) {
            item_type_image.setImageResource(R.mipmap.play);
        } else if (entity.getChapterType() == 1) {
            item_type_image.setImageResource(R.mipmap.hear2);
        }
        // A locked chapter shows the lock, hides the trial label and status icon, and only shows a
        // toast when tapped.
        if (entity.getClock()){
            imageLock.setVisibility(View.VISIBLE);
            foldBar.setVisibility(View.GONE);
            image_content_status.setVisibility(View.GONE);
            constrain_courseitem.setOnClickListener(new IClickListener() {
                @Override
                protected void IClick(View view) {
                    ToastUtil.makeText(mContext,"请先购买",false);
                }
            });

        }else {
            imageLock.setVisibility(View.GONE);
            // When currentUserIsBuy is "1", the download control and status icon are shown;
            // otherwise downloads are hidden and non-playing rows get a trial label chosen by
            // chapter type.
            if ("1".equals(AppConstants.currentUserIsBuy)){
                imageDown.setVisibility(View.VISIBLE);
                image_down_view.setVisibility(View.VISIBLE);
                foldBar.setVisibility(View.GONE);
                image_content_status.setVisibility(View.VISIBLE);
                // The playing chapter gets the playing image and posts its adapter position so the
                // host can scroll to it; this runs on every bind of that row.
                if (AppConstants.currentItemId.equals(entity.getId())){
                    Glide.with(mContext).load(R.mipmap.playing).error(R.mipmap.avatar).into(image_content_status);
                    EventBus.getDefault().post(new PostEvent(position, MessageTag.shouldScrollToPlayingPosition));
                }else {
                    if (entity.getChapterType()==3) {
                        image_content_status.setImageResource(R.mipmap.play);
                    } else if (entity.getChapterType() == 2) {
                        image_content_status.setImageResource(R.mipmap.play);
                    } else if (entity.getChapterType() == 1) {
                        image_content_status.setImageResource(R.mipmap.hear2);
                    }
                }
            }else {
                imageDown.setVisibility(View.INVISIBLE);
                image_down_view.setVisibility(View.INVISIBLE);
                if (AppConstants.currentItemId.equals(entity.getId())){
                    foldBar.setVisibility(View.GONE);
                    image_content_status.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(R.mipmap.playing).error(R.mipmap.avatar).into(image_content_status);
                    EventBus.getDefault().post(new PostEvent(position, MessageTag.shouldScrollToPlayingPosition));
                }else {
                    foldBar.setVisibility(View.VISIBLE);
                    image_content_status.setVisibility(View.GONE);
                    if (entity.getChapterType()==3) {
                        foldBar.setText("试学");
                    } else if (entity.getChapterType() == 2) {
                        foldBar.setText("试看");
                    } else if (entity.getChapterType() == 1) {
                        foldBar.setText("试听");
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
                        // The flags are reset and the save-progress event is posted while
                        // currentItemId still names the old chapter, before it is replaced below.
                        AppConstants.onlyUpdateRepeatTime = false;
                        AppConstants.autoPlayFinish = false;
                        AppConstants.isShouldScrollAuto = false;
                        EventBus.getDefault().post(new PostEvent("", MessageTag.shouldSaveLearnProgressBeforeChangeVideo));
                        EventBus.getDefault().post(new PostEvent("", MessageTag.shouldUpdateLocalItemView));
                        // The current-item fields change and shouldChangeVideo is posted only when
                        // ViewUtils.checkTrainsVideoUrl2 accepts the entity; the save and refresh
                        // events above are posted either way.
                        if (ViewUtils.checkTrainsVideoUrl2(entity)) {
                            AppConstants.videoTitleBarContent = entity.getChatperTitle();
                            AppConstants.currentItemId = entity.getId();
                            AppConstants.serviceVideoStartTime = entity.getLastLeanDuration();
                            EventBus.getDefault().post(new PostEvent("", MessageTag.shouldChangeVideo));
                        }
                }
            });
        }
        // Counts above 10000 are shown in units of ten thousand with one decimal, for example
        // "123456" gives 12.3456 and shows "12.3万"; an empty string skips parsing and exactly
        // 10000 is shown as is.
        if (entity.getLearnNum().length() > 0 && Double.parseDouble(entity.getLearnNum()) > 10000) {
                Double number = (Double.parseDouble(entity.getLearnNum())) / 10000.0;
                DecimalFormat myformat = new DecimalFormat("0.0");
                textPlayNumber.setText(myformat.format(number)+"万");
        }else textPlayNumber.setText(entity.getLearnNum());
        textCommentNumber.setText(entity.getNoteNum());
        // fullTime is whole seconds: 125 gives minute 2 and second 5, each passed through
        // ViewUtils.formatTime; 60 or less takes the other branch, so 60 becomes "00:" plus
        // formatTime("60").
        int time= Integer.parseInt(entity.getFullTime());
        if (time>60){
            int minute=time/60;
            int second=time%60;
            textTimeLong.setText(ViewUtils.formatTime(String.valueOf(minute))+":"+ViewUtils.formatTime(String.valueOf(second)));
        }else textTimeLong.setText("00:"+ViewUtils.formatTime(String.valueOf(time)));

        // Study progress is written only when tokenUser differs from tokenYouke. A learnFinished
        // of "0" or empty shows the percent if it is above zero, otherwise blank text; any other
        // value shows the finished count. Integer.parseInt requires percent to be a whole number.
        if (!AppConstants.tokenUser.equals(AppConstants.tokenYouke)){
            if ("0".equals(entity.getLearnFinished()) || entity.getLearnFinished().length() <= 0) {
                if (entity.getPercent().length() > 0 && Double.parseDouble(entity.getPercent()) > 0) {
                    textWatchProgress.setText("已学习" + Integer.parseInt(entity.getPercent()) + "%");
                } else {
                    textWatchProgress.setText("");
                }
            } else {
                textWatchProgress.setText("已学完" + entity.getLearnFinished() + "遍");
            }
        }

        // The divider is hidden under the last row only.
        if (getDataList().size()-1==position){
            lineGraw.setVisibility(View.INVISIBLE);
        }else lineGraw.setVisibility(View.VISIBLE);
        image_down_view.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                //1.检测网络
                if (AppInfo.isNetworkAvailable(mContext)) {
                    //判断开始下载还是正在下载
                    if (imageDown.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(mContext, R.mipmap.downloading).getConstantState())) {
                        ViewUtils.showToast(mContext, "正在下载中！");
                    } else if (AppConstants.listDowningCourse.size() > 4) {
                        LogUtils.error("已达上限");
                        ToastUtil.makeText(mContext, "同时下载不可以超过5个", false);
                    } else {
                        ViewUtils.showToast(mContext, "课件已经开始下载！");
                        // Type 1 is saved as .mp3 from the audio URLs, any other type as .mp4 from
                        // the video URLs; the full URL is used when non-empty, otherwise the part
                        // URL.
                        if (entity.getChapterType() == 1){ typeName=".mp3";
                            //音频课件
                            if (entity.getAudioFullUrl().length()>0){
                                currentDownUrl=entity.getAudioFullUrl();
                            }else currentDownUrl=entity.getAudioPartUrl();
                        }else {  typeName=".mp4";
                            //视频课件
                            if (entity.getVideoFullUrl().length()>0){
                                currentDownUrl=entity.getVideoFullUrl();
                            }else currentDownUrl=entity.getVideoPartUrl();
                        }
                        // The id sent is the entity id, then "-", then its type; this composite
                        // comes back as courseId in downLoadSuccess and in the listener.
                        downApkMethod(currentDownUrl, entity.getId()+"-"+entity.getType());
                    }
                } else {
                    ToastUtil.makeText(mContext, "缓存课件失败，请检查网络", false);
                }
            }
        });

    }

    /**
     * 下载
     *
     * @param url
     * @param courseId
     */
    public void downApkMethod(String url, String courseId) {
        try {
            // The file is named by the current time in milliseconds plus typeName inside the
            // CommonDownPath course folder. Any exception is printed and swallowed, so no failure
            // reaches downLoadSuccess from here.
            String downPath = CommonDownPath.downCourseInfo(mContext).getPath()+"/"+String.valueOf(System.currentTimeMillis())+typeName;
            DownloadCourseWorkNetUtils downloadCourseWorkNetUtils = new DownloadCourseWorkNetUtils();
            downloadCourseWorkNetUtils.downloadUpdateFile(url, downPath, courseId, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //实现该接口、更新UI
    @Override
    public void downLoadSuccess(int progress, String courseId, String pathFile) {
        // Values 1 to 100 are progress and 404 is failure; 0 and every other value are ignored.
        if (progress > 0 && progress <= 100) {
            // A value is skipped only when both the progress and the id match the previous report.
            if (beforeProgressCount != progress || !courseId.equals(beforeProgressId)) {
                myDownCountListner.changeValues(courseId, String.valueOf(progress));
                beforeProgressCount = progress;
                beforeProgressId = courseId;
                // The id is added on its first accepted progress value, which is what the
                // five-download limit counts.
                if (!AppConstants.listDowningCourse.contains(courseId)) {
                    AppConstants.listDowningCourse.add(courseId);
                    LogUtils.error("此时下载列表：" + JSON.toJSONString(AppConstants.listDowningCourse));
                }
                // At 100 the id leaves the running list and a record with Id and savePath is
                // appended to hashMapList, and the whole list is saved as JSON under
                // "courseCache". The listener receives "100" again after the earlier call with the
                // same value.
                if (progress == 100) {
                   if (AppConstants.listDowningCourse.contains(courseId)){
                       AppConstants.listDowningCourse.remove(courseId);
                       LogUtils.error("剔除完成后的剩余的："+JSON.toJSONString(AppConstants.listDowningCourse));
                   }
                    JSONObject object=new JSONObject();
                        object.put("Id",courseId);
                        object.put("savePath",pathFile);
                        AppConstants.hashMapList.add(object);
                        LogUtils.error("此时下载集合：" + JSON.toJSONString(AppConstants.hashMapList)+"长度是："+AppConstants.hashMapList.size());
                        SPManager.getInstance().put("courseCache", JSON.toJSONString(AppConstants.hashMapList));
                        ViewUtils.showToast(mContext, "已成功缓存视频！");
                      myDownCountListner.changeValues(courseId, "100");

                    // When this was the last running download, the listener also receives "600"
                    // after "100".
                    if (AppConstants.listDowningCourse.size() == 0) {
                            myDownCountListner.changeValues(courseId, "600");
                        }
                }
            }

        } else if (progress == 404) {
            // A failure removes the id and shows a toast, but the listener is not told.
            AppConstants.listDowningCourse.remove(courseId);
            ViewUtils.showToast(mContext, "课件缓存失败！");
        }

    }
    /**
     * Receives the composite course id and the progress as text; setMyDownCountListner must be
     * called before any download reports progress.
     */
    public interface DownCountListner {
        void changeValues(String id, String progressCount);
    }
    public void setMyDownCountListner(DownCountListner downCountListner) {
        this.myDownCountListner = downCountListner;
    }
    @Override
    protected int itemLayoutId() {
        return R.layout.item_trainsplay4;
    }

}
