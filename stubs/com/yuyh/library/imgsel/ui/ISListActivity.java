package com.yuyh.library.imgsel.ui;

import android.app.Activity;

/**
 * Stand-in for the yuyh image selector's gallery screen (a device's photo gallery). It shows
 * nothing: the user's pick is the result a run hands back for it, RESULT_OK with an Intent whose
 * "result" extra is the ArrayList<String> of picked file paths.
 */
public class ISListActivity extends Activity {
}
