/*
 * Draws the switch as flat shapes with no animation: a rounded track whose corner radius is half
 * the height, a darker circle at the open or closed end, then a white knob inset 2 pixels further.
 */
package com.github.iielse.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for com.github.iielse.switchbutton.SwitchView (a toggle switch): a tap asks the
 * OnStateChangedListener to turn it on or off, and only setOpened changes the state, so the
 * listener decides. It draws a track in the primary colour when open (grey when closed) and a knob.
 */
public class SwitchView extends View {

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mColorPrimary = 0xFF53D769;
    private int mColorPrimaryDark = 0xFF38AB4A;
    private boolean mOpened;
    private OnStateChangedListener mListener;

    public SwitchView(Context context) {
        super(context);
        setClickable(true);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public void setColor(int newColorPrimary, int newColorPrimaryDark) {
        mColorPrimary = newColorPrimary;
        mColorPrimaryDark = newColorPrimaryDark;
        invalidate();
    }

    public void setOpened(boolean opened) {
        mOpened = opened;
        invalidate();
    }

    public boolean isOpened() {
        return mOpened;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mListener = listener;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (mListener != null) {
            if (mOpened) {
                mListener.toggleToOff(this);
            } else {
                mListener.toggleToOn(this);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = h / 2;
        mPaint.setColor(mOpened ? mColorPrimary : Color.LTGRAY);
        canvas.drawRoundRect(0, 0, w, h, r, r, mPaint);
        mPaint.setColor(mOpened ? mColorPrimaryDark : Color.GRAY);
        canvas.drawCircle(mOpened ? w - r : r, r, r - 2, mPaint);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(mOpened ? w - r : r, r, r - 4, mPaint);
    }
}
