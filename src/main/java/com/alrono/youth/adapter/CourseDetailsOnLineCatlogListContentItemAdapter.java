/*
 * Renders each chapter row of an online course catalog (lock, trial or play badge, download state,
 * learner count, duration, study progress) and starts playback or a download when a row is tapped.
 * Binding reads shared state in AppConstants and FragmentIndex.isPlayingAudio, and a row tap
 * writes several AppConstants fields before opening DetailsCoursePlayActivity. A download click
 * hands a URL to DownloadCourseWorkNetUtils with this adapter as its DownCourseListener. Progress
 * then returns through downLoadSuccess, which updates the shared downloading list, saves finished
 * files under "courseCache" and relays progress to the DownCountListner. setMyDownCountListner
 * must be called before any download reports progress.
 */
package com.alrono.youth.adapter;

import android.annotation.SuppressLint;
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

@SuppressWarnings("all")
public class CourseDetailsOnLineCatlogListContentItemAdapter extends CommonAdapter<DetailsOnLineChapterBean.DataBean.CourseOnlineCatalogBeanListBean.CourseOnlineChapterEntityListBeanX> implements DownCourseListener {
    /**
     * Shared by all rows: the download click that ran last sets both, and downApkMethod reads
     * typeName right after to choose the file extension.
     */
    String currentDownUrl = "", typeName = "";
    private DownCountListner myDownCountListner;
    /**
     * Last progress value and download id passed on to the listener, kept so that a repeated
     * callback for the same download is dropped.
     */
    private int beforeProgressCount = 0;
    private String beforeProgressId = "";
    /**
     * Only "1" counts as bought; any other value, null included, hides the download button and
     * shows trial labels.
     */
    private String userIsBuy;

    public CourseDetailsOnLineCatlogListContentItemAdapter(Context context, String userIsBuy) {
        super(context);
        mContext = context;
        this.userIsBuy = userIsBuy;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_chapter_content2;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(final ViewHolder holder, final DetailsOnLineChapterBean.DataBean.CourseOnlineCatalogBeanListBean.CourseOnlineChapterEntityListBeanX entity, final int position) {
        TextView title = (TextView) holder.itemView.findViewById(R.id.title_content1);
        LinearLayoutCompat line_graw = holder.itemView.findViewById(R.id.line_graw);
        title.setText(entity.getChatperTitle());
        final TextView play_number = (TextView) holder.itemView.findViewById(R.id.text_playnumber);
        final TextView comment_number = (TextView) holder.itemView.findViewById(R.id.text_commentnumber);
        final TextView time_long = (TextView) holder.itemView.findViewById(R.id.text_timelong);
        final TextView text_progress = (TextView) holder.itemView.findViewById(R.id.text_progress);
        final TextView text_test = (TextView) holder.itemView.findViewById(R.id.text_test);
        final TextView text_recent_play = (TextView) holder.itemView.findViewById(R.id.text_recent_play);
        final ImageView image_lock = (ImageView) holder.itemView.findViewById(R.id.image_lock);
        final ImageView image_content_status = holder.itemView.findViewById(R.id.image_content_status);
        final ImageView image_down = holder.itemView.findViewById(R.id.image_down);
        final ImageView item_type_image = holder.itemView.findViewById(R.id.item_type_image);
        final RelativeLayout image_down_view = holder.itemView.findViewById(R.id.image_down_view);
        //里头有一个判断，如果之前获取的progressCount是0，说明没去下载或者下载失败，那么就走下面原来的流程
        //如果不为0直接显示进度条
        final ProgressBar down_progressbar = holder.itemView.findViewById(R.id.down_progressbar);
        // A progressCount of 0 means no download was started or it failed, so the row shows the
        // download icon without a bar. Any other value reflects a download already in progress;
        // 100 means finished, which hides the bar and disables the button so it cannot be
        // downloaded again.
        image_down_view.setEnabled(true);
        // Rows are recycled, so the button was re-enabled just above; a finished download is the
        // only case that disables it again.
        if (entity.getProgressCount() == 0) {
            image_down.setImageResource(R.mipmap.download);
            down_progressbar.setVisibility(View.INVISIBLE);
        }
        // Example: 40 shows the downloading icon and a visible bar at 40; 100 shows the downloaded
        // icon and hides the bar.
        if (entity.getProgressCount() != 0) {
            image_down.setImageResource(R.mipmap.downloading);
            down_progressbar.setProgress(entity.getProgressCount());
            if (entity.getProgressCount() == 100) {
                image_down.setImageResource(R.mipmap.downloaded);
                down_progressbar.setVisibility(View.INVISIBLE);
                image_down_view.setEnabled(false);
            } else {
                image_down.setImageResource(R.mipmap.downloading);
                //如果大于0，那么显示进度条
                down_progressbar.setVisibility(View.VISIBLE);
            }
        }
        // Types 2 and 3 both get the play icon and type 1 the listening icon; any other type keeps
        // whatever icon the recycled view already had.
        if (entity.getChapterType() == 3) {
            //视频
            item_type_image.setImageResource(R.mipmap.play);
        } else if (entity.getChapterType() == 2) {
            //视频
            item_type_image.setImageResource(R.mipmap.play);
        } else if (entity.getChapterType() == 1) {
            //音频
            item_type_image.setImageResource(R.mipmap.hear2);
        }
        //判断状态，如果是锁的
        if (entity.getClock()) {
            // A locked row shows only the lock; the download button's visibility is not touched in
            // this branch.
            image_lock.setVisibility(View.VISIBLE);
            text_test.setVisibility(View.GONE);
            image_content_status.setVisibility(View.GONE);
        } else {
            image_lock.setVisibility(View.GONE);
            //如果是购买的
            if ("1".equals(userIsBuy)) {
                image_down.setVisibility(View.VISIBLE);
                image_down_view.setVisibility(View.VISIBLE);
                text_test.setVisibility(View.GONE);
                image_content_status.setVisibility(View.VISIBLE);
                // The row whose id matches the current item shows the playing image through Glide
                // while audio plays, with the avatar image if loading fails.
                if (AppConstants.currentItemId.equals(entity.getId()) && FragmentIndex.isPlayingAudio) {
                    Glide.with(mContext).load(R.mipmap.playing).error(R.mipmap.avatar).into(image_content_status);
                } else {
                    if (entity.getChapterType() == 3) {
                        //视频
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
                //未购买
                image_down.setVisibility(View.INVISIBLE);
                image_down_view.setVisibility(View.INVISIBLE);
                // For a non-buyer, the row that is playing hides its trial label and shows the
                // playing image instead.
                if (AppConstants.currentItemId.equals(entity.getId()) && FragmentIndex.isPlayingAudio) {
                    text_test.setVisibility(View.GONE);
                    image_content_status.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(R.mipmap.playing).error(R.mipmap.avatar).into(image_content_status);
                } else {
                    text_test.setVisibility(View.VISIBLE);
                    image_content_status.setVisibility(View.GONE);
                    // The trial label text depends on the chapter type, with one wording each for
                    // types 3, 2 and 1.
                    if (entity.getChapterType() == 3) {
                        //视频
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
            //如果不是游客
            if (!AppConstants.tokenUser.equals(AppConstants.tokenYouke)) {
                // The recent-play marker is set only for non-guest users; for a guest it keeps its
                // current visibility.
                if (entity.getRecentItem()) {
                    text_recent_play.setVisibility(View.VISIBLE);
                } else {
                    text_recent_play.setVisibility(View.GONE);
                }
            }
        }
        //处理播放数量大于10000的数据
        if (entity.getLearnNum().length() > 0 && Double.parseDouble(entity.getLearnNum()) > 10000) {
            Double currentCount = Double.parseDouble(entity.getLearnNum()) / 10000;
            play_number.setText(new DecimalFormat("0.0").format(currentCount) + "万");
        } else {
            play_number.setText(entity.getLearnNum());
        }
        comment_number.setText(entity.getNoteNum());
        //处理时间问题
        int currentTime = Integer.parseInt(entity.getFullTime());
        if (currentTime >= 60) {
            int minute = currentTime / 60;
            int second = currentTime % 60;
            time_long.setText(ViewUtils.formatTime(String.valueOf(minute)) + ":" + ViewUtils.formatTime(String.valueOf(second)));
        } else {
            time_long.setText("00:" + ViewUtils.formatTime(String.valueOf(currentTime)));
        }
        //如果不是游客
        if (!AppConstants.tokenUser.equals(AppConstants.tokenYouke)) {
            //不为0是学完了
            if (!"0".equals(entity.getLearnFinished()) && entity.getLearnFinished().length() > 0) {
                text_progress.setText("已学完" + entity.getLearnFinished() + "遍");
            } else {
                if (entity.getPercent().length() > 0 && Double.parseDouble(entity.getPercent()) > 0) {
                    text_progress.setText("已学习" + Integer.parseInt(entity.getPercent()) + "%");
                }
            }
        }
        ConstraintLayout constrain_courseitem = holder.itemView.findViewById(R.id.constrain_courseitem);
        // A tap records the chapter type and the playback context in AppConstants, then opens the
        // player for unlocked chapters.
        constrain_courseitem.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                AppConstants.isFromOnlineCourse = true;
                if (entity.getChapterType() == 1) {
                    AppConstants.clickItemisAudio = true;
                } else {
                    AppConstants.clickItemisAudio = false;
                }
                // This must run before currentItemId is overwritten below, because it compares
                // against the item that was selected before this tap.
                if (AppConstants.currentItemId.equals(entity.getId())) {
                    AppConstants.isSameAudioItem = true;
                } else {
                    AppConstants.isSameAudioItem = false;
                }
                if (!entity.getClock()) {
                    AppConstants.videoTitleBarContent = entity.getChatperTitle();
                    AppConstants.currentItemId = entity.getId();
                    if (entity.getLastLeanDuration().length() > 0) {
                        // An empty last duration leaves the previous start time in place.
                        AppConstants.serviceVideoStartTime = entity.getLastLeanDuration();
                    }
                    // The player opens only if ViewUtils.checkVideoUrl2 accepts the chapter;
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an
                    // Activity.
                    if (ViewUtils.checkVideoUrl2(entity)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("path", "FormCourseOnLineAdapter");
                        Intent playIntent = new Intent(mContext, DetailsCoursePlayActivity.class);
                        playIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        playIntent.putExtras(bundle);
                        mContext.startActivity(playIntent);
                    }
                } else {
                    // A locked chapter only shows a toast asking the user to buy first.
                    ToastUtil.makeText(mContext, "请先购买", false);
                }
            }
        });
        image_down_view.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                if (AppInfo.isNetworkAvailable(mContext)) {
                    // An ongoing download is detected by matching the icon's drawable constant
                    // state against the downloading resource, so the icon set in convert serves as
                    // the download-state flag.
                    if (image_down.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(mContext, R.mipmap.downloading).getConstantState())) {
                        //此时正在下载中
                        ViewUtils.showToast(mContext, "正在下载中！");
                        return;
                    }
                    // A size above 4 means five downloads are already listed; ids join the list
                    // only when their first progress value arrives in downLoadSuccess.
                    if (AppConstants.listDowningCourse.size() > 4) {
                        //代表达到了5个
                        ToastUtil.makeText(mContext, "同时下载不可以超过5个", false);
                        return;
                    }
                    ViewUtils.showToast(mContext, "课件已经开始下载！");
                    // Audio saves as .mp3 and every other type as .mp4; the full URL is used when
                    // it is non-empty, otherwise the part URL.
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
                    // The id passed is "<id>-<type>", and it comes back as currentId in each
                    // downLoadSuccess callback.
                    downApkMethod(currentDownUrl, entity.getId() + "-" + entity.getType());
                } else {
                    ToastUtil.makeText(mContext, "缓存课件失败，请检查网络", false);
                }
            }
        });
        // The divider is hidden only under the last row.
        if (getDataList().size() - 1 == position) {
            line_graw.setVisibility(View.INVISIBLE);
        } else {
            line_graw.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public List<DetailsOnLineChapterBean.DataBean.CourseOnlineCatalogBeanListBean.CourseOnlineChapterEntityListBeanX> getDataList() {
        return super.getDataList();
    }

    /**
     * The file goes in the course download directory and is named by the current time in
     * milliseconds plus typeName; any exception is printed and otherwise ignored.
     */
    public void downApkMethod(String downloadUrl, String chapter_id) {
        try {
            String path = CommonDownPath.downCourseInfo(mContext).getPath() + "/" + System.currentTimeMillis() + typeName;
            DownloadCourseWorkNetUtils downloadCourseWorkNetUtils = new DownloadCourseWorkNetUtils();
            downloadCourseWorkNetUtils.downloadUpdateFile(downloadUrl, path, chapter_id, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Values 1 to 100 are progress and 404 is failure; anything else is ignored.
     * beforeProgressCount and beforeProgressId suppress a value that repeats the last one from the
     * same download. myDownCountListner must be set before any download reports, or
     * this throws.
     */
    @Override
    public void downLoadSuccess(int progress, String currentId, String savePath) {
        if (progress > 0 && progress <= 100) {
            if (beforeProgressCount != progress || !currentId.equals(beforeProgressId)) {
                myDownCountListner.changeValues(currentId, String.valueOf(progress));
                beforeProgressCount = progress;
                beforeProgressId = currentId;
                // An id joins the shared downloading list on its first accepted progress value.
                if (!AppConstants.listDowningCourse.contains(currentId)) {
                    AppConstants.listDowningCourse.add(currentId);
                    LogUtils.error("此时下载列表：" + JSON.toJSONString(AppConstants.listDowningCourse));
                }
                // On completion the entry {Id, savePath} is appended to hashMapList, and the whole
                // list is saved as JSON under "courseCache".
                if (progress == 100) {
                    //当完成时，那么把这个课程从下载列表中删除
                    if (AppConstants.listDowningCourse.contains(currentId)) {
                        AppConstants.listDowningCourse.remove(currentId);
                        LogUtils.error("剔除完成后的剩余的：" + JSON.toJSONString(AppConstants.listDowningCourse));
                    }
                    JSONObject currentJsonObjext = new JSONObject();
                    currentJsonObjext.put("Id", currentId);
                    currentJsonObjext.put("savePath", savePath);
                    AppConstants.hashMapList.add(currentJsonObjext);
                    LogUtils.error("此时下载集合：" + JSON.toJSONString(AppConstants.hashMapList) + "长度是：" + AppConstants.hashMapList.size());
                    SPManager.getInstance().put("courseCache", JSON.toJSONString(AppConstants.hashMapList));
                    ViewUtils.showToast(mContext, "已成功缓存视频！");
                    // "100" is sent again after the one sent above, and "600" follows once no
                    // downloads remain in the list.
                    myDownCountListner.changeValues(currentId, "100");
                    if (AppConstants.listDowningCourse.size() == 0) {
                        myDownCountListner.changeValues(currentId, "600");
                    }
                }
            }
        } else if (progress == 404) {
            // A failure removes the id from the list and shows a toast; the listener is not
            // called.
            AppConstants.listDowningCourse.remove(currentId);
            ViewUtils.showToast(mContext, "课件缓存失败！");
        }
    }

    public void setMyDownCountListner(DownCountListner myDownCountListner) {
        this.myDownCountListner = myDownCountListner;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same single view type.
        return 0;
    }

    /**
     * progressCount arrives as a string: "1" to "100" for progress, or "600" once all downloads
     * have finished.
     */
    public interface DownCountListner {
        void changeValues(String id, String progressCount);
    }

}
