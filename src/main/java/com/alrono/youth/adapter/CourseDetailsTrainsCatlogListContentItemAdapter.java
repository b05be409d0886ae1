/*
 * Binds each chapter row of a course list: title, type icon, lock, trial or playing state, play
 * count, duration, learning progress and a download area. A row click writes the selection into
 * static AppConstants fields and opens DetailsCoursePlayActivity when
 * ViewUtils.checkTrainsVideoUrl2 accepts the entity. A download-area click picks an audio or video
 * URL and starts DownloadCourseWorkNetUtils with this adapter as its DownCourseListener. Progress
 * then arrives in downLoadSuccess, which keeps the shared AppConstants.listDowningCourse current,
 * records finished files in hashMapList persisted under "courseCache", and forwards values through
 * DownCountListner. The download icon itself is drawn only from entity.getProgressCount() when a
 * row is rebound.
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
import com.alrono.youth.ui.fragment.FragmentIndex;
import com.alrono.youth.utils.AppInfo;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.SPManager;
import com.alrono.youth.utils.ToastUtil;
import com.alrono.youth.utils.ViewUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Title: 列表页的内部Item内容（课件列表）
 */

public class CourseDetailsTrainsCatlogListContentItemAdapter extends CommonAdapter<CourseTrainListValuesBeanAll.DataBean.CourseTrainCatalogBeanListBean.CourseTrainChapterEntityListBeanX> implements DownCourseListener {
    /**
     * Receives (id, value) from downLoadSuccess: progress 1..100, then "600" once no download
     * remains in listDowningCourse. It is called without a null check, so setMyDownCountListner
     * must run before any download reports progress.
     */
    private DownCountListner myDownCountListner;

    /**
     * currentDownUrl and typeName are shared by all rows and are set by the last download click.
     * typeName (".mp3" or ".mp4") is read by downApkMethod as the saved file's extension, so it
     * must be set before that call.
     */
    String currentDownUrl = "";
    String typeName = "";
    /**
     * Last progress value accepted, with the id of its download (beforeProgressId). A callback
     * whose progress and id both equal the last one accepted is dropped.
     */
    private int beforeProgressCount = 0;
    private String beforeProgressId = "";

    /**
     * Every position returns 0, so all rows use the single layout from itemLayoutId.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Only the exact string "1" selects the bought layout, with the download area and no trial
     * label. Any other value, null included, shows trial labels and hides the download area.
     */
    private String userIsBuy;

    public CourseDetailsTrainsCatlogListContentItemAdapter(Context context, String userIsBuy) {
        super(context);
        this.mContext = context;
        this.userIsBuy = userIsBuy;
    }

    /**
     * Layout used for every chapter row.
     */
    @Override
    protected int itemLayoutId() {
        return R.layout.item_chapter_content2;
    }

    /**
     * Views are looked up on each bind, and visibility and icons are set again on every call,
     * because a recycled holder still carries the previous chapter's state.
     */
    @Override
    protected void convert(final ViewHolder holder, final CourseTrainListValuesBeanAll.DataBean.CourseTrainCatalogBeanListBean.CourseTrainChapterEntityListBeanX entity, final int position) {
        final TextView titleView = (TextView) holder.itemView.findViewById(R.id.title_content1);
        final LinearLayoutCompat lineView = (LinearLayoutCompat) holder.itemView.findViewById(R.id.line_graw);
        titleView.setText(entity.getChatperTitle());
        TextView playNumber = (TextView) holder.itemView.findViewById(R.id.text_playnumber);
        TextView commentNumber = (TextView) holder.itemView.findViewById(R.id.text_commentnumber);
        TextView timeLong = (TextView) holder.itemView.findViewById(R.id.text_timelong);
        TextView progress = (TextView) holder.itemView.findViewById(R.id.text_progress);
        TextView test = (TextView) holder.itemView.findViewById(R.id.text_test);
        TextView recentPlayText = (TextView) holder.itemView.findViewById(R.id.text_recent_play);
        final ImageView imageLock = (ImageView) holder.itemView.findViewById(R.id.image_lock);//上锁显示
        final ImageView imageStatus = (ImageView) holder.itemView.findViewById(R.id.image_content_status);//播放状态显示
        final ImageView image_down = (ImageView) holder.itemView.findViewById(R.id.image_down);//下载课程控制
        final ImageView imageItemType = (ImageView) holder.itemView.findViewById(R.id.item_type_image);//item类型显示

        RelativeLayout relativeLayout = (RelativeLayout) holder.itemView.findViewById(R.id.image_down_view);//下载绑定控件区
        ProgressBar downProgressbar = (ProgressBar) holder.itemView.findViewById(R.id.down_progressbar);//下载进度
        //在生成item子条目课程的时候，看课程下载进度状态
        relativeLayout.setEnabled(true);
        // The download area was re-enabled just above, so a recycled row that last showed a
        // finished download can be clicked again. The branches below then choose its icon and bar.
        if (entity.getProgressCount() == 0) {
            image_down.setImageResource(R.mipmap.download);
            downProgressbar.setVisibility(View.INVISIBLE);
        }
        if (entity.getProgressCount() != 0) {
            //已经更新过进度条了//但是进度是100时候下载完成
            image_down.setImageResource(R.mipmap.downloading);
            // A nonzero progressCount means a download was started for this chapter. At 0 the
            // row shows the download icon without a bar.
            downProgressbar.setProgress(entity.getProgressCount());//更新进度
            // 100 means finished: the downloaded icon is shown and the area is disabled, so the
            // same chapter cannot be downloaded twice. Values 1..99 show the bar with the
            // downloading icon.
            if (entity.getProgressCount() == 100) {
                image_down.setImageResource(R.mipmap.downloaded);
                downProgressbar.setVisibility(View.INVISIBLE);
                relativeLayout.setEnabled(false);//禁止点击
            } else {
                image_down.setImageResource(R.mipmap.downloading);
                downProgressbar.setVisibility(View.VISIBLE);
            }
        }
        //课程类型显示
        if (entity.getChapterType() == 3) {
            //课件
            imageItemType.setImageResource(R.mipmap.play);
        } else if (entity.getChapterType() == 2) {
            // Types 3 and 2 share the play icon and type 1 uses hear2. Any other type leaves
            // whatever icon the recycled row last had.
            imageItemType.setImageResource(R.mipmap.play);
        } else if (entity.getChapterType() == 1) {
            imageItemType.setImageResource(R.mipmap.hear2);
        }
        // Locked rows show only the lock; the trial label and status icon are hidden. The download
        // area keeps its previous visibility.
        if (entity.getClock()) {
            //是否上锁
            imageLock.setVisibility(View.VISIBLE);
            test.setVisibility(View.GONE);
            imageStatus.setVisibility(View.GONE);
        } else {
            //判断是否是最近播放至某条目
            imageLock.setVisibility(View.GONE);
            if ("1".equals(userIsBuy)) {
                //购买后显示
                image_down.setVisibility(View.VISIBLE);//下载图标
                relativeLayout.setVisibility(View.VISIBLE);//下载区域显示
                test.setVisibility(View.GONE);
                imageStatus.setVisibility(View.VISIBLE);

                // A row counts as playing only when its id matches AppConstants.currentItemId and
                // FragmentIndex.isPlayingAudio is true. Glide loads the playing image and falls
                // back to avatar on error.
                if ((AppConstants.currentItemId.equals(entity.getId())) && FragmentIndex.isPlayingAudio) {
                    //判断当前item是不是正在播放的item index

                    Glide.with(mContext).load(R.mipmap.playing).error(R.mipmap.avatar).into(imageStatus);
                } else {
                    // When not playing, the status icon follows the same type mapping as the type
                    // icon.
                    if (entity.getChapterType() == 3) {
                        imageStatus.setImageResource(R.mipmap.play);
                    } else if (entity.getChapterType() == 2) {
                        imageStatus.setImageResource(R.mipmap.play);
                    } else if (entity.getChapterType() == 1) {
                        imageStatus.setImageResource(R.mipmap.hear2);
                    }
                }
            } else {
                //未购买显示 试用或者未看完  未看完（比如10遍，已经看了一遍，还有10遍为未看完）0的话就不显示
                image_down.setVisibility(View.INVISIBLE);//下载图标
                relativeLayout.setVisibility(View.INVISIBLE);//下载区域显示
                // Unbought rows show the status icon only while playing. Otherwise they show a
                // trial label worded by type.
                if ((AppConstants.currentItemId.equals(entity.getId())) && FragmentIndex.isPlayingAudio) {
                    //判断当前item是不是正在播放的item index
                    test.setVisibility(View.GONE);
                    imageStatus.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(R.mipmap.playing).error(R.mipmap.avatar).into(imageStatus);
                } else {
                    // Type 3 reads 试学, 2 reads 试看 and 1 reads 试听. Other types keep the label's
                    // previous text.
                    test.setVisibility(View.VISIBLE);
                    imageStatus.setVisibility(View.GONE);
                    if (entity.getChapterType() == 3) {
                        test.setText("试学");
                    } else if (entity.getChapterType() == 2) {
                        test.setText("试看");
                    } else if (entity.getChapterType() == 1) {
                        test.setText("试听");
                    }

                }
            }

            // A guest is recognised by tokenUser equalling tokenYouke. For guests the recent-play
            // label is not touched at all.
            if (!AppConstants.tokenUser.equals(AppConstants.tokenYouke)) {
                //游客不显示最近学习至此
                if (entity.getRecentItem()) {
                    recentPlayText.setVisibility(View.VISIBLE);
                } else {
                    recentPlayText.setVisibility(View.GONE);
                }
            }

        }


        //最新赋值显示
        //播放数和兼容数字转换问题
        if (entity.getLearnNum().length() > 0 && Double.parseDouble(entity.getLearnNum()) > 10000) {
            // Counts above 10000 are shown in units of 万 with one decimal: "23456" gives 2.3456
            // and prints "2.3万". Exactly 10000, and an empty string, print as given.
            Double parseDoublePlay = Double.parseDouble(entity.getLearnNum()) / 10000;
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            playNumber.setText(decimalFormat.format(parseDoublePlay) + "万");
        } else {
            playNumber.setText(entity.getLearnNum());
        }
        commentNumber.setText(entity.getNoteNum());
        String fullTime = entity.getFullTime();
        // fullTime must be a whole number of seconds. Integer.parseInt throws
        // NumberFormatException on an empty or non-numeric string.
        int parseInt = Integer.parseInt(fullTime);//获取总时间秒数
        // 125 seconds gives minute 2 and second 5, each passed through ViewUtils.formatTime and
        // joined with ":". Exactly 60 fails the test and is shown after "00:" as 60 seconds.
        if (parseInt > 60) {
            //大于1分钟
            int TimeMinute = parseInt / 60;//获取多少分钟
            int timeSecond = parseInt % 60;//获取取模后秒数
            timeLong.setText(ViewUtils.formatTime(String.valueOf(TimeMinute)) + ":" + ViewUtils.formatTime(String.valueOf(timeSecond)));
        } else {
            timeLong.setText("00:" + ViewUtils.formatTime(String.valueOf(parseInt)));
        }
        //已经完成的学习时间
        if (!AppConstants.tokenUser.equals(AppConstants.tokenYouke)) {
            //游客不显示最近学习至此
            if (!"0".equals(entity.getLearnFinished()) && entity.getLearnFinished().length() > 0) {
                // A non-empty learnFinished other than "0" is the number of full passes, e.g. "3"
                // shows 已学完3遍.
                progress.setText("已学完" + entity.getLearnFinished() + "遍");
            } else {
                //没学完1遍时将最后学习的进度回显给用户
                if (entity.getPercent().length() > 0 && Double.parseDouble(entity.getPercent()) > 0) {
                    // The percent is tested as a double but printed through Integer.parseInt, so
                    // it must be a whole-number string, e.g. "45" shows 已学习45%. When it is zero or
                    // empty, the progress text is left unchanged.
                    progress.setText("已学习" + String.valueOf(Integer.parseInt(entity.getPercent())) + "%");
                }
            }
        }


        ConstraintLayout constraintLayout = (ConstraintLayout) holder.itemView.findViewById(R.id.constrain_courseitem);
        // The row click records the selection in static AppConstants fields that the play screen
        // reads.
        constraintLayout.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                AppConstants.isFromOnlineCourse = false;
                // Only type 1 counts as audio; every other type sets clickItemisAudio to false.
                if (entity.getChapterType() == 1) {
                    //1:音乐
                    AppConstants.clickItemisAudio = true;
                } else {
                    AppConstants.clickItemisAudio = false;
                }

                // This comparison must run before currentItemId is overwritten below. Otherwise
                // every click would count as the same item.
                if (AppConstants.currentItemId.equals(entity.getId())) {
                    //点击的列表项是不是同一项目
                    AppConstants.isSameAudioItem = true;
                } else {
                    AppConstants.isSameAudioItem = false;
                }

                if (!entity.getClock()) {
                    AppConstants.videoTitleBarContent = entity.getChatperTitle();
                    AppConstants.currentItemId = entity.getId();//设置当前播放列表id
                    // The start time is only overwritten when non-empty. An empty value leaves the
                    // previous chapter's serviceVideoStartTime in place.
                    if (entity.getLastLeanDuration().length() > 0) {//判断进行视频加载（在服务器回显已经播放过的时间）
                        AppConstants.serviceVideoStartTime = entity.getLastLeanDuration();
                    }
                    if (ViewUtils.checkTrainsVideoUrl2(entity)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("path", "trainValue");
                        Intent intent = new Intent(mContext, com.alrono.youth.ui.activity.DetailsCoursePlayActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK lets the activity start from whatever Context was
                        // given to the adapter, not only from an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                } else {
                    //上锁需要提示用户先购买
                    ToastUtil.makeText(mContext, "请先购买", false);
                }


            }
        });


        //点击下载缓存课件
        relativeLayout.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                if (AppInfo.isNetworkAvailable(mContext)) {
                    //判断right的图标IconResource是不是下载中的图标
                    if ((image_down.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(mContext, R.mipmap.downloading).getConstantState()))) {
                        //已经在下载中
                        ViewUtils.showToast(mContext, "正在下载中！");
                    } else {
                        //后续正常下载
                        //当前共享变量下载集合显示12345则提示用户已经达到最大上限
                        if (AppConstants.listDowningCourse.size() > 4) {
                            // listDowningCourse holds ids that have reported progress, so a fifth
                            // entry blocks new downloads. A download that has not yet reported is
                            // not counted.
                            ToastUtil.makeText(mContext, "同时下载不可以超过5个", false);
                        } else {
                            ViewUtils.showToast(mContext, "课件已经开始下载！");
                            // For each medium the full URL is preferred, and the part URL is used
                            // when the full one is empty.
                            if (entity.getChapterType() == 1) {
                                //音视频确定下载地址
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
                            // The tag passed on is "<id>-<type>", e.g. "12-2".
                            downApkMethod(currentDownUrl, entity.getId() + "-" + entity.getType());
                        }
                    }
                } else {
                    ToastUtil.makeText(mContext, "缓存课件失败，请检查网络", false);
                }
            }
        });


        // The divider is hidden under the last row only.
        if (getDataList().size() - 1 == position) {
            lineView.setVisibility(View.INVISIBLE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Delegates to CommonAdapter; convert reads its size to find the last row.
     */
    @Override
    public List<CourseTrainListValuesBeanAll.DataBean.CourseTrainCatalogBeanListBean.CourseTrainChapterEntityListBeanX> getDataList() {
        return super.getDataList();
    }

    //下载课件文件
    public void downApkMethod(final String currentDownApkValuesUrl, String type) {
        // The file is saved as "<currentTimeMillis><typeName>" in the directory from
        // CommonDownPath.downCourseInfo. Any exception is printed and swallowed, so the caller
        // gets no failure signal.
        try {
            String idApk = String.valueOf(System.currentTimeMillis());
            String apkSavePath = CommonDownPath.downCourseInfo(mContext).getPath() + "/" + idApk + typeName;
            DownloadCourseWorkNetUtils downloadCourseWorkNetUtils = new DownloadCourseWorkNetUtils();
            downloadCourseWorkNetUtils.downloadUpdateFile(currentDownApkValuesUrl, apkSavePath, type, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //课程下载回调
    @Override
    public void downLoadSuccess(int progressCount, String id, String savePathUrl) {
        // Only progress 1..100 is handled and 404 means failure. Zero, negatives and other codes
        // are ignored.
        if (progressCount > 0 && progressCount <= 100) {
            if (beforeProgressCount != progressCount || !beforeProgressId.equals(id)) {
                myDownCountListner.changeValues(id, String.valueOf(progressCount));
                beforeProgressCount = progressCount;
                beforeProgressId = id;

                // An id joins the shared download list on its first accepted progress callback.
                // This is the count the five-download limit checks.
                if (!AppConstants.listDowningCourse.contains(id)) {
                    AppConstants.listDowningCourse.add(id);
                    LogUtils.error("此时下载列表：" + JSON.toJSONString(AppConstants.listDowningCourse));
                }
                //当进度是100时候就是说下载完成了
                if (progressCount == 100) {
                    //此时下载完成，从正在下载集合中移除当前id
                    if (AppConstants.listDowningCourse.contains(id)) {
                        // On completion the id leaves the list, and a record {"Id", "savePath"} is
                        // appended to hashMapList. The whole list is then rewritten as JSON under
                        // "courseCache".
                        AppConstants.listDowningCourse.remove(id);
                        LogUtils.error("剔除完成后的剩余的：" + JSON.toJSONString(AppConstants.listDowningCourse));
                    }

                    //用保存地址与Id创建对象并存入缓存集合
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Id", id);
                    jsonObject.put("savePath", savePathUrl);
                    AppConstants.hashMapList.add(jsonObject);
                    LogUtils.error("此时下载集合：" + JSON.toJSONString(AppConstants.hashMapList) + "长度是：" + AppConstants.hashMapList.size());
                    SPManager.getInstance().put("courseCache", JSON.toJSONString(AppConstants.hashMapList));
                    ViewUtils.showToast(mContext, "已成功缓存视频！");
                    // The listener therefore receives "100" twice for one completion: once above
                    // and once here. A following "600" is sent if no download remains in the list.
                    myDownCountListner.changeValues(id, String.valueOf(100));

                    //多个子条目（课件）处于下载中1/2/3/。。。
                    //若此时有五个正在下载任务每当执行完一次下载任务，View都会绑定更新，若这里执行完毕后，正在下载任务集合为0则进行解绑下载（此时当前项目已经完成下载）
                    if (AppConstants.listDowningCourse.size() == 0) {
                        //通知全部下载任务已完成
                        myDownCountListner.changeValues(id, String.valueOf(600));
                    }
                }
            }
        } else if (progressCount == 404) {
            // On failure the id is dropped from the list and the listener is not told, so the row
            // keeps its last shown progress.
            AppConstants.listDowningCourse.remove(id);
            ViewUtils.showToast(mContext, "课件缓存失败！");
        }

    }

    /**
     * Must be called before any download is started from this adapter.
     */
    public void setMyDownCountListner(DownCountListner myDownCountListner) {
        this.myDownCountListner = myDownCountListner;
    }


    /**
     * value is a progress string "1".."100", or "600" once all downloads have finished.
     */
    public interface DownCountListner {
        void changeValues(String id, String value);
    }


}
