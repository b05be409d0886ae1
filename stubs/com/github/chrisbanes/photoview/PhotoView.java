package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for com.github.chrisbanes.photoview.PhotoView (a zoomable image view): a plain
 * ImageView, inflatable from XML; the app calls none of its own setters.
 */
public class PhotoView extends ImageView {

    /**
     * Unlike the library's PhotoView, none of these constructors sets up pinch-zoom or pan
     * handling.
     */
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
