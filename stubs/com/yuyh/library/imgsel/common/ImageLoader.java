package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the yuyh image selector's ImageLoader: how the app loads a picked image into a view.
 */
public interface ImageLoader {

    void displayImage(Context context, String path, ImageView imageView);
}
