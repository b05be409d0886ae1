/*
 * Runs a foreground service that shows an ongoing, low-importance notification. The notification's
 * title and text are read from AppConstants.currentCourseTitle and
 * AppConstants.videoTitleBarContent each time the service gets a start command. Each start command
 * rebuilds the notification and posts it again under the same id, so a later start replaces the
 * earlier notification and does not add a second one. onDestroy removes it together with the
 * foreground state.
 */
package com.alrono.youth.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.alrono.youth.R;

/**
 * 首页音频的前台服务：首页开始播放音频时启动，结束播放时停止，使音频在后台继续播放。
 * Its notification manager is kept in AppConstants.managerStartForeground, which the home screen
 * cancels when it stops the service.
 */
public class AudioService extends Service {

    private static final String CHANNEL_ID = "audio";
    private static final int NOTIFICATION_ID = 1;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            // Channels exist only from API 26. Creating a channel whose id already exists does not
            // add a second channel, so this runs on every start.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "音频播放", NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(channel);
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_logo)
                .setContentTitle(AppConstants.currentCourseTitle)
                .setContentText(AppConstants.videoTitleBarContent)
                .setOngoing(true)
                .build();
        if (Build.VERSION.SDK_INT >= 29) {
            // The three-argument form exists only from API 29 and marks the service as media
            // playback.
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
        // This is set only after startForeground, so the shared reference belongs to a manager
        // whose notification is already posted.
        AppConstants.managerStartForeground = manager;
        // If the system kills the process, it does not recreate the service, so playback code has
        // to start it again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder. IMusicPlay declares no methods, so the binder serves only
        // as a typed handle.
        return new MusicBinder();
    }

    @Override
    public void onDestroy() {
        // Passing true removes the notification as well as the foreground state.
        stopForeground(true);
        super.onDestroy();
    }

    /** 绑定服务时返回给页面的 IMusicPlay */
    public class MusicBinder extends Binder implements IMusicPlay {
    }
}
