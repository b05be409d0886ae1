/*
 * Asks the user for their password and submits it to the log-off endpoint. Every edit copies the
 * typed text into passWord, and checkButtonEnable keeps the submit button enabled and styled only
 * while that text is non-empty. When the server accepts the request, the stored token is removed,
 * the in-memory token falls back to AppConstants.tokenYouke, and the login screen starts as the
 * root of a fresh task.
 */
package com.alrono.youth.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.R;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.Network;
import com.alrono.youth.utils.SPManager;
import com.alrono.youth.utils.ToastUtil;
import com.alrono.youth.utils.ViewUtils;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasswordCancaleActivity extends EvenBusBaseActivity {
    TextView titleContent;
    EditText login_password;
    TextView text_cancle;

    /**
     * Starts empty, so the check at the end of onCreate leaves the button disabled until something
     * is typed.
     */
    String passWord = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_cancale);
        ViewUtils.setStatusBarHeight(this, R.id.view_parent);
        initView();
        onClickEvent();
        // Must follow initView, because it styles text_cancle, which initView looks up.
        checkButtonEnable();
    }

    @Override
    protected void initView() {
        super.initView();
        login_password = findViewById(R.id.login_password);
        text_cancle = findViewById(R.id.text_cancle);
        titleContent = findViewById(R.id.title_content);
        titleContent.setText("请输入密码");
    }

    @Override
    protected void onClickEvent() {
        super.onClickEvent();
        findViewById(R.id.image_back).setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                finish();
            }
        });

        text_cancle.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                // A second guard besides the disabled state, so an empty password is never sent.
                if(passWord.length()>0){
                    commitValues();
                }
            }
        });

        login_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                passWord = charSequence.toString();
                checkButtonEnable();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Sets the enabled flag and the background drawable together, so the button's look always
     * matches whether it can be tapped.
     */
    public void checkButtonEnable() {
        if (passWord.length() > 0) {
            text_cancle.setEnabled(true);
            text_cancle.setBackground(getResources().getDrawable(R.drawable.selector_login_button));
        } else {
            text_cancle.setEnabled(false);
            text_cancle.setBackground(getResources().getDrawable(R.drawable.selector_login_buttonenble));
        }
    }

    public void commitValues() {
        RequestApi api = Network.builder().create(RequestApi.class);
        // The password is sent exactly as typed, without trimming, together with the current user
        // token.
        api.logoffPassord(passWord, AppConstants.tokenUser).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (getApplicationContext() != null) {
                        JSONObject object = Network.JxResponse(response);
                        // Both outcomes show the server's returnMsg, but only an accepted response
                        // clears the session and leaves this screen. HTTP errors and network
                        // failures are ignored, so the user stays here with no message.
                        if (Network.JxResponseValuesIsEffective(object)) {
                            SPManager.getInstance().remove("token");
                            AppConstants.tokenUser = AppConstants.tokenYouke;
                            ToastUtil.makeText(getApplicationContext(), object.getString("returnMsg"), true);

                            Intent intent = new Intent(PasswordCancaleActivity.this, LoginInActivity.class);
                            // CLEAR_TASK takes effect only together with NEW_TASK. Combined, the
                            // two flags remove the activities of the old task and make
                            // LoginInActivity its only entry.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            ToastUtil.makeText(getApplicationContext(), object.getString("returnMsg"), true);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
}
