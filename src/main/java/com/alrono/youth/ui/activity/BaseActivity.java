/*
 * Provides a common base for the app's screens. It registers each activity with AppManager, sets
 * the default screen orientation, hands Intent extras to getBundleExtras, and offers helpers for
 * starting activities and showing loading dialogs. Subclasses call setContentView and then their
 * own initView and onClickEvent, which are empty hooks here. Loading dialogs are kept on a stack
 * so each disDialog closes the most recent one, and onDestroy clears pending handler messages and
 * closes one dialog.
 */
package com.alrono.youth.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.alrono.youth.common.MessageTag;
import com.alrono.youth.ui.dialog.LoadingDialog;
import com.alrono.youth.utils.AppInfo;
import com.alrono.youth.utils.AppManager;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.SystemUtil;

import java.lang.ref.WeakReference;
import java.util.Stack;

public class BaseActivity extends AppCompatActivity {

	public Activity myActivity;

	public BaseActivity.MyHandler mHandler = new BaseActivity.MyHandler(this);

	/**
	 * Holds the activity only weakly, so queued messages do not keep a destroyed screen alive; a
	 * message that arrives after the activity is collected is dropped.
	 */
	public static class MyHandler extends Handler {
		private WeakReference<BaseActivity> mActivity;
		public MyHandler(BaseActivity activity) {
			mActivity = new WeakReference<BaseActivity>(activity);
		}
		@Override
		public void handleMessage(Message msg) {
			if (mActivity.get() != null) {
				mActivity.get().handleMsg(msg);
			}
		}
	}

	protected void handleMsg(Message msg) {}

	/**
	 * Every dialog shown by showDialog is pushed here, and disDialog pops and dismisses the
	 * newest. Nested showDialog calls therefore each need their own disDialog.
	 */
	private Stack<LoadingDialog> mDialogStack = new Stack<LoadingDialog>();

	int pageType = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 从被回收的状态恢复时，重新打开主页
		if (savedInstanceState != null) {
			Intent intent = new Intent(getApplicationContext(), MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			this.startActivity(intent);
		}
		myActivity = BaseActivity.this;
		// 添加Activity
		AppManager.getAppManager().addActivity(myActivity);
		netWorkStatus();
		// 设置默认的屏幕方向
		setDeaultScreenOrientation();
		// 判断是否读取 getIntent 中的数据
		Bundle bundle = getIntent().getExtras();
		// getBundleExtras runs only when the Intent carries extras, and it runs before the
		// subclass's own onCreate code continues.
		if (bundle != null) { getBundleExtras(bundle); }
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops pending messages so handleMsg is not called after the screen is destroyed.
		mHandler.removeCallbacksAndMessages(null);
		disDialog();
	}

	/** 打开不用传递数据的Activity */
	protected void startActivityWithNoExtras(Class<?> cls){
		Intent intent = new Intent(this, cls);
		startActivity(intent);
	}

	/** 打开带数据传递的Activity */
	protected void startActivityWithExtras(Class<?> cls, Bundle bundle){
		Intent intent = new Intent(this, cls);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	LoadingDialog dialog;

	protected void showDialog(String show) {
		// 打开加载
		dialog = new LoadingDialog.Builder(BaseActivity.this)
				.setMessage(show)
				.setCancelable(true)
				.create();
		// A dialog built while the activity is finishing is neither shown nor pushed; the case is
		// only logged.
		if (!myActivity.isFinishing()) {
			dialog.show();
			mDialogStack.push(dialog);
		} else { LogUtils.error("activity null"); }
	}

	/**
	 * Popping an empty stack would throw, so the call does nothing when no dialog is open.
	 */
	protected void disDialog() { if (!mDialogStack.isEmpty()) { mDialogStack.pop().dismiss(); } }

	protected void setTranslucentStatus(boolean on) {
		Window win = getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		if (on) {
			winParams.flags |= bits;
		} else {
			winParams.flags &= ~bits;
		}
		win.setAttributes(winParams);
	}

	/**
	 * This is a hook for subclasses to read their own keys; AddressActivity overrides it to read
	 * path.
	 */
	protected void getBundleExtras(Bundle bundle) {
		// 子类重写以读取 Intent 传递进来的数据
		bundle.getString("memberId");
	}

	// 检查网络状态
	protected void netWorkStatus() {
		AppInfo.isNetworkAvailable(getApplicationContext());
	}

	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// 需要将Activity的展示方式进行修改
		// 分辨率信息
		int widthPixels = AppInfo.getScreenWidth(getApplicationContext());
		int heightPixels = AppInfo.getScreenHeight(getApplicationContext());
		// 像素密度
		AppInfo.px2dip(getApplicationContext(),widthPixels);
		AppInfo.px2dip(getApplicationContext(),heightPixels);
		// Updates the shared portrait flag after each configuration change.
		getDeaultScreenOrientation();
	}

	// 设置屏幕的默认方向  手机 竖屏;平板自动
	public void setDeaultScreenOrientation() {
		// Tablets leave the orientation unspecified so the system chooses; phones are locked to
		// portrait.
		if (SystemUtil.isTabletDevice(getApplicationContext())){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		}else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	/**
	 * Stores the current orientation in the shared MessageTag.PHONE_PORTRAIT flag. Orientation
	 * values other than landscape or portrait leave it unchanged.
	 */
	public void getDeaultScreenOrientation() {
		if(BaseActivity.this.getResources().getConfiguration().orientation
				== Configuration.ORIENTATION_LANDSCAPE){
			LogUtils.error("目前是横屏");
			MessageTag.PHONE_PORTRAIT = false;
		}
		else if(BaseActivity.this.getResources().getConfiguration().orientation
				== Configuration.ORIENTATION_PORTRAIT){
			LogUtils.error("目前是竖屏");
			MessageTag.PHONE_PORTRAIT = true;
		}
	}

	protected void initView() { }

	protected void onClickEvent() { }
}
