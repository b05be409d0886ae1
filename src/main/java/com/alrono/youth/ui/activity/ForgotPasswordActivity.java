/*
 * Lets a user reset a forgotten password using a phone number, an SMS code and a new password.
 * Three TextWatchers copy each field's text into a String field and re-run
 * checkLoginCommitButtonEnable, so the reset button's enabled state and background follow whether
 * all three are non-empty. Tapping the code label requests an SMS and starts a 60-second
 * TimerCount on that label. Tapping reset posts the three values and closes the screen when the
 * response is judged effective.
 */
package com.alrono.youth.ui.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.R;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.view.TimerCount;
import com.alrono.youth.utils.ToastUtil;
import com.alrono.youth.utils.ViewUtils;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends EvenBusBaseActivity {
    TextView titleContent;
    TextView text_getcode;
    EditText login_password;
    EditText login_code;
    EditText login_phone;
    /**
     * Mirrors of the three EditTexts, kept current by the TextWatchers; they start empty, so the
     * first checkLoginCommitButtonEnable call disables the reset button.
     */
    String phoneNumberValues = "";
    String codeValues = "";
    String passwordValues = "";
    TextView login_reset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ViewUtils.setStatusBarHeight(this,R.id.view_parent);
        initView();
        onClickEvent();
    }

    @Override
    protected void initView() {
        super.initView();
        titleContent = (TextView) findViewById(R.id.title_content);
        titleContent.setText("忘记密码");
        text_getcode = (TextView) findViewById(R.id.text_getcode);
        login_password = (EditText) findViewById(R.id.login_password);
        login_code = (EditText) findViewById(R.id.login_code);
        login_phone = (EditText) findViewById(R.id.login_phone);
        login_reset = (TextView) findViewById(R.id.login_reset);
        // Runs before any text is typed, while all three values are still empty, so the button
        // starts disabled with the disabled background.
        checkLoginCommitButtonEnable();
    }

    @Override
    protected void onClickEvent() {
        super.onClickEvent();
        findViewById(R.id.image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        text_getcode.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                // Only the length is checked: an 11-character entry such as 13800000000 passes,
                // while a 10-character one shows the login_check_phonenumber toast and sends
                // nothing.
                if (phoneNumberValues.length() > 10) {
                    getSmsCode(phoneNumberValues);
                } else {
                    ToastUtil.makeText(getApplicationContext(), ForgotPasswordActivity.this.getApplicationContext().getString(R.string.login_check_phonenumber), true);
                }
            }
        });


        login_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // onTextChanged receives the whole current text, so the field is replaced rather
                // than appended to; the two watchers below do the same for phone and password.
                codeValues = charSequence.toString();
                checkLoginCommitButtonEnable();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        login_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                phoneNumberValues = charSequence.toString();
                checkLoginCommitButtonEnable();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        login_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                passwordValues = charSequence.toString();
                checkLoginCommitButtonEnable();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Each of the three focus listeners tints its field's background login_yellow while
        // focused and bg_color otherwise.
        login_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    login_code.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.login_yellow)));
                } else {
                    login_code.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.bg_color)));

                }
            }
        });

        login_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    login_phone.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.login_yellow)));
                } else {
                    login_phone.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.bg_color)));
                }
            }
        });
        login_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    login_password.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.login_yellow)));
                } else {
                    login_password.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.bg_color)));
                }
            }
        });


        login_reset.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                // Dropping focus from all three fields returns their tints to bg_color through the
                // focus listeners before the request goes out.
                login_code.clearFocus();
                login_phone.clearFocus();
                login_password.clearFocus();
                // Completeness is checked again here, so a click that arrives with any empty value
                // only shows a toast and sends nothing.
                if (phoneNumberValues.length() != 0 && passwordValues.length() != 0 && codeValues.length() != 0) {
                    HashMap<String, String> map = new HashMap<>();
                    // The keys mobile, smsCode and newPassword form the map passed to
                    // upDatePassword.
                    map.put("mobile", phoneNumberValues);
                    map.put("smsCode", codeValues);
                    map.put("newPassword", passwordValues);
                    Network.builder()
                            .create(RequestApi.class)
                            .upDatePassword(map)
                            .enqueue(new Callback<ResponseBody>() {
                                @Override
                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                    // Needs both an HTTP success status and a non-null application
                                    // context; Network.JxResponseValuesIsEffective then decides
                                    // whether the server accepted the reset.
                                    if (response.isSuccessful() && getApplicationContext() != null) {
                                        JSONObject jsonObject = Network.JxResponse(response);
                                        if (Network.JxResponseValuesIsEffective(jsonObject)) {
                                            // On acceptance the server's returnMsg is toasted and
                                            // the activity closes; a rejected or failed call
                                            // leaves the form as it is.
                                            String msg = jsonObject.getString("returnMsg");
                                            ToastUtil.makeText(getApplicationContext(), msg, true);
                                            ForgotPasswordActivity.this.finish();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable t) {

                                }
                            });
                } else {
                    ToastUtil.makeText(getApplicationContext(), "请输入完整信息", true);
                }
            }
        });

    }

    /**
     * Enables reset only when all three mirrored values are non-empty, swapping between the
     * selector_login_button and selector_login_buttonenble backgrounds; called from initView and
     * from every TextWatcher.
     */
    public void checkLoginCommitButtonEnable() {
        if (phoneNumberValues.length() != 0 && codeValues.length() != 0 && passwordValues.length() != 0) {
            login_reset.setBackground(getResources().getDrawable(R.drawable.selector_login_button));
            login_reset.setEnabled(true);
        } else {
            login_reset.setEnabled(false);
            login_reset.setBackground(getResources().getDrawable(R.drawable.selector_login_buttonenble));
        }
    }

    /**
     * Requests an SMS code for the given number with type 2; the countdown starts only when the
     * response is effective, otherwise the server's msg text is shown.
     */
    public void getSmsCode(String phoneNumber) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phoneNumber);
        map.put("type", "2");
        Network.builder()
                .create(RequestApi.class)
                .getResetPasswordSmsCode(map)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful() && getApplicationContext() != null) {
                            JSONObject jsonObject = Network.JxResponse(response);
                            if (Network.JxResponseValuesIsEffective(jsonObject)) {
                                // 60000 ms in total with 1000 ms steps gives sixty ticks bound to
                                // text_getcode; each effective response builds and starts a new
                                // timer.
                                TimerCount countDownTimer = new TimerCount(60000L, 1000L, text_getcode);
                                countDownTimer.start();
                            } else {
                                ToastUtil.makeText(getApplicationContext(), jsonObject.getString("msg"), true);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });

    }
}
