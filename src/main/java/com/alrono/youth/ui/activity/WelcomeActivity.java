/*
 * Opens the app by storing the version code and a dialog width. On the first launch it shows the
 * consent dialog; otherwise it moves on after a 500 ms delay. Both paths end in toActivity, which
 * loads the saved token into AppConstants.tokenUser, or first saves AppConstants.tokenYouke as the
 * token when none is stored, then starts MainActivity and finishes. The "isFirstOpen" preference
 * becomes false only when the dialog's confirm button is pressed, so declining brings the dialog
 * back on the next launch.
 */
package com.alrono.youth.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.alrono.youth.R;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.ui.dialog.AlertDialog;
import com.alrono.youth.utils.AppInfo;
import com.alrono.youth.utils.SPManager;
import com.alrono.youth.utils.StringDesignUtil;
import com.alrono.youth.utils.ViewUtils;

/**
 * 启动界面
 */
public class WelcomeActivity extends EvenBusBaseActivity {

    LinearLayoutCompat view_timer;
    /**
     * Dialog width: 90% of the value from getScreenWidthValuesDp, truncated by the int cast, so
     * 411 becomes 369.
     */
    int width = 0;
    /**
     * Body text of the consent dialog, shown in dialog_content and then styled through
     * StringDesignUtil.
     */
    String dialogContentString = "\t \t\t \t \u8bf7\u4f60\u52a1\u5fc5\u8ba4\u771f\u9605\u8bfb\u3001\u5145\u5206\u7406\u89e3\u201c\u670d\u52a1\u534f\u8bae\u201d\u3001\u201c\u9690\u79c1" +
            "\u653f\u7b56\u201d\u548c\u201c\u7528\u6237\u6570\u636e\u8fc1\u5165\u58f0\u660e\u201d\u5404\u6761\u6b3e\uff0c\u5305\u62ec\u4f46\u4e0d\u9650\u4e8e\uff1a\u4e3a\u4e86\u5411\u4f60\u63d0\u4f9b\u6570\u636e\u3001\u5206" +
            "\u4eab\u7b49\u670d\u52a1\u6240\u8981\u83b7\u53d6\u7684\u6743\u9650\u4fe1\u606f\u3002\n \t \t\t \t\u4f60\u53ef\u9605\u8bfb\u300a\u670d\u52a1\u534f\u8bae\u300b\u3001\u300a\u9690\u79c1\u653f\u7b56\u300b\u4e86" +
            "\u89e3\u8be6\u7ec6\u4fe1\u606f\u3002\u5982\u679c\u4f60\u540c\u610f\uff0c\u8bf7\u70b9\u51fb\u201c\u540c\u610f\u201d\u5f00\u59cb\u63a5\u53d7\u6211\u4eec\u7684\u670d\u52a1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        //获取软件版本号
        AppConstants.appVersionCode = AppInfo.getAppVersionCode(getApplicationContext(), "com.youth.startup");
        width = AppInfo.getScreenWidthValuesDp(getApplicationContext());
        width = (int) (width * 0.9);
        ViewUtils.setStatusBarHeight(this, R.id.view_parent);
        view_timer = findViewById(R.id.view_timer);
        // A missing key counts as a first launch, because the default is true.
        if (SPManager.getInstance().getBoolean("isFirstOpen", true)) {
            showPerDialog();
        } else {
            //延迟跳转
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    toActivity();
                }
            }, 500);
        }
    }

    /*-----------跳转-----------*/
    private void toActivity() {
        // Only the presence of the "token" key is checked; whatever value is stored is copied into
        // tokenUser as it is.
        if (SPManager.getInstance().contains("token")) {
            AppConstants.tokenUser = SPManager.getInstance().getString("token");
            startActivityWithNoExtras(MainActivity.class);
            finish();
        } else {
            // Saving tokenYouke here means the next launch takes the first branch.
            SPManager.getInstance().put("token", AppConstants.tokenYouke);
            AppConstants.tokenUser = AppConstants.tokenYouke;
            startActivityWithNoExtras(MainActivity.class);
            finish();
        }
    }


    //服务协议和隐私政策弹窗
    private void showPerDialog() {
        // Outside taps are set not to cancel the dialog, and text_cancle is registered as its
        // cancel view.
        final AlertDialog updateDialog = new AlertDialog.Builder(this)
                .setContentView(R.layout.dialog_permisson_view)
                .setCancelableOntheOutside(false)
                .fromCenter(true)
                .setWidthAndHeight(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelViewId(R.id.text_cancle)
                .create();

        TextView view = (TextView) updateDialog.getView(R.id.dialog_title);
        TextView view1 = (TextView) updateDialog.getView(R.id.dialog_content);
        TextView view2 = (TextView) updateDialog.getView(R.id.text_confirm);
        TextView view3 = (TextView) updateDialog.getView(R.id.text_cancle);
        view2.setText("同意,继续");
        view3.setText("不同意并退出");
        view.setText("服务协议和隐私政策");
        view1.setText(dialogContentString);
        //设置样式
        if (dialogContentString.length() > 0) {
            // The spannable version replaces the plain text set above, passing "服务协议" with black
            // as its color. LinkMovementMethod lets any clickable spans in it receive taps.
            view1.setText(StringDesignUtil.getSpannableStringBuilderPermisson(dialogContentString,
                    new String[]{"服务协议"}, new int[]{getApplicationContext().getResources().getColor(R.color.black)}, getApplicationContext()));
            view1.setMovementMethod(LinkMovementMethod.getInstance());
        }
        //使文字中的链接可点击
        view1.setMovementMethod(LinkMovementMethod.getInstance());
        updateDialog.show();

        // Confirming stores isFirstOpen as false, so later launches skip the dialog, and then
        // continues to MainActivity.
        updateDialog.setOnClickListener(R.id.text_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateDialog.dismiss();
                SPManager.getInstance().put("isFirstOpen", false);
                toActivity();
            }
        });

        // Declining keeps isFirstOpen true and closes this screen without starting MainActivity.
        updateDialog.setOnClickListener(R.id.text_cancle, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateDialog.dismiss();
                SPManager.getInstance().put("isFirstOpen", true);
                finish();
            }
        });
    }

}
