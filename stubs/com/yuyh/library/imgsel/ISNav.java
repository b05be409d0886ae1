package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISCameraActivity;
import com.yuyh.library.imgsel.ui.ISListActivity;

import java.io.Serializable;

/**
 * Stand-in for the yuyh image selector's ISNav: keeps the app's ImageLoader and opens the gallery
 * or camera screen for a result from the Activity or Fragment it is handed, with the config as the
 * extra "config". The screens are stand-ins too (see ISListActivity and ISCameraActivity).
 */
public class ISNav {

    private static ISNav instance;

    private ImageLoader imageLoader;

    public static ISNav getInstance() {
        if (instance == null) {
            instance = new ISNav();
        }
        return instance;
    }

    public void init(ImageLoader loader) {
        imageLoader = loader;
    }

    public void toListActivity(Object source, ISListConfig config, int reqCode) {
        start(source, ISListActivity.class, config, reqCode);
    }

    public void toCameraActivity(Object source, ISCameraConfig config, int reqCode) {
        start(source, ISCameraActivity.class, config, reqCode);
    }

    private static void start(Object source, Class<?> screen, Serializable config, int reqCode) {
        if (source instanceof Activity) {
            Activity activity = (Activity) source;
            activity.startActivityForResult(intent(activity, screen, config), reqCode);
        } else if (source instanceof Fragment) {
            Fragment fragment = (Fragment) source;
            fragment.startActivityForResult(intent(fragment.getActivity(), screen, config), reqCode);
        }
    }

    private static Intent intent(Context context, Class<?> screen, Serializable config) {
        return new Intent(context, screen).putExtra("config", config);
    }
}
