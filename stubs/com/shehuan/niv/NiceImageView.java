package com.shehuan.niv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for com.shehuan.niv.NiceImageView (an image view with rounded corners and borders): a
 * plain ImageView, inflatable from XML; the app calls none of its own setters.
 */
public class NiceImageView extends ImageView {

    public NiceImageView(Context context) {
        super(context);
    }

    /**
     * The corner and border attributes given in XML are not read here, unlike the library's view.
     */
    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
