/*
 * Turns notification playback broadcasts into EventBus PostEvent messages, so subscribers can
 * react without a reference to this receiver. Actions are matched by exact string, and any other
 * action is logged and dropped.
 */
package com.alrono.youth.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alrono.youth.utils.LogUtils;

import de.greenrobot.event.EventBus;

/**
 * 接收视频通知栏的播放控制广播，并转发为EventBus事件
 */
public class VideoPlayMyReceiver extends BroadcastReceiver {
    //重写onReceive方法
    @Override
    public void onReceive(Context context, Intent intent) {
        String sss = intent.getAction();
        LogUtils.error("广播：" + sss);
        // Every broadcast reaching this receiver must carry an action, since equals is called on
        // it directly.
        if (sss.equals("playVideo")) {
            EventBus.getDefault().post(new PostEvent("", MessageTag.detailsnotificationPlay));
        } else if (sss.equals("pauseVideo")) {
            // pauseVideo acts as a toggle: it posts pause only while AppConstants.videoIsPlaying
            // is true, and posts play otherwise.
            if (AppConstants.videoIsPlaying){
                EventBus.getDefault().post(new PostEvent("", MessageTag.detailsnotificationPause));
            }else {
                EventBus.getDefault().post(new PostEvent("", MessageTag.detailsnotificationPlay));
            }
        } else if (sss.equals("preVideo")) {
            EventBus.getDefault().post(new PostEvent("", MessageTag.detailsnotificationPre));
        } else if (sss.equals("nextVideo")) {
            EventBus.getDefault().post(new PostEvent("", MessageTag.detailsnotificationNext));

        } else if (sss.equals("pageVideo")) {
            EventBus.getDefault().post(new PostEvent("", MessageTag.detailsnotificationToPage));
        }
    }
}
