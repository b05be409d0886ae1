/*
 * Shows the account-cancellation screen and lets the user choose how to cancel. onCreate sets the
 * layout, then initView looks up the views and sets their text, and then onClickEvent attaches the
 * listeners. That order is required because the listeners use the fields that initView fills.
 * Tapping the cancel-account text opens a bottom dialog with three rows: the SMS-code route, the
 * password route, and a row that only closes the dialog. The back image and the cancel text both
 * finish this activity.
 */
package com.alrono.youth.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alrono.youth.R;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.ui.dialog.AlertDialog;
import com.alrono.youth.utils.ViewUtils;

/**
 * 功能描述：注销账号界面
 */

public class LogOffActivity extends EvenBusBaseActivity {

    /**
     * These view fields are null until initView runs.
     */
    private TextView titleContent;//标题
    private TextView text_content_title;//内容
    private TextView text_logoff;//注销当前账号
    private TextView text_cancle;//取消

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_off);
        // This runs after setContentView, because it is given a view id from the layout just set.
        ViewUtils.setStatusBarHeight(this, R.id.view_parent);
        // initView must come before onClickEvent, which calls setOnClickListener on text_logoff
        // and text_cancle and would hit null fields otherwise.
        initView();
        onClickEvent();
    }

    @Override
    protected void initView() {
        super.initView();
        titleContent = (TextView) findViewById(R.id.title_content);
        titleContent.setText("注销账号");
        text_content_title = (TextView) findViewById(R.id.text_content_title);
        text_content_title.setText(getResources().getString(R.string.text_content_logoff));
        text_logoff = (TextView) findViewById(R.id.text_logoff);
        text_cancle = (TextView) findViewById(R.id.text_cancle);
    }

    @Override
    protected void onClickEvent() {
        super.onClickEvent();
        findViewById(R.id.image_back).setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                finish();
            }
        });
        // A new dialog is built on each tap. Because setCancelableOntheOutside(false) is set,
        // touching outside it does not close it.
        text_logoff.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                //底部弹出框
                final AlertDialog updateDialog = new AlertDialog.Builder(LogOffActivity.this)
                        .setContentView(R.layout.dialog_logoff_bottomview)
                        .setCancelableOntheOutside(false)
                        .fromBottom(true)
                        .fullWidth()
                        .create();
                // The rows are looked up by id in dialog_logoff_bottomview, and their labels are
                // set here rather than in that layout.
                TextView text_line1 = (TextView) updateDialog.getView(R.id.text_line1);
                TextView text_line2 = (TextView) updateDialog.getView(R.id.text_line2);
                TextView text_line3 = (TextView) updateDialog.getView(R.id.text_line3);
                text_line1.setText("短信验证码注销");
                text_line2.setText("密码注销");
                text_line3.setText("取消");
                updateDialog.show();
                updateDialog.setOnClickListener(R.id.text_line1, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is dismissed before the next screen starts, so it is not
                        // still showing when the user comes back.
                        updateDialog.dismiss();
                        //短信验证码注销界面
                        startActivityWithNoExtras(SmsCodeLogoffActivity.class);
                    }
                });
                updateDialog.setOnClickListener(R.id.text_line2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateDialog.dismiss();
                        //密码注销界面
                        startActivityWithNoExtras(PasswordCancaleActivity.class);
                    }
                });
                updateDialog.setOnClickListener(R.id.text_line3, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //消失
                        updateDialog.dismiss();
                    }
                });
            }
        });
        // The cancel text does the same as the back image: it finishes without cancelling
        // anything.
        text_cancle.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                finish();
            }
        });
    }
}
