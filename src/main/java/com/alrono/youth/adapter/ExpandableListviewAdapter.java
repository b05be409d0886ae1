/*
 * Binds a two-level course catalog to an expandable list. Each group is a catalog with a name and
 * an expand arrow, and each child is a chapter row showing title, learner and note counts,
 * duration, progress, lock or trial state, and a download control. Rows read and write app-wide
 * state in AppConstants: the playing item id, the purchase flag, the ids being downloaded and the
 * cache list. Tapping a row posts EventBus messages so the player can save progress and switch
 * video. Tapping the download control starts a download whose progress returns through
 * downLoadSuccess and is reported to the registered DownCountListner.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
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

import java.text.DecimalFormat;

public class ExpandableListviewAdapter extends BaseExpandableListAdapter implements DownCourseListener {
    private Context context;
    private DetailsOnLineChapterBean detailsOnLineChapterBean;
    /**
     * Overwritten on each download tap with the URL chosen for that chapter; typeName likewise
     * holds the extension that downApkMethod appends to the saved file name.
     */
    private String currentDownUrl = "";
    /**
     * Dereferenced in downLoadSuccess without a null check, so setMyDownCountListner must be
     * called before a download reports progress above 0.
     */
    private DownCountListner myDownCountListner;
    private String typeName = "";
    /**
     * Set once the "download started" toast has been shown and never reset, so that toast appears
     * at most once per adapter instance.
     */
    private Boolean isFirstShow = false;

    /**
     * Keeps the bean reference as given; its data list is read on every adapter call, so changes
     * made to it show after the list is refreshed.
     */
    public ExpandableListviewAdapter(Context context, DetailsOnLineChapterBean detailsOnLineChapterBean) {
        this.context = context;
        this.detailsOnLineChapterBean = detailsOnLineChapterBean;
    }

    @Override
    public int getGroupCount() {
        return detailsOnLineChapterBean.getData().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null chapter list is treated as an empty group, here and in getChild and getChildView.
        if (detailsOnLineChapterBean.getData().get(groupPosition).getCourseOnlineChapterEntityList() != null) {
            return detailsOnLineChapterBean.getData().get(groupPosition).getCourseOnlineChapterEntityList().size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return detailsOnLineChapterBean.getData().get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (detailsOnLineChapterBean.getData().get(groupPosition).getCourseOnlineChapterEntityList() != null) {
            return detailsOnLineChapterBean.getData().get(groupPosition).getCourseOnlineChapterEntityList().get(childPosition);
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves, so a child id is unique only within its group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // A recycled row is reused with the holder stored as its tag, which avoids repeating the
        // findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.expand_parent_view, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.parent_textview_id = convertView.findViewById(R.id.parent_textview_id);
            groupViewHolder.parent_image = convertView.findViewById(R.id.parent_image);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.parent_textview_id.setText(detailsOnLineChapterBean.getData().get(groupPosition).getCatalogName());
        // The arrow is set on every bind so a recycled group view matches its current expand
        // state.
        if (isExpanded) {
            groupViewHolder.parent_image.setImageResource(R.mipmap.packup);
        } else {
            groupViewHolder.parent_image.setImageResource(R.mipmap.packdown);
        }
        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        // Stays null when the group's chapter list is null; then nothing is bound and convertView
        // is returned as passed in.
        DetailsOnLineChapterBean.DataBean.CourseOnlineChapterEntityListBean entity = null;
        if (detailsOnLineChapterBean.getData().get(groupPosition).getCourseOnlineChapterEntityList() != null) {
            entity = detailsOnLineChapterBean.getData().get(groupPosition).getCourseOnlineChapterEntityList().get(childPosition);
        }
        if (entity != null) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.expand_item_view, parent, false);
                childViewHolder = new ChildViewHolder();
                childViewHolder.textView = convertView.findViewById(R.id.title_content1);
                childViewHolder.text_playnumber = convertView.findViewById(R.id.text_playnumber);
                childViewHolder.text_commentnumber = convertView.findViewById(R.id.text_commentnumber);
                childViewHolder.text_timelong = convertView.findViewById(R.id.text_timelong);
                childViewHolder.text_progress = convertView.findViewById(R.id.text_progress);
                childViewHolder.text_test = convertView.findViewById(R.id.text_test);
                childViewHolder.text_recent_play = convertView.findViewById(R.id.text_recent_play);
                childViewHolder.image_lock = convertView.findViewById(R.id.image_lock);
                childViewHolder.image_content_status = convertView.findViewById(R.id.image_content_status);
                childViewHolder.image_down = convertView.findViewById(R.id.image_down);
                childViewHolder.item_type_image = convertView.findViewById(R.id.item_type_image);
                childViewHolder.constrain_courseitem = convertView.findViewById(R.id.constrain_courseitem);
                childViewHolder.image_down_view = convertView.findViewById(R.id.image_down_view);
                childViewHolder.down_progressbar = convertView.findViewById(R.id.down_progressbar);
                convertView.setTag(childViewHolder);
            } else {
                childViewHolder = (ChildViewHolder) convertView.getTag();
            }

            childViewHolder.textView.setText(entity.getChatperTitle());

            // A progress of 0 shows the download icon without a bar. 100 means finished:
            // the downloaded icon, a hidden bar and a disabled download button.
            childViewHolder.image_down_view.setEnabled(true);
            // The control is re-enabled first because a recycled row may still be disabled from a
            // finished download; only a progress of 100 disables it again.
            if (entity.getProgressCount() == 0) {
                childViewHolder.image_down.setImageResource(R.mipmap.download);
                childViewHolder.down_progressbar.setVisibility(View.INVISIBLE);
            }
            if (entity.getProgressCount() != 0) {
                childViewHolder.image_down.setImageResource(R.mipmap.downloading);
                childViewHolder.down_progressbar.setProgress(entity.getProgressCount());
                //进度100%
                if (entity.getProgressCount() == 100) {
                    childViewHolder.image_down.setImageResource(R.mipmap.downloaded);
                    childViewHolder.down_progressbar.setVisibility(View.INVISIBLE);
                    childViewHolder.image_down_view.setEnabled(false);
                } else {
                    childViewHolder.image_down.setImageResource(R.mipmap.downloading);
                    childViewHolder.down_progressbar.setVisibility(View.VISIBLE);
                }
            }

            // Type 1 gets the audio icon; types 2 and 3 share the play icon.
            if (entity.getChapterType() == 3) {
                childViewHolder.item_type_image.setImageResource(R.mipmap.play);
            } else if (entity.getChapterType() == 2) {
                childViewHolder.item_type_image.setImageResource(R.mipmap.play);
            } else if (entity.getChapterType() == 1) {
                childViewHolder.item_type_image.setImageResource(R.mipmap.hear2);
            }
            // Locked chapters show only the lock and get no click handler here; unlocked ones get
            // the purchase-dependent controls, the recent-play tag and the row click handler.
            if (entity.getClock()) {
                childViewHolder.image_lock.setVisibility(View.VISIBLE);
                childViewHolder.text_test.setVisibility(View.GONE);
                childViewHolder.image_content_status.setVisibility(View.GONE);
            } else {
                childViewHolder.image_lock.setVisibility(View.GONE);
                // A currentUserIsBuy of "1" shows the download control and the status icon;
                // otherwise the download control is hidden and a trial label replaces the icon
                // unless the chapter is playing.
                if ("1".equals(AppConstants.currentUserIsBuy)) {
                    childViewHolder.image_down.setVisibility(View.VISIBLE);
                    childViewHolder.image_down_view.setVisibility(View.VISIBLE);
                    childViewHolder.text_test.setVisibility(View.GONE);
                    childViewHolder.image_content_status.setVisibility(View.VISIBLE);
                    // The chapter matching AppConstants.currentItemId shows the playing image
                    // through Glide; other rows get a static icon by chapter type.
                    if (AppConstants.currentItemId.equals(entity.getId())) {
                        Glide.with(context).load(R.mipmap.playing).error(R.mipmap.avatar).into(childViewHolder.image_content_status);//加载失败显示error图片
                    } else {
                        if (entity.getChapterType() == 3) {
                            childViewHolder.image_content_status.setImageResource(R.mipmap.play);
                        } else if (entity.getChapterType() == 2) {
                            childViewHolder.image_content_status.setImageResource(R.mipmap.play);
                        } else if (entity.getChapterType() == 1) {
                            childViewHolder.image_content_status.setImageResource(R.mipmap.hear2);
                        }
                    }
                } else {//未购买的
                    childViewHolder.image_down.setVisibility(View.INVISIBLE);
                    childViewHolder.image_down_view.setVisibility(View.INVISIBLE);
                    //判断是否播放中
                    if (AppConstants.currentItemId.equals(entity.getId())) {
                        childViewHolder.text_test.setVisibility(View.GONE);
                        childViewHolder.image_content_status.setVisibility(View.VISIBLE);
                        Glide.with(context).load(R.mipmap.playing).error(R.mipmap.avatar).into(childViewHolder.image_content_status);//加载失败显示error图片
                    } else {
                        //试看标记
                        childViewHolder.text_test.setVisibility(View.VISIBLE);
                        childViewHolder.image_content_status.setVisibility(View.GONE);
                        // The trial label text is picked by chapter type, using the same three
                        // types as the icons.
                        if (entity.getChapterType() == 3) {
                            childViewHolder.text_test.setText("试学");
                        } else if (entity.getChapterType() == 2) {
                            childViewHolder.text_test.setText("试看");
                        } else if (entity.getChapterType() == 1) {
                            childViewHolder.text_test.setText("试听");
                        }
                    }
                }

                //是否最近播放
                if (entity.getRecentItem()) {
                    childViewHolder.text_recent_play.setVisibility(View.VISIBLE);
                } else {
                    childViewHolder.text_recent_play.setVisibility(View.GONE);
                }
                //item 点击切换播放
                DetailsOnLineChapterBean.DataBean.CourseOnlineChapterEntityListBean finalEntity = entity;
                childViewHolder.constrain_courseitem.setOnClickListener(new IClickListener() {
                    @Override
                    protected void IClick(View view) {
                        //如果点击的是当前正在播放的则直接返回
                        if (finalEntity.getId().equals(AppConstants.currentItemId)) {
                            return;
                        }
                        // These flags are cleared and both events posted even when checkVideoUrl
                        // later rejects the chapter; the save-progress event goes out while
                        // currentItemId still names the old chapter.
                        AppConstants.onlyUpdateRepeatTime = false;
                        AppConstants.autoPlayFinish = false;
                        EventBus.getDefault().post(new PostEvent("", MessageTag.shouldSaveLearnProgressBeforeChangeVideo));
                        EventBus.getDefault().post(new PostEvent("", MessageTag.shouldUpdateLocalItemView));
                        //检测是否可以播放 如果可以播放
                        if (ViewUtils.checkVideoUrl(finalEntity)) {
                            AppConstants.videoTitleBarContent = finalEntity.getChatperTitle();
                            AppConstants.currentItemId = finalEntity.getId();
                            AppConstants.serviceVideoStartTime = finalEntity.getLastLeanDuration();
                            EventBus.getDefault().post(new PostEvent("", MessageTag.shouldChangeVideo));
                            LogUtils.error("---当前选中的video的标题：" + AppConstants.videoTitleBarContent + "---当前选中的video的id：" + AppConstants.currentItemId + "---当前选中的video的开始时间：" + AppConstants.serviceVideoStartTime + "---当前选中的video的Url：" + AppConstants.videoClickUrl);
                        }
                    }
                });
            }
            //学习人数，过万显示为"x.x万"
            if (entity.getLearnNum().length() > 0 && Double.parseDouble(entity.getLearnNum()) > 10000) {
                Double wan = Double.parseDouble(entity.getLearnNum()) / 10000;
                DecimalFormat df = new DecimalFormat("0.0");
                childViewHolder.text_playnumber.setText(df.format(wan)+"万");
            } else {
                childViewHolder.text_playnumber.setText(entity.getLearnNum());
            }
            //笔记数
            childViewHolder.text_commentnumber.setText(entity.getNoteNum());

            // fullTime is a count of seconds shown as minutes and seconds. For example 125 gives
            // minutes 2 and seconds 5, each passed through ViewUtils.formatTime and joined by a
            // colon; 45 is under 60 and gets a fixed "00:" minutes part.
            int fullTime = Integer.parseInt(entity.getFullTime());
            if (fullTime >= 60) {
                int minutes = fullTime / 60;
                int seconds = fullTime % 60;
                String strMinText1 = ViewUtils.formatTime(String.valueOf(minutes));
                String strMinText2 = ViewUtils.formatTime(String.valueOf(seconds));
                childViewHolder.text_timelong.setText(strMinText1 + ":" + strMinText2);
            } else {
                String strMinText1 = ViewUtils.formatTime(String.valueOf(fullTime));
                childViewHolder.text_timelong.setText("00:" + strMinText1);
            }
            // A non-empty learnFinished other than "0" takes priority over percent. If neither
            // applies, text_progress is cleared.
            if (!"0".equals(entity.getLearnFinished()) && entity.getLearnFinished().length() > 0) {
                childViewHolder.text_progress.setText("已学完"+entity.getLearnFinished() + "遍");
            } else if (entity.getPercent().length() > 0 && Double.parseDouble(entity.getPercent()) > 0) {
                childViewHolder.text_progress.setText("已学习" + Integer.parseInt(entity.getPercent()) + "%");
            } else {
                childViewHolder.text_progress.setText("");
            }


            // New final copies for the download listener, which reads the row's current icon
            // through the holder.
            DetailsOnLineChapterBean.DataBean.CourseOnlineChapterEntityListBean finalEntity1 = entity;
            ChildViewHolder finalChildViewHolder = childViewHolder;
            childViewHolder.image_down_view.setOnClickListener(new IClickListener() {
                @Override
                protected void IClick(View view) {
                    //判断此时是否有网络
                    if (AppInfo.isNetworkAvailable(context)) {
                        // The row counts as downloading when its current icon shares a constant
                        // state with the downloading resource, which getChildView sets for any
                        // progress other than 0 and 100.
                        Drawable left_cur = finalChildViewHolder.image_down.getDrawable().getCurrent();
                        Drawable rightImageVIewDrawable = ContextCompat.getDrawable(context, R.mipmap.downloading);
                        if (left_cur.getConstantState().equals(rightImageVIewDrawable.getConstantState())) {
                            ViewUtils.showToast(context, "正在下载中！");
                            return;
                        }
                        // More than 4 ids in listDowningCourse blocks a new download, so at most 5
                        // tracked downloads run together; an id joins that list only once it
                        // reports progress above 0.
                        if (AppConstants.listDowningCourse.size() > 4) {
                            LogUtils.error("已达上限");
                            ToastUtil.makeText(context, "同时下载不可以超过5个", false);
                            return;
                        }
                        // Type 1 is saved as .mp3 and every other type as .mp4; the full URL is
                        // preferred and the partial one is used when the full one is empty.
                        if (finalEntity1.getChapterType() == 1) {//音频
                            typeName = ".mp3";
                            if (finalEntity1.getAudioFullUrl().length() > 0) {
                                currentDownUrl = finalEntity1.getAudioFullUrl();
                            } else {
                                currentDownUrl = finalEntity1.getAudioPartUrl();
                            }
                        } else {
                            typeName = ".mp4";
                            if (finalEntity1.getVideoFullUrl().length() > 0) {
                                currentDownUrl = finalEntity1.getVideoFullUrl();
                            } else {
                                currentDownUrl = finalEntity1.getVideoPartUrl();
                            }
                        }
                        // The key is the chapter id and type joined by "-", so id 12 with type 2
                        // gives "12-2".
                        downApkMethod(currentDownUrl, finalEntity1.getId() + "-" + finalEntity1.getType());
                    } else {
                        ToastUtil.makeText(context, "缓存课件失败，请检查网络", false);
                    }
                }
            });
        }
        return convertView;
    }

    @Override
    public void downLoadSuccess(int mProgress, String finalId, String filePath) {
        if (mProgress == 0) {
            if (!isFirstShow) {
                ViewUtils.showToast(context, "课件已经开始下载！");
                isFirstShow = true;
            }
        } else if (mProgress > 0 && mProgress <= 100) {
            // Every progress step is forwarded to the listener, and the id joins listDowningCourse
            // on its first step above 0; the contains check keeps it from being added twice.
            myDownCountListner.changeValues(finalId, String.valueOf(mProgress));
            if (!AppConstants.listDowningCourse.contains(finalId)) {
                AppConstants.listDowningCourse.add(finalId);
                LogUtils.error("此时下载列表：" + JSON.toJSONString(AppConstants.listDowningCourse));
            }
            // On completion the id leaves the downloading list, and an entry with Id and savePath
            // is appended to hashMapList, whose whole JSON is then written through SPManager under
            // courseCache.
            if (mProgress == 100) {
                if (AppConstants.listDowningCourse.contains(finalId)) {
                    AppConstants.listDowningCourse.remove(finalId);
                    LogUtils.error("剔除完成后的剩余的：" + JSON.toJSONString(AppConstants.listDowningCourse));
                }
                JSONObject object = new JSONObject();
                object.put("Id", finalId);
                object.put("savePath", filePath);
                AppConstants.hashMapList.add(object);
                LogUtils.error("此时下载集合：" + JSON.toJSONString(AppConstants.hashMapList) + "长度是：" + AppConstants.hashMapList.size());
                SPManager.getInstance().put("courseCache", JSON.toJSONString(AppConstants.hashMapList));
                ViewUtils.showToast(context, "已成功缓存视频！");

                // The listener first gets "100" for this id, and then a further "600" when no
                // tracked download remains.
                myDownCountListner.changeValues(finalId, "100");
                if (AppConstants.listDowningCourse.size() == 0) {
                    myDownCountListner.changeValues(finalId, "600");
                }
            }
        } else if (mProgress == 404) {
            // A failure only drops the id from the downloading list; nothing is added to the cache
            // list.
            ViewUtils.showToast(context, "课件缓存失败！");
            AppConstants.listDowningCourse.remove(finalId);
        }
    }

    /**
     * The file name is the current time in milliseconds plus typeName, so typeName must be set
     * before this call, as the download click does. Passing this as the listener sends progress
     * back to downLoadSuccess. Any exception is printed and not rethrown.
     */
    public void downApkMethod(String downLoadUrl, final String courseId) {
        try {
            String downName = String.valueOf(System.currentTimeMillis()) + typeName;
            String currentSaveFilePath = CommonDownPath.downCourseInfo(context).getPath() + "/" + downName;
            DownloadCourseWorkNetUtils downloadNetUtils = new DownloadCourseWorkNetUtils();
            downloadNetUtils.downloadUpdateFile(downLoadUrl, currentSaveFilePath, courseId, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the views of a group row so rebinding skips lookups.
     */
    static class GroupViewHolder {
        TextView parent_textview_id;
        ImageView parent_image;
    }

    /**
     * Holds every view a chapter row updates, created once per inflated row and reused while it is
     * recycled.
     */
    static class ChildViewHolder {
        TextView textView;
        TextView text_playnumber;
        TextView text_commentnumber;
        TextView text_timelong;
        TextView text_progress;
        TextView text_test;
        TextView text_recent_play;
        ImageView image_lock;
        ImageView image_content_status;
        ImageView image_down;
        ImageView item_type_image;
        ConstraintLayout constrain_courseitem;
        RelativeLayout image_down_view;
        ProgressBar down_progressbar;
    }

    /**
     * changeValues receives the course id and a progress string: a percent from 1 to 100, or "600"
     * once no tracked download remains.
     */
    public interface DownCountListner {
        void changeValues(String values, String progress);
    }

    public void setMyDownCountListner(DownCountListner downCountListner) {
        this.myDownCountListner = downCountListner;
    }
}
