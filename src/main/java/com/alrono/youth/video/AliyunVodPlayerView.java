/*
 * A player view that stacks an Aliyun render view, a gesture layer, a control bar, a tips overlay
 * and a marquee, and ties player callbacks and user input together. Player events arrive through
 * static listener classes that hold the view weakly and call private sourceVideoPlayer* methods;
 * these update the controls, the mirrored mPlayerState and the outer listeners. Taps, drags and
 * control-bar clicks feed back into start, pause, seekTo and changeScreenMode. A host loads media
 * with setLocalSource, forwards onResume, onStop and onDestroy, and must call setScreenPro before
 * the device search and selection methods. A duration of zero or less is treated as unknown
 * length: pausing then stops the player, and the next start prepares it again.
 */
package com.alrono.youth.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.aliyun.player.IPlayer;
import com.aliyun.player.aliplayerscreenprojection.AliPlayerScreenProjectionHelper;
import com.aliyun.player.aliplayerscreenprojection.Device;
import com.aliyun.player.aliplayerscreenprojection.Projection;
import com.aliyun.player.aliplayerscreenprojection.bean.AliPlayerScreenProjectDev;
import com.aliyun.player.aliplayerscreenprojection.bean.AliPlayerScreenProjectProState;
import com.aliyun.player.aliplayerscreenprojection.listener.AliPlayerScreenProjectDevListener;
import com.aliyun.player.aliplayerscreenprojection.listener.AliPlayerScreenProjectProListener;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.alrono.youth.R;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.entity.TimelineBean;
import com.alrono.youth.ui.activity.DetailsCoursePlayActivity;
import com.alrono.youth.utils.LogUtils;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AliyunVodPlayerView extends RelativeLayout implements ITheme {

    /**
     * Message code that sourceVideoPlayerPrepared posts to VodPlayerHandler when
     * GlobalPlayerConfig.IS_VIDEO is set, so the rest of the prepared setup runs from the
     * handler's queue.
     */
    private static final int SOURCE_VIDEO_PREPARED = 1;

    /**
     * Created first in initVideoView, before any player listener can fire a prepared callback that
     * posts to it.
     */
    private VodPlayerHandler mVodPlayerHandler;
    //UI
    private ControlView mControlView;
    private TipsView mTipsView;
    private AliyunRenderView mAliyunRenderView;
    private GestureView mGestureView;
    private MarqueeView mMarqueeView;
    private GestureDialogManager mGestureDialogManager;
    //Data
    private Map<MediaInfo, Boolean> hasLoadEnd = new HashMap<>();

    /**
     * Changed only by changeScreenMode. The back, toggle and key handlers read it to decide
     * between leaving full screen and finishing the Activity.
     */
    private AliyunScreenMode mCurrentScreenMode = AliyunScreenMode.Small;
    /**
     * Holds the current source. setLocalSource clears it and then stores the new one.
     */
    private UrlSource mAliyunLocalSource;
    /**
     * Set by VodPlayerHandler from the SOURCE_VIDEO_PREPARED message, and read there to fill the
     * control bar.
     */
    private MediaInfo mSourceVideoMediaInfo;

    private int mScreenBrightness;
    /**
     * True while the user drags the seek bar or swipes horizontally. While it is set,
     * CurrentPosition updates leave the bar's thumb alone. It is cleared by seek completion,
     * gesture end and reset.
     */
    private boolean inSeek = false;

    /**
     * Total length from the prepared callback, in ms. A value of 0 or less switches pause, start,
     * savePlayerState and resumePlayerState onto the stop-and-prepare path.
     */
    private long mSourceDuration;
    /**
     * Media info read on prepare. It is also the key that sourceVideoPlayerLoadingEnd adds to
     * hasLoadEnd.
     */
    private MediaInfo mAliyunMediaInfo;
    /**
     * Calls onStop after a loading end, but only if a pause request (message 0) reached it first.
     */
    private VodPlayerLoadEndHandler vodPlayerLoadEndHandler = new VodPlayerLoadEndHandler(this);

    /**
     * Buffered and played positions in ms, taken from info callbacks. reset() sets both back to 0.
     */
    private long mVideoBufferedPosition = 0;
    private long mCurrentPosition = 0;
    /**
     * Mirrors the player's state from onStateChanged. pause, stop and savePlayerState also set it
     * to stopped directly, so start knows to prepare again.
     */
    private int mPlayerState = IPlayer.idle;
    /**
     * Fixed at TOP, so addSubViewHeightWrap always pins the marquee to the top edge.
     */
    private static final MarqueeView.MarqueeRegion MARQUEE_REGION = MarqueeView.MarqueeRegion.TOP;
    private boolean mIsInMultiWindow;
    private IPlayer.OnPreparedListener mOutPreparedListener = null;
    private IPlayer.OnSeekCompleteListener mOuterSeekCompleteListener = null;
    private IPlayer.OnTrackChangedListener mOutOnTrackChangedListener = null;
    private OnScreenBrightnessListener mOnScreenBrightnessListener = null;
    private ScreenModeChangeStatusListener screenModeChangeStatusListener;
    private ClickScreenProListener mClickScreenProListener;
    private ChangePlayerVodListener changePlayerVodListener;
    private SearchTvFinishStatusListener searchTvFinishStatusListener;
    private Device deviceDelegate;
    private Projection projectDelegate;
    /**
     * The last marquee text, interval and duration, kept so setDefaultMarqueeView can restart the
     * marquee after a screen mode change.
     */
    private String textValues = "";
    private int time1;
    private int time2;
    private DotViewSmallClicklistener dotViewSmallClicklistener;
    /**
     * Receives the device delegate when a device scan stops. It is called without a null check
     * once setScreenPro has registered the scan listener.
     */
    public interface SearchTvFinishStatusListener{
        void search(Device device);
    }
    /**
     * Called when the control bar's projection button is clicked. The forwarding callback does not
     * null-check it.
     */
    public interface ClickScreenProListener{
        void click();
    }
    /**
     * Receives the string from the control bar's change-player callback. It must be set before
     * that control can fire.
     */
    public interface ChangePlayerVodListener{
        void changeValues(String values);
    }
    /**
     * Receives the time string of a clicked dot on the small progress bar. It must be set before
     * that control can fire.
     */
    public interface DotViewSmallClicklistener{
        void dotViewValues(String values);
    }
    /**
     * Each constructor builds the full child stack through initVideoView.
     */
    public AliyunVodPlayerView(Context context) {
        super(context);
        initVideoView();
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVideoView();
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideoView();
    }

    /**
     * Child order sets the z-order: the render view is added first and sits at the bottom, then
     * gestures, controls and tips, with the marquee on top. setTheme runs after the children exist
     * so they receive it. Gestures and controls stay hidden until the media is prepared.
     */
    private void initVideoView() {
        mVodPlayerHandler = new VodPlayerHandler(this);
        initAliVcPlayer();
        initGestureView();
        initControlView();
        initTipsView();
        initGestureDialogManager();
        initMarqueeView();
        setTheme(Theme.Orange);
        hideGestureAndControlViews();
    }

    /**
     * Forwards the theme only to direct children that implement ITheme. Deeper descendants are
     * left to those children.
     */
    @Override
    public void setTheme(Theme theme) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child instanceof ITheme) {
                ((ITheme) child).setTheme(theme);
            }
        }
    }

    private void hideGestureAndControlViews() {
        if (mGestureView != null) {
            mGestureView.hide(ViewAction.HideType.Normal);
        }
        if (mControlView != null) {
            mControlView.hide(ViewAction.HideType.Normal);
        }
    }

    /**
     * Acts only in Full mode and only when changePosition is true. It then switches to Small,
     * which also requests portrait orientation.
     */
    private void changedToPortrait(boolean changePosition) {
        if (mCurrentScreenMode == AliyunScreenMode.Full) {
            if (changePosition) {
                changeScreenMode(AliyunScreenMode.Small, false);
            }
        }
    }

    /**
     * Volume dialogs need an Activity. With any other context the manager stays null, and the
     * volume gestures and onGestureEnd do nothing.
     */
    private void initGestureDialogManager() {
        Context context = getContext();
        if (context instanceof Activity) {
            mGestureDialogManager = new GestureDialogManager((Activity) context);
        }
    }

    /**
     * Clears the seek flag and positions and resets both overlays, then stops the current media.
     * setLocalSource relies on this before loading a new source.
     */
    private void reset() {
        inSeek = false;
        mCurrentPosition = 0;
        mVideoBufferedPosition = 0;

        if (mControlView != null) {
            mControlView.reset();
        }
        if (mGestureView != null) {
            mGestureView.reset();
        }
        stop();
    }

    private void initControlView() {
        mControlView = new ControlView(getContext());
        addSubView(mControlView);
        mControlView.setOnPlayStateClickListener(new ControlView.OnPlayStateClickListener() {
            @Override
            public void onPlayStateClick() {
                switchPlayerState();
            }
        });
        mControlView.setOnSeekListener(new ControlView.OnSeekListener() {
            @Override
            public void onSeekEnd(int position) {
                if (mControlView != null) {
                    mControlView.showAndHide(false);
                    mControlView.setVideoPosition(position);
                    seekTo(position);
                }
            }

            @Override
            public void onSeekStart(int position) {
                inSeek = true;
                mControlView.showAndHide(true);
            }

            @Override
            public void onProgressChanged(int progress) {
                mControlView.setValuesPrecent(progress,mSourceDuration);
            }
        });

        mControlView.setOnScreenModeClickListener(new ControlView.OnScreenModeClickListener() {
            @Override
            public void onClick() {
                if (mCurrentScreenMode == AliyunScreenMode.Small) {
                    changeScreenMode(AliyunScreenMode.Full, false);
                } else {
                    changedToPortrait(true);
                }
            }
        });

        mControlView.setOnBackClickListener(new ControlView.OnBackClickListener() {
            @Override
            public void onClick() {
                if (mCurrentScreenMode == AliyunScreenMode.Full) {
                    changeScreenMode(AliyunScreenMode.Small, false);
                } else if (mCurrentScreenMode == AliyunScreenMode.Small) {
                    Context context = getContext();
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }
                if (mCurrentScreenMode == AliyunScreenMode.Small) {
                    mControlView.hideMoreButton();
                }
            }
        });

        mControlView.setOnSelectSpeedValuesListener(new ControlView.OnSelectSpeedValuesListener() {
            @Override
            public void onSelectSpeedClick(float values) {
                if (mAliyunRenderView != null) {
                    mAliyunRenderView.setSpeed(values);
                    mControlView.setSpeedValues(values);
                }
            }
        });
        mControlView.setOnClickScreenProValuesListener(new ControlView.OnClickScreenProValuesListener() {
            @Override
            public void onClick() {
                mClickScreenProListener.click();
            }
        });
        mControlView.setChangePlayerListener(new ControlView.ChangePlayerListener() {
            @Override
            public void changeValues(String values) {
                changePlayerVodListener.changeValues(values);
            }
        });
        mControlView.setOnSmallDotViewClickListener(new ControlView.OnSmallDotViewClickListener() {
            @Override
            public void onDotViewClick(String time) {
                dotViewSmallClicklistener.dotViewValues(time);
            }
        });

    }

    /**
     * started pauses. paused, prepared and stopped start. completion posts shouldChangeVideo on
     * EventBus instead of replaying. Any other state, such as idle or error, is ignored.
     */
    public void switchPlayerState() {
        if (mPlayerState == IPlayer.started) {
            pause();
        } else if (mPlayerState == IPlayer.paused || mPlayerState == IPlayer.prepared || mPlayerState == IPlayer.stopped) {
            start();
        } else if (mPlayerState == IPlayer.completion) {
                EventBus.getDefault().post(new PostEvent("", MessageTag.shouldChangeVideo));
        }
    }

    private void initGestureView() {
        mGestureView = new GestureView(getContext());
        addSubView(mGestureView);
        mGestureView.setMultiWindow(mIsInMultiWindow);
        mGestureView.setOnGestureListener(new GestureView.GestureListener() {

            @Override
            public void onHorizontalDistance(float firstDownEventX, float currentMoveEventX) {
                long duration = mAliyunRenderView.getDuration();
                long currentPosition = mCurrentPosition;

                int targetPosition = 0;
                if (mPlayerState == IPlayer.prepared
                        || mPlayerState == IPlayer.paused  || mPlayerState == IPlayer.started ) {
                    long offset = (long) (currentMoveEventX - firstDownEventX) * duration / getWidth();
                    targetPosition = getTargetPosition(duration, currentPosition, offset);
                }

                mControlView.showAndHide(true);
                mControlView.setValuesPrecent(targetPosition,mSourceDuration);
                // Setting inSeek marks that a horizontal drag happened, which is what makes
                // onGestureEnd seek. closeAutoHide keeps the bar visible during the drag.
                if (mControlView != null) {
                    inSeek = true;
                    mControlView.setVideoPosition(targetPosition);
                    mControlView.closeAutoHide();
                }
            }

            @Override
            public void onLeftVerticalDistance(float firstDownEventY, float currentMoveEventY) {
                float volumePercent = mAliyunRenderView.getVolume();
                int deltaPercent = (int) ((currentMoveEventY - firstDownEventY) * 100 / getHeight());
                if (mGestureDialogManager != null) {
                    mGestureDialogManager.showVolumeDialog(AliyunVodPlayerView.this, volumePercent * 100);
                    float percent = mGestureDialogManager.updateVolumeDialog(deltaPercent);
                    mAliyunRenderView.setVolume(percent / 100);
                }
            }

            @Override
            public void onRightVerticalDistance(float firstDownEventY, float currentMoveEventY) {
                float volumePercent = mAliyunRenderView.getVolume();
                int deltaPercent = (int) ((currentMoveEventY - firstDownEventY) * 100 / getHeight());
                if (mGestureDialogManager != null) {
                    mGestureDialogManager.showVolumeDialog(AliyunVodPlayerView.this, volumePercent * 100);
                    float percent = mGestureDialogManager.updateVolumeDialog(deltaPercent);
                    mAliyunRenderView.setVolume(percent / 100);


                }
            }

            @Override
            public void onGestureEnd() {
                if (mGestureDialogManager != null) {
                    int position = mControlView.getVideoPosition();
                    if (position >= mAliyunRenderView.getDuration()) {
                        position = (int) (mAliyunRenderView.getDuration() - 1000);
                    }

                    if (position <= 0) {
                        position = 0;
                    }
                    if (inSeek) {
                        seekTo(position);
                        inSeek = false;
                    }

                    if (mControlView != null) {
                        mControlView.openAutoHide();
                    }
                    mGestureDialogManager.dismissVolumeDialog();
                    mControlView.showAndHide(false);
                }
            }

            @Override
            public void onSingleTap() {
                if (mControlView != null) {
                    if (mControlView.getVisibility() != VISIBLE) {
                        mControlView.show();
                    } else {
                        mControlView.hide(ViewAction.HideType.Normal);
                    }
                }
            }

            @Override
            public void onDoubleTap() {
                switchPlayerState();
            }
        });
    }

    /**
     * The render view is added first so it sits beneath every overlay. Each listener holds this
     * view through a WeakReference, so pending player callbacks do not keep a destroyed view
     * alive.
     */
    private void initAliVcPlayer() {
        mAliyunRenderView = new AliyunRenderView(getContext());
        mAliyunRenderView.setSpeed(AppConstants.videoSpeedValues);
        addSubView(mAliyunRenderView);
        //set surface type
        mAliyunRenderView.setSurfaceType(AliyunRenderView.SurfaceType.SURFACE_VIEW);
        mAliyunRenderView.setOnPreparedListener(new VideoPlayerPreparedListener(this, false));
        mAliyunRenderView.setOnLoadingStatusListener(new VideoPlayerLoadingStatusListener(this, false));
        mAliyunRenderView.setOnTrackReadyListenenr(new VideoPlayerOnTrackReadyListenner(this));
        mAliyunRenderView.setOnStateChangedListener(new VideoPlayerStateChangedListener(this, false));
        mAliyunRenderView.setOnCompletionListener(new VideoPlayerCompletionListener(this, false));
        mAliyunRenderView.setOnInfoListener(new VideoPlayerInfoListener(this, false));
        mAliyunRenderView.setOnTrackChangedListener(new VideoPlayerTrackChangedListener((this)));
        mAliyunRenderView.setOnSeekCompleteListener(new VideoPlayerOnSeekCompleteListener(this));
    }

    /**
     * Continue, wait and exit only adjust the tips. Stop also finishes the Activity. onRetryPlay,
     * onRefreshSts and onReplay have empty bodies, so those tips take no action.
     */
    private void initTipsView() {
        mTipsView = new TipsView(getContext());
        mTipsView.setOnTipClickListener(new TipsView.OnTipClickListener() {
            @Override
            public void onContinuePlay() {
                mTipsView.hideAll();
            }

            @Override
            public void onStopPlay() {
                mTipsView.hideAll();
                Context context = getContext();
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }

            @Override
            public void onRetryPlay(int currentPlayType) {

            }

            @Override
            public void onWait() {
                mTipsView.hideAll();
                mTipsView.showNetLoadingTipView();
            }

            @Override
            public void onRefreshSts() {

            }

            @Override
            public void onExit() {
                mTipsView.hideAll();
            }

            @Override
            public void onReplay() {

            }
        });
        addSubView(mTipsView);
    }

    private void initMarqueeView() {
        mMarqueeView = new MarqueeView(getContext());
        addSubViewHeightWrap(mMarqueeView);
    }

    /**
     * Stored as well as passed on, because initGestureView reads the flag when the gesture view is
     * created.
     */
    public void setMultiWindow(boolean flag) {
        mIsInMultiWindow = flag;
        if (mGestureView != null) {
            mGestureView.setMultiWindow(flag);
        }
    }

    /**
     * Every seek in this view goes through here and uses Accurate mode.
     */
    private void isAutoAccurate(long seekTo) {
        mAliyunRenderView.seekTo(seekTo, IPlayer.SeekMode.Accurate);
    }


    /**
     * Turns a drag offset into a target position in ms, damped by media length and clamped to [0,
     * duration]. Durations are in ms: totalMinutes is whole minutes, hours whole hours, and
     * minutesPastHour the minutes past the hour, so below an hour it is the total minutes.
     */
    public int getTargetPosition(long duration, long position, long delta) {

        // Minutes are truncated, so a 3 min 59 s video counts as 3 and gets no damping, and
        // exactly 60 min counts as one hour.
        long totalMinutes = duration / 1000 / 60;
        int hours = (int) (totalMinutes / 60);
        int minutesPastHour = (int) (totalMinutes % 60);

        // An hour or longer divides the offset by 10, over 30 min by 5, over 10 min by 3, over 3
        // min by 2, and 3 min or less leaves it as is. Example: a 20 min video (1,200,000 ms)
        // gives totalMinutes 20, hours 0 and minutesPastHour 20, so a 600,000 ms offset becomes
        // 200,000, and from position 100,000 the target is 300,000.
        if (hours >= 1) {
            delta = delta / 10;
        } else {

            if (minutesPastHour > 30) {
                delta = delta / 5;
            } else if (minutesPastHour > 10) {
                delta = delta / 3;
            } else if (minutesPastHour > 3) {
                delta = delta / 2;
            }
        }

        delta = position + delta;
        if (delta < 0) {
            delta = 0;
        }
        if (delta > duration) {
            delta = duration;
        }
        return (int) delta;
    }

    private void addSubView(View child) {
        addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Width matches the parent and height wraps the content. The vertical rule comes from
     * MARQUEE_REGION.
     */
    private void addSubViewHeightWrap(View child) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        switch (MARQUEE_REGION){
            case TOP:
                params.addRule(ALIGN_PARENT_TOP);
                break;
            case MIDDLE:
                params.addRule(CENTER_VERTICAL);
                break;
            case BOTTOM:
                params.addRule(ALIGN_PARENT_BOTTOM);
                break;
            default:
                params.addRule(ALIGN_PARENT_TOP);
                break;
        }
        addView(child, params);
    }

    /**
     * Informs the dialog manager and the control bar, then for an Activity context reports 2
     * (Full) or 1 (Small) to screenModeChangeStatusListener, restyles the controls, restarts the
     * marquee and requests an orientation. rightNow picks reverse landscape over landscape. The
     * status listener has no null check and onResume calls this, so it must be set before then.
     */
    public void changeScreenMode(AliyunScreenMode mode, boolean rightNow) {
        if (mode != mCurrentScreenMode) {
            mCurrentScreenMode = mode;
        }
        if (mGestureDialogManager != null) {
            mGestureDialogManager.setCurrentScreenMode(mCurrentScreenMode);
        }
        if (mControlView != null) {
            mControlView.setScreenModeStatus(mode);
        }
        Context context = getContext();
        if (context instanceof Activity) {
            if (mode == AliyunScreenMode.Full) {
                screenModeChangeStatusListener.statues(2);
                mControlView.setViewStyle();
                setDefaultMarqueeView(2);
                if (rightNow) {
                    ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                } else {
                    ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            } else if (mode == AliyunScreenMode.Small) {
                screenModeChangeStatusListener.statues(1);
                setDefaultMarqueeView(1);
                mControlView.setViewStyle();
                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    /**
     * The outer prepared listener is called only on the path where GlobalPlayerConfig.IS_VIDEO is
     * false.
     */
    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        mOutPreparedListener = listener;
    }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener listener) {
        mOuterSeekCompleteListener = listener;
    }

    public void setOnTrackChangedListener(IPlayer.OnTrackChangedListener listener) {
        mOutOnTrackChangedListener = listener;
    }

    private void clearAllSource() {
        mAliyunLocalSource = null;
    }

    /**
     * The order matters: show the loading tip, stop and reset the old media, store the source,
     * enable projection in the player config, turn on auto-play, set the source and prepare.
     * Preparing then leads to sourceVideoPlayerPrepared. The method does nothing if the view was
     * destroyed.
     */
    public void setLocalSource(UrlSource source) {
        if (mAliyunRenderView == null) {
            return;
        }

        mTipsView.showNetLoadingTipView();
        clearAllSource();
        reset();
        mAliyunLocalSource = source;
        if (mControlView != null) {
            mControlView.setIsMtsSource(false);
            mControlView.hideMoreButton();
        }
        if(mAliyunLocalSource != null) {
            PlayerConfig playerConfig = mAliyunRenderView.getPlayerConfig();
            playerConfig.mEnableProjection=true;
            mAliyunRenderView.setPlayerConfig(playerConfig);
        }
        mAliyunRenderView.setAutoPlay(true);
        mAliyunRenderView.setDataSource(source);
        mAliyunRenderView.prepare();
    }

    /**
     * Syncs the screen mode to the current orientation before resuming. That call notifies
     * screenModeChangeStatusListener, so the listener must already be set.
     */
    public void onResume() {
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            changeScreenMode(AliyunScreenMode.Small, false);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            changeScreenMode(AliyunScreenMode.Full, false);
        }
        resumePlayerState();
    }

    public void onStop() {
        savePlayerState();
    }

    /**
     * Undoes savePlayerState. Media of unknown length that was stopped is prepared again; anything
     * else is started.
     */
    private void resumePlayerState() {
        if (mAliyunRenderView == null) {
            return;
        }
        if (mSourceDuration <= 0 && mPlayerState == IPlayer.stopped) {
            mAliyunRenderView.prepare();
        } else {
            start();
        }
    }


    /**
     * Media of unknown length is stopped and marked stopped; other media is paused.
     */
    private void savePlayerState() {
        if (mAliyunRenderView == null) {
            return;
        }
        if (mSourceDuration <= 0) {
            mPlayerState = IPlayer.stopped;
            mAliyunRenderView.stop();
        } else {
            pause();
        }
    }

    public MediaInfo getMediaInfo() {
        if (mAliyunRenderView != null) {
            return mAliyunRenderView.getMediaInfo();
        }
        return null;
    }

    /**
     * Stops before releasing. The render view is not recreated afterwards, so start, pause and
     * seekTo return early from then on.
     */
    public void onDestroy() {
        stop();
        if (mAliyunRenderView != null) {
            mAliyunRenderView.release();
            mAliyunRenderView = null;
        }
        mGestureView = null;
        mControlView = null;
        mGestureDialogManager = null;

        mAliyunMediaInfo = null;

        if (hasLoadEnd != null) {
            hasLoadEnd.clear();
        }
    }

    public boolean isPlaying() {
        if (mPlayerState == IPlayer.started) {
            return true;
        } else {
            return false;
        }
    }

    public void reload() {
        if (mAliyunRenderView != null) {
            mAliyunRenderView.reload();
        }
    }

    /**
     * The control bar shows Playing even when the render view is gone. With IS_VIDEO only the hide
     * type is reset; otherwise both overlays are shown. Media of unknown length that was stopped
     * is prepared again and, with auto-play set by setLocalSource, starts from there.
     */
    public void start() {
        if(mControlView!=null){
            mControlView.setPlayState(ControlView.PlayState.Playing);
        }
        if (mAliyunRenderView == null) {
            return;
        }
        if (GlobalPlayerConfig.IS_VIDEO) {
            mControlView.setHideType(ViewAction.HideType.Normal);
            mGestureView.setHideType(ViewAction.HideType.Normal);
        } else {
            mGestureView.show();
            mControlView.show();
        }
        if (mSourceDuration <= 0 && mPlayerState == IPlayer.stopped) {

            mAliyunRenderView.prepare();
        } else {
            mAliyunRenderView.start();
        }
    }

    /**
     * Acts only from started or prepared. For media of unknown length it stops and marks the state
     * stopped, so the next start prepares again.
     */
    public void pause() {
        if(mControlView!=null){
            mControlView.setPlayState(ControlView.PlayState.NotPlaying);
        }
        if (mAliyunRenderView == null) {
            return;
        }
        if (mPlayerState == IPlayer.started || mPlayerState == IPlayer.prepared) {
            if(mSourceDuration <= 0){
                mPlayerState = IPlayer.stopped;
                mAliyunRenderView.stop();
            }else {
                mAliyunRenderView.pause();
            }
        }
    }

    /**
     * The player's stop is called only if loading has ended for the current media info. The play
     * state is set to NotPlaying and the entry removed in every case. With no render view,
     * mediaInfo stays null and the remove is harmless on a HashMap.
     */
    private void stop() {
        MediaInfo mediaInfo = null;
        Boolean hasLoaded = null;
        if(mAliyunRenderView != null && hasLoadEnd != null) {
            mediaInfo = mAliyunRenderView.getMediaInfo();
            hasLoaded = hasLoadEnd.get(mediaInfo);
        }
        if (mAliyunRenderView != null && hasLoaded != null) {
            mPlayerState = IPlayer.stopped;
            mAliyunRenderView.stop();
        }
        if (mControlView != null) {
            mControlView.setPlayState(ControlView.PlayState.NotPlaying);
        }
        if(hasLoadEnd != null) {
            hasLoadEnd.remove(mediaInfo);
        }
    }

    public void seekTo(int position) {
        if (mAliyunRenderView == null) {
            return;
        }
        realySeekToFunction(position);
    }

    /**
     * Starts right after seeking, so any seek also resumes playback, and the bar shows Playing.
     */
    private void realySeekToFunction(int position) {
        isAutoAccurate(position);
        mAliyunRenderView.start();
        if (mControlView != null) {
            mControlView.setPlayState(ControlView.PlayState.Playing);
        }
    }

    /**
     * In Full mode, any key except Home or the volume keys returns to portrait and reports the key
     * unhandled. Home reports handled; everything else reports unhandled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mCurrentScreenMode == AliyunScreenMode.Full) {
            if (keyCode != KeyEvent.KEYCODE_HOME && keyCode != KeyEvent.KEYCODE_VOLUME_UP && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN) {
                changedToPortrait(true);
                return false;
            }
        }
        if (keyCode == KeyEvent.KEYCODE_HOME) {
            return keyCode == KeyEvent.KEYCODE_HOME;
        }
        return false;
    }

    public void setOnScreenBrightness(OnScreenBrightnessListener listener) {
        mOnScreenBrightnessListener = listener;
    }

    /**
     * Reads the duration, publishes it to AppConstants.currentPlayViewDuration and writes it into
     * the media info as an int. For unknown length, a toast appears when only an audio track or
     * only a video track is present. With IS_VIDEO the rest goes to VodPlayerHandler; otherwise
     * the bar gets the media info with the VOD definition, or "FD" if no VOD track exists.
     */
    private void sourceVideoPlayerPrepared() {

        if (mAliyunRenderView == null) {
            return;
        }
        mAliyunMediaInfo = mAliyunRenderView.getMediaInfo();
        if (mAliyunMediaInfo == null) {
            return;
        }
        mSourceDuration = mAliyunRenderView.getDuration();
        LogUtils.error("当前视频的总时长:"+mSourceDuration);
        AppConstants.currentPlayViewDuration = mSourceDuration;
        mAliyunMediaInfo.setDuration((int) mSourceDuration);

        if (mSourceDuration <= 0) {
            TrackInfo videoTrack = mAliyunRenderView.currentTrack(TrackInfo.Type.TYPE_VIDEO);
            TrackInfo audioTrack = mAliyunRenderView.currentTrack(TrackInfo.Type.TYPE_AUDIO);
            if (videoTrack == null && audioTrack != null) {
                Toast.makeText(getContext(), getContext().getString(R.string.alivc_player_audio_stream), Toast.LENGTH_SHORT).show();
            } else if (videoTrack != null && audioTrack == null) {
                Toast.makeText(getContext(), getContext().getString(R.string.alivc_player_video_stream), Toast.LENGTH_SHORT).show();
            }
        }

        if (!GlobalPlayerConfig.IS_VIDEO) {
            if (mAliyunRenderView.currentTrack(TrackInfo.Type.TYPE_VOD.ordinal()) != null) {
                mControlView.setMediaInfo(mAliyunMediaInfo, mAliyunRenderView.currentTrack(TrackInfo.Type.TYPE_VOD.ordinal()).getVodDefinition());
            } else {
                mControlView.setMediaInfo(mAliyunMediaInfo, "FD");
            }
            mControlView.setScreenModeStatus(mCurrentScreenMode);
            mControlView.show();
            mGestureView.show();
        }

        mControlView.setHideType(ViewAction.HideType.Normal);
        mGestureView.setHideType(ViewAction.HideType.Normal);
        if (GlobalPlayerConfig.IS_VIDEO) {
            android.os.Message msg = Message.obtain();
            msg.what = SOURCE_VIDEO_PREPARED;
            msg.obj = mAliyunMediaInfo;
            mVodPlayerHandler.sendMessage(msg);
        } else {
            if (mOutPreparedListener != null) {
                mOutPreparedListener.onPrepared();
            }
        }
    }

    /**
     * Records loading end for mAliyunMediaInfo (null before prepare, which HashMap accepts) so
     * stop() will act on it. It then asks the load-end handler to apply any pending pause request.
     */
    private void sourceVideoPlayerLoadingEnd() {

        if (mControlView != null) {
            mControlView.setHideType(ViewAction.HideType.Normal);
        }
        if (mGestureView != null) {
            mGestureView.setHideType(ViewAction.HideType.Normal);
            mGestureView.show();
        }
        hasLoadEnd.put(mAliyunMediaInfo, true);
        vodPlayerLoadEndHandler.sendEmptyMessage(1);
        if (mTipsView != null) {
            mTipsView.hideBufferLoadingTipView();
        }
    }

    /**
     * Only started triggers UI changes: Playing on the bar and all tips hidden. The tips are
     * hidden only while the control bar exists.
     */
    private void sourceVideoPlayerStateChanged(int newState) {
        mPlayerState = newState;
        if (mPlayerState == IPlayer.started) {
            if (mControlView != null) {
                mControlView.setPlayState(ControlView.PlayState.Playing);
                mTipsView.hideAll();
            }
        }
    }

    /**
     * BufferedPosition updates the buffer bar. CurrentPosition is always stored, but moves the
     * thumb only when IS_VIDEO is false, no seek is in progress and the player is started.
     */
    private void sourceVideoPlayerInfo(InfoBean infoBean) {
        if (infoBean.getCode() == InfoCode.AutoPlayStart) {
            if (mControlView != null) {
                    mControlView.setPlayState(ControlView.PlayState.Playing);
            }
        } else if (infoBean.getCode() == InfoCode.BufferedPosition) {
            mVideoBufferedPosition = infoBean.getExtraValue();
            mControlView.setVideoBufferPosition((int)mVideoBufferedPosition);
        } else if (infoBean.getCode() == InfoCode.CurrentPosition) {
            mCurrentPosition = infoBean.getExtraValue();
            if (mControlView != null) {
                mControlView.setOtherEnable(true);
            }
            if (!GlobalPlayerConfig.IS_VIDEO) {
                if (mControlView != null && !inSeek && mPlayerState == IPlayer.started) {
                    mControlView.setVideoPosition((int) (mCurrentPosition));

                }
            }
        }
    }

    /**
     * A VOD track change updates the quality label and restarts playback. The outer listener is
     * told about every successful change.
     */
    private void sourceVideoPlayerTrackInfoChangedSuccess(TrackInfo mChooseTrackInfo) {
        if (mChooseTrackInfo.getType() == TrackInfo.Type.TYPE_VOD) {
            mControlView.setCurrentQuality(mChooseTrackInfo.getVodDefinition());
            start();
        }
        if (mOutOnTrackChangedListener != null) {
            mOutOnTrackChangedListener.onChangedSuccess(mChooseTrackInfo);
        }
    }

    /**
     * A failed track switch stops the current media instead of leaving it in an unknown state.
     */
    private void sourceVideoPlayerTrackInfoChangedFail(
            TrackInfo trackInfo, ErrorInfo errorInfo) {
        stop();
    }

    /**
     * Clears inSeek before notifying, so position updates can move the thumb again.
     */
    private void sourceVideoPlayerSeekComplete() {
        inSeek = false;
        if (mOuterSeekCompleteListener != null) {
            mOuterSeekCompleteListener.onSeekComplete();
        }
    }

    /**
     * Public so it can be built outside this class. Every instance forwards to
     * sourceVideoPlayerPrepared while the view is alive.
     */
    public static class VideoPlayerPreparedListener implements IPlayer.OnPreparedListener {

        private WeakReference<AliyunVodPlayerView> weakReference;

        public VideoPlayerPreparedListener(AliyunVodPlayerView view, boolean isAdv) {
            weakReference = new WeakReference<AliyunVodPlayerView>(view);
        }

        @Override
        public void onPrepared() {
            AliyunVodPlayerView view = weakReference.get();
            if (view != null) {
                view.sourceVideoPlayerPrepared();
            }
        }
    }

    /**
     * Begin shows the network loading tip, progress updates its percent, and end hides the tip and
     * then runs the loading-end bookkeeping.
     */
    private static class VideoPlayerLoadingStatusListener implements IPlayer.OnLoadingStatusListener {

        private WeakReference<AliyunVodPlayerView> weakReference;

        public VideoPlayerLoadingStatusListener(AliyunVodPlayerView view, boolean isAdv) {
            weakReference = new WeakReference<>(view);
        }

        @Override
        public void onLoadingBegin() {
            AliyunVodPlayerView view = weakReference.get();
            if (view != null) {
                view.startLaoding();
            }
        }

        @Override
        public void onLoadingProgress(int percent, float kbps) {
            AliyunVodPlayerView view = weakReference.get();
            if (view != null) {
                LogUtils.error("播放器加载进度监听："+percent);
                view.sourceVideoPlayerLoadingProgress(percent);
            }
        }

        @Override
        public void onLoadingEnd() {
            AliyunVodPlayerView view = weakReference.get();
            if (view != null) {
                view.hideLaoding();
                view.sourceVideoPlayerLoadingEnd();
            }
        }
    }

    private static class VideoPlayerOnTrackReadyListenner implements IPlayer.OnTrackReadyListener {

        public WeakReference<AliyunVodPlayerView> weakReference;

        public VideoPlayerOnTrackReadyListenner(AliyunVodPlayerView view) {
            weakReference = new WeakReference<AliyunVodPlayerView>(view);
        }

        @Override
        public void onTrackReady(MediaInfo info) {
            AliyunVodPlayerView view = weakReference.get();
        }
    }

    /**
     * Keeps mPlayerState in step with the player through sourceVideoPlayerStateChanged.
     */
    private static class VideoPlayerStateChangedListener implements IPlayer.OnStateChangedListener {

        private WeakReference<AliyunVodPlayerView> weakReference;

        public VideoPlayerStateChangedListener(AliyunVodPlayerView view, boolean isAdv) {
            weakReference = new WeakReference<>(view);
        }

        @Override
        public void onStateChanged(int newState) {
            AliyunVodPlayerView view = weakReference.get();
            if (view != null) {
                view.sourceVideoPlayerStateChanged(newState);
            }
        }
    }

    /**
     * Does not touch the view. It posts playFinish on EventBus, but only while the view is still
     * referenced.
     */
    private static class VideoPlayerCompletionListener implements IPlayer.OnCompletionListener {

        private WeakReference<AliyunVodPlayerView> weakReference;

        public VideoPlayerCompletionListener(AliyunVodPlayerView view, boolean isAdv) {
            weakReference = new WeakReference<>(view);
        }

        @Override
        public void onCompletion() {
            AliyunVodPlayerView playerView = weakReference.get();
            if (playerView != null) {
                LogUtils.error("收到播放结束监听");
                EventBus.getDefault().post(new PostEvent("", MessageTag.playFinish));
            }
        }
    }

    /**
     * Besides forwarding, it saves every CurrentPosition value in AppConstants.endLearnDuration
     * for use outside this view.
     */
    private static class VideoPlayerInfoListener implements IPlayer.OnInfoListener {

        private WeakReference<AliyunVodPlayerView> weakReference;

        public VideoPlayerInfoListener(AliyunVodPlayerView view, boolean isAdv) {
            weakReference = new WeakReference<>(view);
        }

        @Override
        public void onInfo(InfoBean infoBean) {
            AliyunVodPlayerView view = weakReference.get();
            if (view != null) {
                view.sourceVideoPlayerInfo(infoBean);
                if (infoBean.getCode()==InfoCode.CurrentPosition) {
                    AppConstants.endLearnDuration = infoBean.getExtraValue();
                    LogUtils.error("AliyunVodPlayerView 当前播放进度:"+String.valueOf(AppConstants.endLearnDuration));
                }
            }
        }
    }

    /**
     * Routes success and failure of a track switch to their view handlers.
     */
    private static class VideoPlayerTrackChangedListener implements IPlayer.OnTrackChangedListener {

        private WeakReference<AliyunVodPlayerView> weakReference;

        public VideoPlayerTrackChangedListener(AliyunVodPlayerView view) {
            weakReference = new WeakReference<>(view);
        }

        @Override
        public void onChangedSuccess(TrackInfo trackInfo) {
            AliyunVodPlayerView view = weakReference.get();
            if (view != null) {
                view.sourceVideoPlayerTrackInfoChangedSuccess(trackInfo);
            }
        }

        @Override
        public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
            AliyunVodPlayerView view = weakReference.get();
            if (view != null) {
                view.sourceVideoPlayerTrackInfoChangedFail(trackInfo, errorInfo);
            }
        }

    }

    /**
     * Lets the view clear inSeek and notify the outer seek listener.
     */
    private static class VideoPlayerOnSeekCompleteListener implements IPlayer.OnSeekCompleteListener {

        private WeakReference<AliyunVodPlayerView> weakReference;

        public VideoPlayerOnSeekCompleteListener(AliyunVodPlayerView view) {
            weakReference = new WeakReference<>(view);
        }

        @Override
        public void onSeekComplete() {
            AliyunVodPlayerView view = weakReference.get();
            if (view != null) {
                view.sourceVideoPlayerSeekComplete();
            }

        }
    }

    /**
     * Runs on the Looper of the thread that built the view. It finishes prepared setup for the
     * IS_VIDEO path: media info and definition go to the bar, the native seek bar is hidden and
     * the gesture layer is shown.
     */
    private static class VodPlayerHandler extends Handler {

        private WeakReference<AliyunVodPlayerView> weakReference;

        public VodPlayerHandler(AliyunVodPlayerView view) {
            this.weakReference = new WeakReference<AliyunVodPlayerView>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SOURCE_VIDEO_PREPARED) {
                AliyunVodPlayerView view = weakReference.get();
                if (view == null)
                    return;
                if (msg.what == SOURCE_VIDEO_PREPARED) {
                    view.mSourceVideoMediaInfo = (MediaInfo) msg.obj;
                }
                if (view.mSourceVideoMediaInfo != null) {
                    MediaInfo mediaInfo = new MediaInfo();
                    mediaInfo.setDuration(view.mSourceVideoMediaInfo.getDuration());
                    if (view.mAliyunRenderView != null) {
                        TrackInfo trackInfo = view.mAliyunRenderView.currentTrack(TrackInfo.Type.TYPE_VOD.ordinal());
                        if (trackInfo != null) {
                            view.mControlView.setMediaInfo(view.mSourceVideoMediaInfo, trackInfo.getVodDefinition());
                        }
                    }
                    view.mControlView.setHideType(ViewAction.HideType.Normal);
                    view.mGestureView.setHideType(ViewAction.HideType.Normal);
                    view.mControlView.setPlayState(ControlView.PlayState.Playing);
                    view.mControlView.hideNativeSeekBar();
                    view.mGestureView.show();
                }
            }
        }

    }

    /**
     * intentPause lives in the handler, so a message 0 arms one pause. The next message 1, sent
     * after each loading end, calls onStop and disarms it.
     */
    private static class VodPlayerLoadEndHandler extends Handler {
        private WeakReference<AliyunVodPlayerView> weakReference;
        private boolean intentPause;

        public VodPlayerLoadEndHandler(AliyunVodPlayerView view) {
            this.weakReference = new WeakReference<AliyunVodPlayerView>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==0){
                intentPause = true;
            }
            if (msg.what==1){
                AliyunVodPlayerView view = weakReference.get();
                if (view == null) {
                    return;
                }
                if (intentPause){
                    view.onStop();
                    intentPause = false;
                }
            }
        }
    }

    public interface OnScreenBrightnessListener {
        void onScreenBrightness(int brightness);
    }

    /**
     * Shows the player's loading percent on the tips overlay.
     */
    private void sourceVideoPlayerLoadingProgress(int percent) {
        if (mTipsView != null) {
            mTipsView.updateLoadingPercent(percent);
        }
    }

    /**
     * This and the config pass-throughs below do nothing, or return null, after onDestroy.
     */
    public void setDefaultBandWidth(int defaultBandWidth) {
        if (mAliyunRenderView != null) {
            mAliyunRenderView.setDefaultBandWidth(defaultBandWidth);
        }
    }

    public void setCacheConfig(CacheConfig cacheConfig) {
        if (mAliyunRenderView != null) {
            mAliyunRenderView.setCacheConfig(cacheConfig);
        }
    }

    public PlayerConfig getPlayerConfig() {
        if (mAliyunRenderView != null) {
            return mAliyunRenderView.getPlayerConfig();
        }
        return null;
    }

    public void setPlayerConfig(PlayerConfig config) {
        if (mAliyunRenderView != null) {
            mAliyunRenderView.setPlayerConfig(config);
        }
    }
    private void startLaoding(){
        if (mTipsView!=null){
            mTipsView.showNetLoadingTipView();
        }
    }
    private void hideLaoding(){
        if (mTipsView!=null){
            mTipsView.hideNetLoadingTipView();
        }
    }
    public void setScreenModeChangeStatus(ScreenModeChangeStatusListener S){
        screenModeChangeStatusListener = S;
    }
    /**
     * Receives 1 when the view switches to Small and 2 when it switches to Full.
     */
    public interface ScreenModeChangeStatusListener{
        void statues(int status);
    }

    public void setClickScreenProListener(ClickScreenProListener c){
        mClickScreenProListener = c;
    }
    public void setSearchTvFinishStatusListener(SearchTvFinishStatusListener S){
        searchTvFinishStatusListener = S;
    }
    public void setChangePlayerVodListener(ChangePlayerVodListener C){
        changePlayerVodListener = C;
    }

    public void setDotViewSmallClicklistener(DotViewSmallClicklistener d){
        dotViewSmallClicklistener = d;
    }
    public AliyunScreenMode getCurrentScreenMode(){
        return mCurrentScreenMode;
    }
    /**
     * Puts the same user data on the player and the projection delegate, and builds both delegates
     * from DetailsCoursePlayActivity.myContext. It registers a scan listener that hands
     * deviceDelegate to searchTvFinishStatusListener when a scan stops. The projection state and
     * progress callbacks are empty. This must run before startSerachScreen or selectTvBean.
     */
    public void setScreenPro() {
        mAliyunRenderView.getAliPlayer().setUserData(AppConstants.aliPlayerUserData);
        LogUtils.error("初始化投屏参数");
        // 开启Log开关
        AliPlayerScreenProjectionHelper.enableLog(true);
        // 创建设备代理器
        deviceDelegate = AliPlayerScreenProjectionHelper.createDeviceDelegate(DetailsCoursePlayActivity.myContext);
        // 创建投屏代理器
        projectDelegate = AliPlayerScreenProjectionHelper.createProjectDelegate(DetailsCoursePlayActivity.myContext);
        // 传入外部透传参数
        projectDelegate.start(AppConstants.aliPlayerUserData);
        // 扫描结果注册监听
        deviceDelegate.registerDeviceListener(new AliPlayerScreenProjectDevListener() {
            @Override
            public void onDevSearchStart() {
                LogUtils.error("开始搜索设备");
            }

            @Override
            public void onDevSearchStop() {
                searchTvFinishStatusListener.search(deviceDelegate);
            }
        });
        // 投屏状态监听
        projectDelegate.registerProListener(new AliPlayerScreenProjectProListener() {
            @Override
            public void onStateChanged(AliPlayerScreenProjectProState aliPlayerScreenProjectProState) {

            }

            @Override
            public void onProgressUpdate(int i) {

            }
        });
    }

    /**
     * Any exception here, including one from calling before setScreenPro, is printed and logged
     * rather than thrown.
     */
    public void startSerachScreen(){
        LogUtils.error("开始查找");

            try {
                deviceDelegate.searchDevices();
            }catch (Exception e){
                e.printStackTrace();
                LogUtils.error("崩溃");
            }

    }

    /**
     * Not guarded, so setScreenPro must have created deviceDelegate first.
     */
    public void selectTvBean(AliPlayerScreenProjectDev tvBean){
        LogUtils.error("select device bean");
        deviceDelegate.selectDevice(tvBean);
    }
    public void setCurrentVideoTimeLineTag(TimelineBean timelineBean){
        mControlView.setTimeLineTagToSeekBar(timelineBean);
    }
    /**
     * Stores the values for later restarts and sets the text at once. After 2000 ms it builds the
     * animation for code, starts flipping and applies t1 as interval and t2 as duration. Each call
     * schedules its own delayed restart.
     */
    public void setMarqueeViewValues(String textValues, int t1,int t2,final int code){
        this.textValues = textValues;
        this.time1 = t1;
        this.time2 = t2;
        LogUtils.error("此时文本："+textValues+"---时间1一："+t1+"----时间2："+t2);
        mMarqueeView.setText(textValues);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mMarqueeView!=null) {
                    mMarqueeView.createAnimation(code);
                    mMarqueeView.startFlip();
                    mMarqueeView.setInterval(time1);
                    mMarqueeView.setDurationTime(time2);
                }
            }
        },2000);


    }
    /**
     * Stops the current flip, then restarts with the saved text and times. changeScreenMode passes
     * 1 for Small and 2 for Full.
     */
    private void setDefaultMarqueeView(int code){
        LogUtils.error("重置跑马灯");
        if (mMarqueeView!=null){
            mMarqueeView.stopFlip();
            setMarqueeViewValues(textValues,time1,time2,code);
        }
    }

    public void resetVideoSpeedValues(){
        mControlView.setVideoSpeedValues();
    }

}
