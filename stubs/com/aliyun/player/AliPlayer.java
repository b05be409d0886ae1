/*
 * Every timer and callback runs on the main looper, and positions come from its uptime clock, so
 * playback advances only as that looper's time moves.
 */
package com.aliyun.player;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;

/**
 * Stand-in for the Aliyun player SDK's AliPlayer: it decodes and shows nothing, but keeps a
 * player's state on the main looper's clock. A source lasts its address's query parameter
 * "duration" (ms), else 60000 ms. prepare() reports loading, prepared and track ready (and starts
 * when autoplay is on); while started the position advances with SystemClock.uptimeMillis times
 * the speed, is reported as CurrentPosition info every 500 ms, and completion comes at the
 * duration. Every callback is posted to the main looper and goes to the listener set at that time.
 */
public class AliPlayer {

    private static final long DEFAULT_DURATION = 60000;
    private static final long POSITION_INTERVAL = 500;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private IPlayer.OnPreparedListener mOnPreparedListener;
    private IPlayer.OnLoadingStatusListener mOnLoadingStatusListener;
    private IPlayer.OnTrackReadyListener mOnTrackReadyListener;
    private IPlayer.OnStateChangedListener mOnStateChangedListener;
    private IPlayer.OnCompletionListener mOnCompletionListener;
    private IPlayer.OnInfoListener mOnInfoListener;
    private IPlayer.OnTrackChangedListener mOnTrackChangedListener;
    private IPlayer.OnSeekCompleteListener mOnSeekCompleteListener;

    private PlayerConfig mConfig = new PlayerConfig();
    private CacheConfig mCacheConfig;
    private int mDefaultBandWidth;
    private String mUserData;
    private SurfaceHolder mDisplay;

    private UrlSource mSource;
    private long mSourceDuration;
    private MediaInfo mMediaInfo;
    private boolean mAutoPlay;
    private float mSpeed = 1f;
    private float mVolume = 1f;

    private int mState = IPlayer.idle;
    /** Position in ms when the clock was last read; while started it grows from mStartedAt. */
    private long mPosition;
    private long mStartedAt;
    /** Bumped by every new source, prepare, stop and release, so a pending prepare is dropped. */
    private int mGeneration;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long position = currentPosition();
            if (position >= mSourceDuration) {
                mPosition = mSourceDuration;
                mState = IPlayer.completion;
                info(InfoCode.CurrentPosition, mSourceDuration);
                if (mOnStateChangedListener != null) {
                    mOnStateChangedListener.onStateChanged(IPlayer.completion);
                }
                if (mOnCompletionListener != null) {
                    mOnCompletionListener.onCompletion();
                }
                return;
            }
            info(InfoCode.CurrentPosition, position);
            scheduleTick();
        }
    };

    AliPlayer() {
    }

    public void setDataSource(UrlSource source) {
        mHandler.removeCallbacks(mTick);
        mGeneration++;
        mSource = source;
        mSourceDuration = durationOf(source);
        mMediaInfo = null;
        mPosition = 0;
        mState = IPlayer.idle;
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    public void prepare() {
        if (mSource == null) {
            return;
        }
        mHandler.removeCallbacks(mTick);
        final int generation = ++mGeneration;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (generation != mGeneration) {
                    return;
                }
                if (mOnLoadingStatusListener != null) {
                    mOnLoadingStatusListener.onLoadingBegin();
                }
                if (generation != mGeneration) {
                    return;
                }
                mMediaInfo = new MediaInfo();
                mMediaInfo.setDuration((int) mSourceDuration);
                mState = IPlayer.prepared;
                if (mOnStateChangedListener != null) {
                    mOnStateChangedListener.onStateChanged(IPlayer.prepared);
                }
                if (generation == mGeneration && mOnTrackReadyListener != null) {
                    mOnTrackReadyListener.onTrackReady(mMediaInfo);
                }
                if (generation == mGeneration && mOnPreparedListener != null) {
                    mOnPreparedListener.onPrepared();
                }
                if (generation == mGeneration && mOnLoadingStatusListener != null) {
                    mOnLoadingStatusListener.onLoadingProgress(100, 0f);
                    mOnLoadingStatusListener.onLoadingEnd();
                }
                if (generation == mGeneration && mAutoPlay && mState == IPlayer.prepared) {
                    start();
                    postInfo(InfoCode.AutoPlayStart, mPosition);
                }
            }
        });
    }

    public void start() {
        if (mState == IPlayer.prepared || mState == IPlayer.paused || mState == IPlayer.completion) {
            if (mPosition >= mSourceDuration) {
                mPosition = 0;
            }
            mStartedAt = SystemClock.uptimeMillis();
            setState(IPlayer.started);
            scheduleTick();
        }
    }

    public void pause() {
        if (mState == IPlayer.started || mState == IPlayer.prepared) {
            mPosition = currentPosition();
            mHandler.removeCallbacks(mTick);
            setState(IPlayer.paused);
        }
    }

    public void stop() {
        if (mState != IPlayer.idle && mState != IPlayer.stopped) {
            mHandler.removeCallbacks(mTick);
            mGeneration++;
            mPosition = 0;
            setState(IPlayer.stopped);
        }
    }

    public void release() {
        mHandler.removeCallbacks(mTick);
        mGeneration++;
        mSource = null;
        mMediaInfo = null;
        setState(IPlayer.idle);
    }

    /** The source loads again: loading begin and end, when it is prepared. */
    public void reload() {
        if (mMediaInfo == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mOnLoadingStatusListener != null) {
                    mOnLoadingStatusListener.onLoadingBegin();
                    mOnLoadingStatusListener.onLoadingEnd();
                }
            }
        });
    }

    /** The surface the picture would go to; the stand-in draws nothing on it. */
    public void setDisplay(SurfaceHolder holder) {
        mDisplay = holder;
    }

    /**
     * Empty here; in the SDK this call makes the player fit its picture to a surface whose size
     * changed.
     */
    public void surfaceChanged() {
    }

    public void seekTo(long position) {
        seekTo(position, IPlayer.SeekMode.Accurate);
    }

    /**
     * The mode is ignored and every seek lands exactly on the clamped position, whereas the SDK's
     * inaccurate mode may stop at a nearby key frame.
     */
    public void seekTo(long position, IPlayer.SeekMode seekMode) {
        mPosition = Math.max(0, Math.min(position, mSourceDuration));
        if (mState == IPlayer.started) {
            mStartedAt = SystemClock.uptimeMillis();
            scheduleTick();
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mOnSeekCompleteListener != null) {
                    mOnSeekCompleteListener.onSeekComplete();
                }
            }
        });
    }

    public void setSpeed(float speed) {
        mPosition = currentPosition();
        mStartedAt = SystemClock.uptimeMillis();
        mSpeed = speed;
        if (mState == IPlayer.started) {
            scheduleTick();
        }
    }

    /** 0 until the source is prepared. */
    public long getDuration() {
        return mMediaInfo == null ? 0 : mSourceDuration;
    }

    /** Null until the source is prepared; the same object for as long as it stays prepared. */
    public MediaInfo getMediaInfo() {
        return mMediaInfo;
    }

    /** The stand-in decodes nothing, so there is no track to report. */
    public TrackInfo currentTrack(TrackInfo.Type type) {
        return null;
    }

    public TrackInfo currentTrack(int type) {
        return null;
    }

    /**
     * Only stored here, since nothing is played; the SDK applies the volume to the sound it plays.
     */
    public void setVolume(float volume) {
        mVolume = volume;
    }

    public float getVolume() {
        return mVolume;
    }

    public void setDefaultBandWidth(int bandWidth) {
        mDefaultBandWidth = bandWidth;
    }

    public PlayerConfig getConfig() {
        return mConfig;
    }

    /**
     * Kept and returned by getConfig but never read by playback here; the SDK applies these
     * settings to its buffering and network use.
     */
    public void setConfig(PlayerConfig config) {
        mConfig = config;
    }

    /**
     * Kept but never used here; the SDK caches played media according to it.
     */
    public void setCacheConfig(CacheConfig cacheConfig) {
        mCacheConfig = cacheConfig;
    }

    public void setUserData(String userData) {
        mUserData = userData;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnLoadingStatusListener(IPlayer.OnLoadingStatusListener listener) {
        mOnLoadingStatusListener = listener;
    }

    public void setOnTrackReadyListener(IPlayer.OnTrackReadyListener listener) {
        mOnTrackReadyListener = listener;
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener listener) {
        mOnStateChangedListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    public void setOnTrackChangedListener(IPlayer.OnTrackChangedListener listener) {
        mOnTrackChangedListener = listener;
    }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener listener) {
        mOnSeekCompleteListener = listener;
    }

    private long currentPosition() {
        if (mState != IPlayer.started) {
            return mPosition;
        }
        long played = (long) ((SystemClock.uptimeMillis() - mStartedAt) * mSpeed);
        return Math.min(mSourceDuration, mPosition + played);
    }

    /** The next position report comes in 500 ms, or exactly at the end if that is sooner. */
    private void scheduleTick() {
        mPosition = currentPosition();
        mStartedAt = SystemClock.uptimeMillis();
        mHandler.removeCallbacks(mTick);
        long untilEnd = (long) Math.ceil((mSourceDuration - mPosition) / mSpeed);
        mHandler.postDelayed(mTick, Math.min(POSITION_INTERVAL, untilEnd));
    }

    private void setState(final int state) {
        mState = state;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mOnStateChangedListener != null) {
                    mOnStateChangedListener.onStateChanged(state);
                }
            }
        });
    }

    private void info(InfoCode code, long value) {
        if (mOnInfoListener != null) {
            mOnInfoListener.onInfo(new InfoBean(code, value));
        }
    }

    private void postInfo(final InfoCode code, final long value) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                info(code, value);
            }
        });
    }

    private static long durationOf(UrlSource source) {
        String uri = source == null ? null : source.getUri();
        if (uri == null) {
            return DEFAULT_DURATION;
        }
        try {
            return Long.parseLong(Uri.parse(uri).getQueryParameter("duration"));
        } catch (NumberFormatException e) {
            return DEFAULT_DURATION;
        }
    }
}
