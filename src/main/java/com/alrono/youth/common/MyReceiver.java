/*
 * Maps the action string of each received broadcast to one notification tag and posts that tag on
 * the default EventBus with an empty payload. Actions that match none of the branches post
 * nothing.
 */
package com.alrono.youth.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alrono.youth.ui.fragment.FragmentIndex;
import com.alrono.youth.utils.LogUtils;

import de.greenrobot.event.EventBus;

/**
 * 接收首页音频通知栏的播放控制广播（MainActivity 注册 play/pause/pre/next/page），并转发为EventBus事件
 */
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Each comparison calls equals on the literal, so an intent without an action (null)
        // throws nothing and falls through every branch.
        String action = intent.getAction();
        LogUtils.error("广播：" + action);
        if ("play".equals(action)) {
            EventBus.getDefault().post(new PostEvent("", MessageTag.notificationPlay));
        } else if ("pause".equals(action)) {
            // 通知栏的播放/暂停是同一个按钮：正在播放时暂停，否则开始播放
            if (FragmentIndex.isPlayingAudio) {
                EventBus.getDefault().post(new PostEvent("", MessageTag.notificationPause));
            } else {
                EventBus.getDefault().post(new PostEvent("", MessageTag.notificationPlay));
            }
        } else if ("pre".equals(action)) {
            EventBus.getDefault().post(new PostEvent("", MessageTag.notificationPre));
        } else if ("next".equals(action)) {
            EventBus.getDefault().post(new PostEvent("", MessageTag.notificationNext));
        } else if ("page".equals(action)) {
            EventBus.getDefault().post(new PostEvent("", MessageTag.notificationToPage));
        }
    }
}
