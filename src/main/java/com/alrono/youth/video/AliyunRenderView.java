/*
 * Wraps one AliPlayer, created when the view is constructed, in a layout that can show its video,
 * and forwards configuration, playback and listener calls to it unchanged. setSurfaceType adds a
 * full-size SurfaceView. That view's holder callbacks hand its surface to the player when the
 * surface is created, report size changes, and take the surface back when it is destroyed. Frames
 * are therefore drawn only while that surface exists, and without a call to setSurfaceType the
 * player has nowhere to draw.
 */
package com.alrono.youth.video;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;

/**
 * 播放画面：持有 AliPlayer，提供显示它的 Surface，并把播放器的调用和监听转交给它
 */
public class AliyunRenderView extends FrameLayout {

    /**
     * 画面使用的 View 类型
     */
    public enum SurfaceType {
        SURFACE_VIEW
    }

    /**
     * Assigned once in the constructor and never reset, so the forwarding methods call it without
     * null checks. release leaves the reference in place.
     */
    private AliPlayer mAliPlayer;

    public AliyunRenderView(Context context) {
        super(context);
        // The application context keeps the player from holding a reference to the Activity that
        // owns this view.
        mAliPlayer = AliPlayerFactory.createAliPlayer(context.getApplicationContext());
    }

    /**
     * 添加显示画面的 View，Surface 可用时交给播放器，销毁时收回
     */
    public void setSurfaceType(SurfaceType surfaceType) {
        // Clearing children first means a repeated call replaces the surface instead of stacking a
        // second one.
        removeAllViews();
        if (surfaceType == SurfaceType.SURFACE_VIEW) {
            SurfaceView surfaceView = new SurfaceView(getContext());
            surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    if (mAliPlayer != null) {
                        // The player draws into this holder from here until surfaceDestroyed takes
                        // it back.
                        mAliPlayer.setDisplay(holder);
                    }
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    if (mAliPlayer != null) {
                        // Format and size are not passed on; the player is only told that its
                        // surface changed.
                        mAliPlayer.surfaceChanged();
                    }
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    if (mAliPlayer != null) {
                        // Detaching before the surface goes away stops the player from rendering
                        // into a destroyed surface. A surface recreated later is attached again by
                        // surfaceCreated.
                        mAliPlayer.setDisplay(null);
                    }
                }
            });
            // Matches this layout's full size, so the video area follows however the parent sizes
            // this view.
            addView(surfaceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Direct access for player calls this view does not forward.
     */
    public AliPlayer getAliPlayer() {
        return mAliPlayer;
    }

    public void setSpeed(float speed) {
        mAliPlayer.setSpeed(speed);
    }

    public void setAutoPlay(boolean autoPlay) {
        mAliPlayer.setAutoPlay(autoPlay);
    }

    public PlayerConfig getPlayerConfig() {
        return mAliPlayer.getConfig();
    }

    public void setPlayerConfig(PlayerConfig config) {
        mAliPlayer.setConfig(config);
    }

    public void setDefaultBandWidth(int defaultBandWidth) {
        mAliPlayer.setDefaultBandWidth(defaultBandWidth);
    }

    public void setCacheConfig(CacheConfig cacheConfig) {
        mAliPlayer.setCacheConfig(cacheConfig);
    }

    public void setDataSource(UrlSource urlSource) {
        mAliPlayer.setDataSource(urlSource);
    }

    public void prepare() {
        mAliPlayer.prepare();
    }

    public void start() {
        mAliPlayer.start();
    }

    public void pause() {
        mAliPlayer.pause();
    }

    public void stop() {
        mAliPlayer.stop();
    }

    public void reload() {
        mAliPlayer.reload();
    }

    /**
     * 释放后不能再使用
     */
    public void release() {
        mAliPlayer.release();
    }

    public void seekTo(long position, IPlayer.SeekMode seekMode) {
        mAliPlayer.seekTo(position, seekMode);
    }

    public long getDuration() {
        return mAliPlayer.getDuration();
    }

    /**
     * 音量 0~1
     */
    public float getVolume() {
        return mAliPlayer.getVolume();
    }

    public void setVolume(float volume) {
        mAliPlayer.setVolume(volume);
    }

    public MediaInfo getMediaInfo() {
        return mAliPlayer.getMediaInfo();
    }

    public TrackInfo currentTrack(TrackInfo.Type type) {
        return mAliPlayer.currentTrack(type);
    }

    /**
     * Same lookup as the enum overload, but with the raw int type the player also accepts.
     */
    public TrackInfo currentTrack(int type) {
        return mAliPlayer.currentTrack(type);
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        mAliPlayer.setOnPreparedListener(listener);
    }

    public void setOnLoadingStatusListener(IPlayer.OnLoadingStatusListener listener) {
        mAliPlayer.setOnLoadingStatusListener(listener);
    }

    public void setOnTrackReadyListenenr(IPlayer.OnTrackReadyListener listener) {
        mAliPlayer.setOnTrackReadyListener(listener);
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener listener) {
        mAliPlayer.setOnStateChangedListener(listener);
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        mAliPlayer.setOnCompletionListener(listener);
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        mAliPlayer.setOnInfoListener(listener);
    }

    public void setOnTrackChangedListener(IPlayer.OnTrackChangedListener listener) {
        mAliPlayer.setOnTrackChangedListener(listener);
    }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener listener) {
        mAliPlayer.setOnSeekCompleteListener(listener);
    }
}
