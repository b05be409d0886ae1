/*
 * Draws the playback controls over the video and turns clicks, seek drags and speed choices into
 * callbacks on listener fields set by the owner. The owner pushes state back in through setters:
 * media info sets the seekbar range in milliseconds, position and buffer updates move both
 * seekbars, and play state swaps the play/pause icon. A small and a large seekbar are kept in
 * step. setViewStyle shows the one that matches the screen mode, so callers call
 * setScreenModeStatus and then setViewStyle. One delayed runnable hides the controls five seconds
 * after show or after the last interaction, and timeline dots are redrawn on the visible bar once
 * it has been laid out.
 */
package com.alrono.youth.video;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.aliyun.player.nativeclass.MediaInfo;
import com.alrono.youth.R;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.databinding.AlivcPlayerDotViewLayoutBinding;
import com.alrono.youth.databinding.AlivcViewControlBinding;
import com.alrono.youth.entity.TimelineBean;

/**
 * 播放控制层：标题栏（返回）、播放状态、进度条和时间、倍速、全屏、投屏、切换音频、时间点标记
 */
public class ControlView extends RelativeLayout implements ITheme {

    // 显示后自动隐藏的时间
    private static final int DELAY_TIME = 5 * 1000;

    /**
     * Generated binding for the control layout. Every view reference goes through it, and the
     * constructor inflates it attached to this layout.
     */
    private AlivcViewControlBinding mBinding;
    private AliyunScreenMode mAliyunScreenMode = AliyunScreenMode.Small;
    private PlayState mPlayState = PlayState.NotPlaying;
    private ViewAction.HideType mHideType = null;
    /**
     * Null until setMediaInfo and again after reset. setTimeLineDots draws no dots while it is
     * null or its duration is not positive.
     */
    private MediaInfo mAliyunMediaInfo;
    private String mCurrentQuality;
    private boolean mIsMtsSource = false;
    // 当前位置（毫秒）
    private int mVideoPosition = 0;
    // 正在拖动进度条
    private boolean isSeekbarTouching = false;
    /**
     * Kept across reset; a null value or a null data list means no dots are drawn.
     */
    private TimelineBean mTimelineBean;
    // 正在按当前倍速设置选中项
    private boolean isSettingSpeed = false;

    private OnPlayStateClickListener mOnPlayStateClickListener;
    private OnSeekListener mOnSeekListener;
    private OnScreenModeClickListener mOnScreenModeClickListener;
    private OnBackClickListener mOnBackClickListener;
    private OnSelectSpeedValuesListener mOnSelectSpeedValuesListener;
    private OnClickScreenProValuesListener mOnClickScreenProValuesListener;
    private ChangePlayerListener mChangePlayerListener;
    private OnSmallDotViewClickListener mOnSmallDotViewClickListener;

    /**
     * One shared runnable, so removeCallbacks with it cancels any pending auto-hide before a new
     * one is posted or the view is hidden.
     */
    private Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            hide(ViewAction.HideType.Normal);
        }
    };

    public ControlView(Context context) {
        super(context);
        mBinding = AlivcViewControlBinding.inflate(LayoutInflater.from(context), this, true);
        // The drag-time hint and the speed panel start hidden; showAndHide and a tap on the speed
        // text turn them on.
        mBinding.textPrecentDialog.setVisibility(GONE);
        mBinding.viewSpeed.setVisibility(GONE);
        setViewListener();
        // Runs after the radio listener is set, but the isSettingSpeed guard keeps this initial
        // selection from firing onSelectSpeedClick.
        setVideoSpeedValues();
        // The mode is still Small here, so the small bar shows and the speed entry stays hidden
        // until the owner switches to Full.
        setViewStyle();
    }

    private void setViewListener() {
        mBinding.alivcTitleBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBackClickListener != null) {
                    mOnBackClickListener.onClick();
                }
            }
        });
        mBinding.alivcPlayerState.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPlayStateClickListener != null) {
                    mOnPlayStateClickListener.onPlayStateClick();
                }
            }
        });
        mBinding.alivcScreenMode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnScreenModeClickListener != null) {
                    mOnScreenModeClickListener.onClick();
                }
            }
        });
        mBinding.alivcScreenPro.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickScreenProValuesListener != null) {
                    mOnClickScreenProValuesListener.onClick();
                }
            }
        });
        mBinding.textChangePlayerVideo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChangePlayerListener != null) {
                    // Only the fixed value audio is passed on; what switching means is left to the
                    // listener.
                    mChangePlayerListener.changeValues("audio");
                }
            }
        });
        // 倍速：点击文字显示或隐藏选择框
        mBinding.textBsDialog.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap toggles the speed panel and restarts the five-second countdown, so the
                // controls stay up while a speed is chosen.
                mBinding.viewSpeed.setVisibility(mBinding.viewSpeed.getVisibility() == VISIBLE ? GONE : VISIBLE);
                openAutoHide();
            }
        });
        mBinding.qcRgSpeed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (isSettingSpeed) {
                    // setVideoSpeedValues 设置的选中不回调
                    return;
                }
                // Reached only for user taps: the panel closes and the owner receives the speed,
                // for example 1.5f from the 1.5 button. The label is not updated here; the owner
                // calls setSpeedValues to store and show it.
                float speed = getSpeedOfButton(checkedId);
                mBinding.viewSpeed.setVisibility(GONE);
                if (mOnSelectSpeedValuesListener != null) {
                    mOnSelectSpeedValuesListener.onSelectSpeedClick(speed);
                }
            }
        });
        // One listener serves both seekbars, so a drag on either reports the same way. Progress
        // values are milliseconds because setMediaInfo sets the max to the duration.
        SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress from setVideoPosition arrives with fromUser false and
                // is not echoed to the seek listener.
                if (fromUser) {
                    updatePositionText(progress);
                    if (mOnSeekListener != null) {
                        mOnSeekListener.onProgressChanged(progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // While the finger is down, setVideoPosition stops moving the bars, and the
                // auto-hide is cancelled so the controls cannot vanish mid-drag.
                isSeekbarTouching = true;
                closeAutoHide();
                if (mOnSeekListener != null) {
                    mOnSeekListener.onSeekStart(seekBar.getProgress());
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Clearing the flag lets playback updates move the bars again, and the countdown
                // restarts from the moment of release.
                isSeekbarTouching = false;
                openAutoHide();
                if (mOnSeekListener != null) {
                    mOnSeekListener.onSeekEnd(seekBar.getProgress());
                }
            }
        };
        mBinding.alivcInfoSmallSeekbar.setOnSeekBarChangeListener(seekBarChangeListener);
        mBinding.alivcInfoLargeSeekbar.setOnSeekBarChangeListener(seekBarChangeListener);
    }

    /**
     * Maps a radio id to its speed. The 1x button, an unknown id, or -1 from a cleared group all
     * give 1.0f.
     */
    private float getSpeedOfButton(int checkedId) {
        if (checkedId == R.id.rb_05cc) {
            return 0.5f;
        } else if (checkedId == R.id.rb_08cc) {
            return 0.8f;
        } else if (checkedId == R.id.rb_125cc) {
            return 1.25f;
        } else if (checkedId == R.id.rb_15cc) {
            return 1.5f;
        } else if (checkedId == R.id.rb_20cc) {
            return 2.0f;
        }
        return 1.0f;
    }

    /**
     * 进度条着色
     */
    @Override
    public void setTheme(Theme theme) {
        // Only the orange theme changes anything; for any other theme the bars keep their current
        // tint.
        if (theme == Theme.Orange) {
            ColorStateList color = ColorStateList.valueOf(Color.parseColor("#FF6D00"));
            mBinding.alivcInfoSmallSeekbar.setProgressTintList(color);
            mBinding.alivcInfoSmallSeekbar.setThumbTintList(color);
            mBinding.alivcInfoLargeSeekbar.setProgressTintList(color);
            mBinding.alivcInfoLargeSeekbar.setThumbTintList(color);
        }
    }

    /**
     * 显示后过一段时间自动隐藏
     */
    public void show() {
        setVisibility(VISIBLE);
        openAutoHide();
    }

    public void hide(ViewAction.HideType hideType) {
        // The pending auto-hide is cancelled so it cannot fire after an explicit hide, and the
        // speed panel is closed so the next show starts without it.
        mHideType = hideType;
        removeCallbacks(mHideRunnable);
        mBinding.viewSpeed.setVisibility(GONE);
        setVisibility(GONE);
    }

    public void setHideType(ViewAction.HideType hideType) {
        mHideType = hideType;
    }

    public void openAutoHide() {
        // Removing first restarts the countdown instead of queuing a second hide, so the controls
        // disappear five seconds after the last call.
        removeCallbacks(mHideRunnable);
        postDelayed(mHideRunnable, DELAY_TIME);
    }

    public void closeAutoHide() {
        removeCallbacks(mHideRunnable);
    }

    /**
     * 拖动进度时显示目标时间的提示
     */
    public void showAndHide(boolean isShow) {
        mBinding.textPrecentDialog.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 提示中的目标时间/总时长
     */
    public void setValuesPrecent(int progress, long duration) {
        mBinding.textPrecentDialog.setText(TimeFormater.formatMs(progress) + "/" + TimeFormater.formatMs(duration));
    }

    /**
     * 回到初始：位置、缓冲、时长清零，未播放
     */
    public void reset() {
        // Clears playback state but leaves mTimelineBean and mCurrentQuality as they are.
        mHideType = null;
        mAliyunMediaInfo = null;
        mVideoPosition = 0;
        mPlayState = PlayState.NotPlaying;
        isSeekbarTouching = false;
        mBinding.alivcInfoSmallSeekbar.setProgress(0);
        mBinding.alivcInfoSmallSeekbar.setSecondaryProgress(0);
        mBinding.alivcInfoLargeSeekbar.setProgress(0);
        mBinding.alivcInfoLargeSeekbar.setSecondaryProgress(0);
        mBinding.alivcInfoSmallDuration.setText(TimeFormater.formatMs(0));
        mBinding.alivcInfoLargeDuration.setText(TimeFormater.formatMs(0));
        updatePositionText(0);
        updatePlayStateBtn();
        // Seeking stays disabled until the owner calls setOtherEnable(true), so a drag cannot
        // start before a new video reports positions.
        setOtherEnable(false);
    }

    public void setMediaInfo(MediaInfo aliyunMediaInfo, String currentQuality) {
        mAliyunMediaInfo = aliyunMediaInfo;
        mCurrentQuality = currentQuality;
        // aliyunMediaInfo must not be null. Its duration in milliseconds becomes both seekbars'
        // max, so positions and progress share that unit.
        int duration = aliyunMediaInfo.getDuration();
        mBinding.alivcTitleTitle.setText(AppConstants.videoTitleBarContent);
        mBinding.alivcInfoSmallSeekbar.setMax(duration);
        mBinding.alivcInfoLargeSeekbar.setMax(duration);
        mBinding.alivcInfoSmallDuration.setText(TimeFormater.formatMs(duration));
        mBinding.alivcInfoLargeDuration.setText(TimeFormater.formatMs(duration));
        // Dots depend on the duration just stored, so they are redrawn now that it is known.
        setTimeLineDots();
    }

    public void setCurrentQuality(String currentQuality) {
        mCurrentQuality = currentQuality;
    }

    public void setIsMtsSource(boolean isMtsSource) {
        mIsMtsSource = isMtsSource;
    }

    public void hideMoreButton() {
        mBinding.alivcTitleMore.setVisibility(GONE);
    }

    /**
     * 位置更新时才可以拖动进度
     */
    public void setOtherEnable(boolean enable) {
        mBinding.alivcInfoSmallSeekbar.setEnabled(enable);
        mBinding.alivcInfoLargeSeekbar.setEnabled(enable);
    }

    /**
     * 隐藏自带的进度条
     */
    public void hideNativeSeekBar() {
        mBinding.smallSeekbarParentview.setVisibility(GONE);
        mBinding.largeSeekbarParentview.setVisibility(GONE);
    }

    /**
     * @param position 毫秒；拖动进度条时不更新
     */
    public void setVideoPosition(int position) {
        mVideoPosition = position;
        // The position is always recorded for getVideoPosition, but during a drag the bars and
        // text keep showing the finger's target.
        if (!isSeekbarTouching) {
            mBinding.alivcInfoSmallSeekbar.setProgress(position);
            mBinding.alivcInfoLargeSeekbar.setProgress(position);
            updatePositionText(position);
        }
    }

    public int getVideoPosition() {
        return mVideoPosition;
    }

    public void setVideoBufferPosition(int bufferPosition) {
        // Secondary progress on both bars shows how far the video has buffered, in the same
        // milliseconds as the position.
        mBinding.alivcInfoSmallSeekbar.setSecondaryProgress(bufferPosition);
        mBinding.alivcInfoLargeSeekbar.setSecondaryProgress(bufferPosition);
    }

    private void updatePositionText(int position) {
        mBinding.alivcInfoSmallPosition.setText(TimeFormater.formatMs(position));
        mBinding.alivcInfoLargePosition.setText(TimeFormater.formatMs(position));
    }

    public void setPlayState(PlayState playState) {
        mPlayState = playState;
        // 通知栏的播放、暂停按钮按这个状态切换
        AppConstants.videoIsPlaying = playState == PlayState.Playing;
        updatePlayStateBtn();
    }

    private void updatePlayStateBtn() {
        if (mPlayState == PlayState.Playing) {
            mBinding.alivcPlayerState.setImageResource(R.mipmap.index_bar_pause);
        } else {
            mBinding.alivcPlayerState.setImageResource(R.mipmap.index_bar_play);
        }
    }

    public void setScreenModeStatus(AliyunScreenMode mode) {
        mAliyunScreenMode = mode;
        // Only records the mode and the button's selected state; the owner calls setViewStyle
        // afterward to swap bars and redraw dots.
        mBinding.alivcScreenMode.setSelected(mode == AliyunScreenMode.Full);
    }

    /**
     * 小屏显示小进度条，全屏显示大进度条和倍速
     */
    public void setViewStyle() {
        if (mAliyunScreenMode == AliyunScreenMode.Full) {
            mBinding.alivcInfoSmallBar.setVisibility(GONE);
            mBinding.alivcInfoLargeBar.setVisibility(VISIBLE);
            mBinding.lineBsView.setVisibility(VISIBLE);
        } else {
            mBinding.alivcInfoSmallBar.setVisibility(VISIBLE);
            mBinding.alivcInfoLargeBar.setVisibility(GONE);
            mBinding.lineBsView.setVisibility(GONE);
            // Leaving full screen also closes an open speed panel, since its entry is hidden in
            // small mode.
            mBinding.viewSpeed.setVisibility(GONE);
        }
        // Dots move to whichever bar is now visible.
        setTimeLineDots();
    }

    /**
     * 显示选择后的倍速，并作为之后播放的默认倍速
     */
    public void setSpeedValues(float values) {
        // This is a shared static value read by the constructor, so a ControlView built later
        // starts with the last chosen speed.
        AppConstants.videoSpeedValues = values;
        setVideoSpeedValues();
    }

    /**
     * 按 AppConstants.videoSpeedValues 显示倍速
     */
    public void setVideoSpeedValues() {
        float speed = AppConstants.videoSpeedValues;
        // Float string conversion forms the label: 1.25f shows 1.25X and 2.0f shows 2.0X, while
        // exactly 1.0 shows the plain label.
        mBinding.textBsDialog.setText(speed == 1.0f ? "倍速" : speed + "X");
        int checkedId = R.id.rb_1cc;
        // Exact float comparison works because the stored value comes from the same literals as in
        // getSpeedOfButton. Any other speed keeps the 1x button selected while the text shows the
        // real value.
        if (speed == 0.5f) {
            checkedId = R.id.rb_05cc;
        } else if (speed == 0.8f) {
            checkedId = R.id.rb_08cc;
        } else if (speed == 1.25f) {
            checkedId = R.id.rb_125cc;
        } else if (speed == 1.5f) {
            checkedId = R.id.rb_15cc;
        } else if (speed == 2.0f) {
            checkedId = R.id.rb_20cc;
        }
        // RadioGroup.check calls the change listener synchronously inside this call, so setting
        // the flag just around it is enough to mute it.
        isSettingSpeed = true;
        mBinding.qcRgSpeed.check(checkedId);
        isSettingSpeed = false;
    }

    /**
     * 在进度条上标出时间点，点击后回调该时间点（秒）
     */
    public void setTimeLineTagToSeekBar(TimelineBean timelineBean) {
        mTimelineBean = timelineBean;
        setTimeLineDots();
    }

    private void setTimeLineDots() {
        final FrameLayout parent = mAliyunScreenMode == AliyunScreenMode.Full ? mBinding.largeSeekbarParentview : mBinding.smallSeekbarParentview;
        final SeekBar seekBar = mAliyunScreenMode == AliyunScreenMode.Full ? mBinding.alivcInfoLargeSeekbar : mBinding.alivcInfoSmallSeekbar;
        // Dots go only on the visible bar, but both parents are cleared first so no dots are left
        // on the hidden one.
        removeDots(mBinding.smallSeekbarParentview, mBinding.alivcInfoSmallSeekbar);
        removeDots(mBinding.largeSeekbarParentview, mBinding.alivcInfoLargeSeekbar);
        if (mTimelineBean == null || mTimelineBean.getData() == null || mAliyunMediaInfo == null || mAliyunMediaInfo.getDuration() <= 0) {
            return;
        }
        // 等进度条布局完成后按宽度计算位置
        parent.post(new Runnable() {
            @Override
            public void run() {
                // Duration and width are read again when the runnable runs, since reset may have
                // cleared the media info and the bar may not have been laid out at call time.
                int duration = mAliyunMediaInfo == null ? 0 : mAliyunMediaInfo.getDuration();
                // Only the track between the paddings maps to the time range.
                int barWidth = seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
                // 读运行时的时间点（换章节后可能已没有）；之前排队的几次画的点由这次替换
                if (mTimelineBean == null || mTimelineBean.getData() == null || duration <= 0 || barWidth <= 0) {
                    return;
                }
                removeDots(parent, seekBar);
                for (int i = 0; i < mTimelineBean.getData().size(); i++) {
                    final int timeStamp = mTimelineBean.getData().get(i).getTimeStamp();
                    AlivcPlayerDotViewLayoutBinding dotBinding = AlivcPlayerDotViewLayoutBinding.inflate(LayoutInflater.from(getContext()), parent, false);
                    // Measuring with no constraint gives the dot's natural width, which is needed
                    // to center it before it is laid out.
                    dotBinding.getRoot().measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                    // Time stamps are in seconds and the duration in milliseconds; the long cast
                    // keeps timeStamp*1000*barWidth from overflowing int. For example, bar left
                    // 20, padding 10, barWidth 1000, duration 600000 ms and timeStamp 150 give
                    // 20+10+150*1000*1000/600000 = 280.
                    float x = seekBar.getLeft() + seekBar.getPaddingLeft() + (long) timeStamp * 1000 * barWidth / (float) duration;
                    // Subtracting half the measured width centers the dot on x, so a 20 px dot at
                    // 280 gets translationX 270.
                    dotBinding.getRoot().setTranslationX(x - dotBinding.getRoot().getMeasuredWidth() / 2f);
                    dotBinding.getRoot().setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnSmallDotViewClickListener != null) {
                                // Reports the time stamp in seconds as a string; seeking is left
                                // to the listener.
                                mOnSmallDotViewClickListener.onDotViewClick(String.valueOf(timeStamp));
                            }
                        }
                    });
                    // Added with default layout, so the dot starts at the parent's left edge and
                    // translationX alone places it.
                    parent.addView(dotBinding.getRoot());
                }
            }
        });
    }

    private void removeDots(FrameLayout parent, SeekBar seekBar) {
        // Walks backward so that removing a child does not shift the indices still to visit; the
        // seekbar is the only child kept.
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            if (parent.getChildAt(i) != seekBar) {
                parent.removeViewAt(i);
            }
        }
    }

    public void setOnPlayStateClickListener(OnPlayStateClickListener listener) {
        mOnPlayStateClickListener = listener;
    }

    public void setOnSeekListener(OnSeekListener listener) {
        mOnSeekListener = listener;
    }

    public void setOnScreenModeClickListener(OnScreenModeClickListener listener) {
        mOnScreenModeClickListener = listener;
    }

    public void setOnBackClickListener(OnBackClickListener listener) {
        mOnBackClickListener = listener;
    }

    public void setOnSelectSpeedValuesListener(OnSelectSpeedValuesListener listener) {
        mOnSelectSpeedValuesListener = listener;
    }

    public void setOnClickScreenProValuesListener(OnClickScreenProValuesListener listener) {
        mOnClickScreenProValuesListener = listener;
    }

    public void setChangePlayerListener(ChangePlayerListener listener) {
        mChangePlayerListener = listener;
    }

    public void setOnSmallDotViewClickListener(OnSmallDotViewClickListener listener) {
        mOnSmallDotViewClickListener = listener;
    }

    /**
     * Only Playing shows the pause icon; NotPlaying covers every other player state.
     */
    public enum PlayState {
        Playing, NotPlaying
    }

    public interface OnPlayStateClickListener {
        void onPlayStateClick();
    }

    /**
     * Positions are seekbar milliseconds, and onProgressChanged fires only for user moves, between
     * onSeekStart and onSeekEnd.
     */
    public interface OnSeekListener {
        void onSeekEnd(int position);

        void onSeekStart(int position);

        void onProgressChanged(int progress);
    }

    public interface OnScreenModeClickListener {
        void onClick();
    }

    public interface OnBackClickListener {
        void onClick();
    }

    public interface OnSelectSpeedValuesListener {
        void onSelectSpeedClick(float values);
    }

    public interface OnClickScreenProValuesListener {
        void onClick();
    }

    public interface ChangePlayerListener {
        void changeValues(String values);
    }

    public interface OnSmallDotViewClickListener {
        void onDotViewClick(String time);
    }
}
