package com.yuyh.library.imgsel.ui;

import android.app.Activity;

/**
 * Stand-in for the yuyh image selector's camera screen (a device's camera). It shows nothing: the
 * shot is the result a run hands back for it, RESULT_OK with an Intent whose "result" extra is the
 * String file path of the (cropped) photo.
 */
public class ISCameraActivity extends Activity {
}
