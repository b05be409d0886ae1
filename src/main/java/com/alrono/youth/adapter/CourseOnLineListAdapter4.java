/*
 * Binds online-course chapters to list rows and handles their downloads. Each row shows the title,
 * the download icon and bar, a lock or trial or playing status, the learn count, the duration and
 * the learning progress. Tapping an unlocked row posts EventBus events and, if
 * ViewUtils.checkVideoUrl2 passes, points the shared AppConstants playback fields at that chapter.
 * Tapping the download area starts a download that reports back to downLoadSuccess with this
 * adapter as the DownCourseListener. downLoadSuccess forwards progress to the listener from
 * setMyDownCountListner and keeps AppConstants.listDowningCourse and the persisted cache list up
 * to date.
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

import java.text.DecimalFormat;
import java.util.List;

public class CourseOnLineListAdapter4 extends CommonAdapter<DetailsOnLineChapterBean.DataBean.CourseOnlineCatalogBeanListBean.CourseOnlineChapterEntityListBeanX> implements DownCourseListener {

    /**
     * Called from downLoadSuccess on every forwarded progress value, so it must be set before any
     * download reports back.
     */
    private DownCountListner myDownCountListner;
    /**
     * Shared by all rows and written by the download click handler just before downApkMethod.
     * downApkMethod appends typeName to the file name, so it must be set first.
     */
    String currentDownUrl = "";
    String typeName = "";

    public void setMyDownCountListner(DownCountListner downCountListner) {
        myDownCountListner = downCountListner;
    }

    public CourseOnLineListAdapter4(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Last progress value forwarded, with the chapter that sent it (beforeProgressCourse); a value
     * is dropped only when it repeats the last one from the same chapter.
     */
    private int beforeProgressCount = 0;
    private String beforeProgressCourse = "";
    
    @Override
    protected int itemLayoutId() {
        return R.layout.item_trainsplay4;
    }

    @Override
    protected void convert(final ViewHolder holder, final DetailsOnLineChapterBean.DataBean.CourseOnlineCatalogBeanListBean.CourseOnlineChapterEntityListBeanX entity, final int position) {
        final TextView title_content1 = (TextView) holder.itemView.findViewById(R.id.title_content1);
        final LinearLayoutCompat line_graw = (LinearLayoutCompat) holder.itemView.findViewById(R.id.line_graw);
        final TextView text_playnumber = (TextView) holder.itemView.findViewById(R.id.text_playnumber);
        final TextView text_commentnumber = (TextView) holder.itemView.findViewById(R.id.text_commentnumber);
        final TextView text_timelong = (TextView) holder.itemView.findViewById(R.id.text_timelong);
        final TextView text_progress = (TextView) holder.itemView.findViewById(R.id.text_progress);
        final TextView text_test = (TextView) holder.itemView.findViewById(R.id.text_test);
        final TextView text_recent_play = (TextView) holder.itemView.findViewById(R.id.text_recent_play);
        final ImageView image_lock=(ImageView)holder.itemView.findViewById(R.id.image_lock);
        final ImageView image_content_status=(ImageView)holder.itemView.findViewById(R.id.image_content_status);
        final ImageView image_down=(ImageView)holder.itemView.findViewById(R.id.image_down);
        final ImageView item_type_image=(ImageView) holder.itemView.findViewById(R.id.item_type_image);
        final ConstraintLayout constrain_courseitem=(ConstraintLayout) holder.itemView.findViewById(R.id.constrain_courseitem);
        final RelativeLayout image_down_view=(RelativeLayout) holder.itemView.findViewById(R.id.image_down_view);
        final ProgressBar down_progressbar = (ProgressBar) holder.itemView.findViewById(R.id.down_progressbar);

        title_content1.setText(entity.getChatperTitle());

        // A progress count of 0 shows the download icon without a bar. 1 to 99 shows
        // downloading and 100 shows downloaded.
        image_down_view.setEnabled(true);
        // The setEnabled(true) above is needed because rows are reused, and a reused row may have
        // been disabled for a finished chapter.
        if (entity.getProgressCount() == 0) {
            image_down.setImageResource(R.mipmap.download);
            down_progressbar.setVisibility(View.INVISIBLE);
        }
        if (entity.getProgressCount() != 0) {
            image_down.setImageResource(R.mipmap.downloading);//先显示正在下载中的标志。
            // The bar value is set before the 100 check, and at 100 the bar is hidden anyway.
            down_progressbar.setProgress(entity.getProgressCount());

            if (entity.getProgressCount() == 100) {
                image_down.setImageResource(R.mipmap.downloaded);
                down_progressbar.setVisibility(View.INVISIBLE);
                // A disabled view receives no clicks, so a finished chapter cannot be tapped to
                // download again.
                image_down_view.setEnabled(false);
                //已经下载完成了。

            } else {
                image_down.setImageResource(R.mipmap.downloading);
                down_progressbar.setVisibility(View.VISIBLE);
            }

        }
        // Types 3 and 2 both use the play icon and type 1 uses hear2. Any other type leaves
        // whatever icon the reused row last showed.
        if (entity.getChapterType() == 3) {
            item_type_image.setImageResource(R.mipmap.play);
        } else if (entity.getChapterType() == 2) {
            item_type_image.setImageResource(R.mipmap.play);
        } else if (entity.getChapterType() == 1) {
            item_type_image.setImageResource(R.mipmap.hear2);
        }


        //全局判断是否购买

        if (entity.getClock()) {//加锁的课件

            // A locked chapter shows only the lock. Its click listener shows a toast asking the
            // user to buy first and never changes playback.
            image_lock.setVisibility(View.VISIBLE);
            text_test.setVisibility(View.GONE);
            image_content_status.setVisibility(View.GONE);
            constrain_courseitem.setOnClickListener(new IClickListener() {
                @Override
                protected void IClick(View v) {

                   //请先购买。

                    ToastUtil.makeText(mContext, "请先购买", false);
                }
            });
          
        } else {
            //1代表已购买课程。0代表未购买。
            image_lock.setVisibility(View.GONE);

            // For a bought course the download area and the status icon are shown. Which icon
            // appears depends on whether this chapter is the one playing.
            if ("1".equals(AppConstants.currentUserIsBuy)) {
                //代表已经购买该课程.显示下载和将要播放或者正在播放的状态。
                image_down.setVisibility(View.VISIBLE);
                image_down_view.setVisibility(View.VISIBLE);
                text_test.setVisibility(View.GONE);
                image_content_status.setVisibility(View.VISIBLE);

                // AppConstants.currentItemId holds the id of the chapter now playing. That chapter
                // gets the animated playing image, loaded through Glide with avatar as the
                // fallback.
                if (AppConstants.currentItemId.equals(entity.getId())) {
                    //代表播放中的状态。
                    Glide.with(mContext)
                            .load(R.mipmap.playing)
                            .error(R.mipmap.avatar)
                            .into(image_content_status);

                    // This is posted on every bind of the playing row, so each refresh of that row
                    // asks for the list to scroll to it again.
                    EventBus.getDefault().post(new PostEvent(position, MessageTag.shouldScrollToPlayingPosition));

                } else {
                    //将要播放的状态。
                    if (entity.getChapterType() == 3) {
                        image_content_status.setImageResource(R.mipmap.play);
                    } else if (entity.getChapterType() == 2) {
                        //视频
                        image_content_status.setImageResource(R.mipmap.play);
                    } else if (entity.getChapterType() == 1) {
                        //音频
                        image_content_status.setImageResource(R.mipmap.hear2);
                    }
                }

            } else {
                //代表未购买该课程:只显示试听和试学或者正在播放的状态。
                image_down.setVisibility(View.INVISIBLE);
                image_down_view.setVisibility(View.INVISIBLE);
                // For an unbought course the download area is hidden. A chapter that is not
                // playing shows a trial label instead of a status icon.
                if (AppConstants.currentItemId.equals(entity.getId())) {
                    text_test.setVisibility(View.GONE);
                    image_content_status.setVisibility(View.VISIBLE);
                    //播放中的状态
                    Glide.with(mContext)
                            .load(R.mipmap.playing)
                            .error(R.mipmap.avatar)
                            .into(image_content_status);

                    EventBus.getDefault().post(new PostEvent(position, MessageTag.shouldScrollToPlayingPosition));

                } else {
                    // The trial label follows the chapter type: type 3 shows the study label, type
                    // 2 the watch label and type 1 the listen label.
                    text_test.setVisibility(View.VISIBLE);
                    image_content_status.setVisibility(View.GONE);
                    //将要播放的状态
                    if (entity.getChapterType() == 3) {
                        text_test.setText("试学");
                    } else if (entity.getChapterType() == 2) {
                        //视频
                        text_test.setText("试看");
                    } else if (entity.getChapterType() == 1) {
                        //音频
                        text_test.setText("试听");
                    }
                }
            }

            constrain_courseitem.setOnClickListener(new IClickListener() {
                @Override
                protected void IClick(View v) {
                   //播放当前课件。

                    if (entity.getId().equals(AppConstants.currentItemId)) {
                        //点击同一个课件无效。
                        return;
                    }
                    // These shared flags are reset before the events below, so that a new chapter
                    // starts without carried-over auto-play or auto-scroll state.
                    AppConstants.onlyUpdateRepeatTime = false;
                    //开始播放时都需要修改此值为false
                    AppConstants.autoPlayFinish = false;

                    AppConstants.isShouldScrollAuto = false;


                  // Both events are posted while AppConstants.currentItemId still names the
                  // previous chapter, and the comments say they act on that chapter. They are
                  // posted even when the URL check below fails.
                  EventBus.getDefault().post(new PostEvent("", MessageTag.shouldSaveLearnProgressBeforeChangeVideo));//保存刚刚播放的课件的学习记录进度比率
                  EventBus.getDefault().post(new PostEvent("", MessageTag.shouldUpdateLocalItemView));//更新刚刚播放的课件对应的本地的进度率


                    // Only when the URL check passes are the title, the current id and the start
                    // time switched and shouldChangeVideo posted. Otherwise the playing chapter
                    // stays as it was.
                    if (ViewUtils.checkVideoUrl2(entity)) {

                        AppConstants.videoTitleBarContent=entity.getChatperTitle();
                        AppConstants.currentItemId =entity.getId();
                        // Playback resumes at the chapter's last learned duration.
                        AppConstants.serviceVideoStartTime=entity.getLastLeanDuration();
                       EventBus.getDefault().post(new PostEvent("", MessageTag.shouldChangeVideo));

                    }
                }
            });
        }

        // Counts above 10000 are shown in units of 10000 with one decimal. For example "25340"
        // gives 2.534, which formats as "2.5万". Exactly "10000" and empty strings are shown
        // unchanged.
        if (entity.getLearnNum().length() > 0) {
            if (Double.parseDouble(entity.getLearnNum()) > 10000) {
                Double learnNumWan = Double.parseDouble(entity.getLearnNum()) / 10000;
                DecimalFormat myformat = new DecimalFormat("0.0");
                String learnNumText = myformat.format(learnNumWan);
                text_playnumber.setText(learnNumText + "万");
            } else {
                text_playnumber.setText(entity.getLearnNum());
            }
        } else
            text_playnumber.setText(entity.getLearnNum());
        text_commentnumber.setText(entity.getNoteNum());
        //播放视频时长
        int timeAll = Integer.parseInt(entity.getFullTime());
        if (timeAll > 60) {
            int minutes = timeAll / 60;
            int seconds = timeAll % 60;
            text_timelong.setText(ViewUtils.formatTime(String.valueOf(minutes)) + ":" + ViewUtils.formatTime(String.valueOf(seconds)));
        } else {
            text_timelong.setText("00:" + ViewUtils.formatTime(String.valueOf(timeAll)));
        }

        // Progress text is only set when the user token differs from the guest token. A non-zero,
        // non-empty finished count wins over the percent.
        if (!AppConstants.tokenUser.equals(AppConstants.tokenYouke)) {

            if (!"0".equals(entity.getLearnFinished()) && entity.getLearnFinished().length() > 0) {
                text_progress.setText("已学完" + entity.getLearnFinished() + "遍");
            } else {
                if (entity.getPercent().length() > 0) {
                    if (Double.parseDouble(entity.getPercent()) > 0) {
                        text_progress.setText("已学习" + Integer.parseInt(entity.getPercent()) + "%");
                    }
                }
            }
        }

        // The last row hides its divider.
        if (getDataList().size() - 1 == position) {
            line_graw.setVisibility(View.INVISIBLE);
        } else {
            line_graw.setVisibility(View.VISIBLE);
        }

        image_down_view.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
             //判断网络。
                if (AppInfo.isNetworkAvailable(mContext)) {
                    // An in-progress download is detected from the picture itself: the current
                    // drawable's constant state is compared with that of the downloading icon.
                    if (image_down.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(mContext, R.mipmap.downloading).getConstantState())) {
                        ViewUtils.showToast(mContext, "正在下载中！");
                    } else {
                        //最多同时下载5个。
                       if (AppConstants.listDowningCourse.size()>4) {
                           // Reached when listDowningCourse already holds five or more ids.
                           LogUtils.error("已达上限");
                           ToastUtil.makeText(mContext, "同时下载不可以超过5个", false);
                       }else {
                           ViewUtils.showToast(mContext, "课件已经开始下载！");

                           // Type 1 downloads audio as .mp3 and every other type downloads video
                           // as .mp4. The full URL is used when it is non-empty, otherwise the
                           // part URL.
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
                           //下载课程的操作。
                           downApkMethod(currentDownUrl, entity.getId() + "-" + entity.getType());//区分下载的是哪个课件的id
                       }
                    }
                } else {
                    //网络断开
                    ToastUtil.makeText(mContext, "缓存课件失败，请检查网络", false);

                }
            }
        });

    }

    /**
     * Only delegates to CommonAdapter.
     */
    @Override
    public List<DetailsOnLineChapterBean.DataBean.CourseOnlineCatalogBeanListBean.CourseOnlineChapterEntityListBeanX> getDataList() {
        return super.getDataList();
    }

    /**
     * All rows share one layout, so there is one view type.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Saves to the course download directory, naming the file by the current time in milliseconds
     * plus typeName. idCourse is the "id-type" key that later arrives in downLoadSuccess as
     * scorceCourse. Exceptions are printed and not rethrown.
     */
    public void downApkMethod(String url, String idCourse) {
        try {
            String path=CommonDownPath.downCourseInfo(mContext).getPath()+"/"+String.valueOf(System.currentTimeMillis()) + typeName;

            new DownloadCourseWorkNetUtils().downloadUpdateFile(url, path, idCourse, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Progress values 1 to 100 are handled as progress and 404 as failure. Any other value is
     * ignored.
     */
    @Override
    public void downLoadSuccess(int progress, String scorceCourse, String path) {
        //下载状态码
        if (progress > 0 && progress <= 100) {
            // There is one remembered value for all chapters. A repeated 37 from the same chapter
            // is dropped, but chapters reporting in turn always pass through.
            if (beforeProgressCount != progress || !scorceCourse.equals(beforeProgressCourse)) {
                myDownCountListner.changeValues(scorceCourse, String.valueOf(progress));
                beforeProgressCount = progress;
                beforeProgressCourse = scorceCourse;
                // The first forwarded value puts the chapter's key into listDowningCourse, which
                // the download click handler counts against the limit of five.
                if (!AppConstants.listDowningCourse.contains(scorceCourse)) {
                    AppConstants.listDowningCourse.add(scorceCourse);
                    LogUtils.error("此时下载列表：" + JSON.toJSONString(AppConstants.listDowningCourse));
                }
                // At 100 the key leaves the downloading list, and an {Id, savePath} object is
                // appended to hashMapList. The whole list is then saved as JSON under
                // "courseCache".
                if (progress == 100) {
                    if (AppConstants.listDowningCourse.contains(scorceCourse)) {
                        AppConstants.listDowningCourse.remove(scorceCourse);
                        LogUtils.error("剔除完成后的剩余的：" + JSON.toJSONString(AppConstants.listDowningCourse));
                    }

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Id", scorceCourse);
                    jsonObject.put("savePath", path);
                    AppConstants.hashMapList.add(jsonObject);
                    LogUtils.error("此时下载集合：" + JSON.toJSONString(AppConstants.hashMapList) + "长度是：" + AppConstants.hashMapList.size());
                    SPManager.getInstance().put("courseCache", JSON.toJSONString(AppConstants.hashMapList));
                    ViewUtils.showToast(mContext, "已成功缓存视频！");
                    // The listener thus receives "100" twice for a finished chapter: once above
                    // and once here.
                    myDownCountListner.changeValues(scorceCourse, "100");//实现章节的下载完成了。
                    // "600" is sent together with the key of whichever chapter finished last.
                    if (AppConstants.listDowningCourse.size() == 0) {
                        //全部下载已完成。
                        myDownCountListner.changeValues(scorceCourse, "600");

                    }

                }

            }
        } else if (progress == 404) {
            // remove returns true only when the key was in the list, so "0" is sent only for a
            // chapter that had already reported progress. The failure toast is shown in every
            // case.
            if (AppConstants.listDowningCourse.remove(scorceCourse)) {
                myDownCountListner.changeValues(scorceCourse, "0");
            }
            ViewUtils.showToast(mContext, "课件缓存失败！");
        }
    }

    /**
     * progressCount is "1" to "100" for a chapter, "0" when its started download failed, or "600"
     * when all downloads have finished.
     */
    public interface DownCountListner {
        void changeValues(String Id, String progressCount);
    }
}
