/*
 * Confirms account deletion with an SMS code sent to the stored phone number. The user taps to
 * request a code, which starts a 60-second countdown on that button, then types into a single
 * EditText whose characters are mirrored one per box into six TextViews. As soon as the text
 * reaches six characters it is submitted automatically. On success the stored token is removed,
 * the in-memory token is switched, and the login screen replaces the whole task.
 */
package com.alrono.youth.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.R;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.view.TimerCount;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.SPManager;
import com.alrono.youth.utils.ToastUtil;
import com.alrono.youth.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SmsCodeLogoffActivity extends EvenBusBaseActivity {

    TextView titleContent, text_phone, text_getCode;
    EditText edit7;

    /**
     * The six display boxes; editTextList keeps them in order, so index i shows character i of
     * edit7.
     */
    TextView edit1, edit2, edit3, edit4, edit5, edit6;
    private List<TextView> editTextList;
    String userPhone="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_code_logoff);
        ViewUtils.setStatusBarHeight(this, R.id.view_parent);
        initView();
        onClickEvent();
    }

    @Override
    protected void initView() {
        super.initView();
        titleContent = findViewById(R.id.title_content);
        titleContent.setText("请输入短信验证码");
        text_phone = findViewById(R.id.text_phone);
        // The stored phone is both displayed and used as the gate for requesting a code.
        userPhone= SPManager.getInstance().getString("userPhone","");
        text_phone.setText("发送至手机"+userPhone);
        text_getCode = findViewById(R.id.text_getCode);

        editTextList = new ArrayList<>();
        edit1 = findViewById(R.id.edit1);
        edit2 = findViewById(R.id.edit2);
        edit3 = findViewById(R.id.edit3);
        edit4 = findViewById(R.id.edit4);
        edit5 = findViewById(R.id.edit5);
        edit6 = findViewById(R.id.edit6);

        edit7 = findViewById(R.id.edit7);
        editTextList.add(edit1);
        editTextList.add(edit2);
        editTextList.add(edit3);
        editTextList.add(edit4);
        editTextList.add(edit5);
        editTextList.add(edit6);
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
        edit7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                commonString = s.toString();
                LogUtils.error("输入的文本" + commonString);
                // Input longer than 6 is ignored. Typing "123" sets boxes 0 to 2 to "1","2","3"
                // and clears boxes 3 to 5; reaching "123456" submits.
                if (edit7.getText().toString().length() <= 6) {
                    if (edit7.getText().toString().trim().length() > 0) {
                        for (int i = 0; i < s.toString().length(); i++) {
                            LogUtils.error("此时截取的字符串：" + s.toString().substring(i, i + 1));
                            editTextList.get(i).setText(s.toString().substring(i, i + 1));
                        }
                    }
                    for (int i = s.length(); i < editTextList.size(); i++) {
                        editTextList.get(i).setText("");
                    }
                    // Every time the text becomes exactly six characters a submit is made, so
                    // deleting and retyping the last digit submits again.
                    if (commonString.length() == 6) {
                        commitValues(commonString);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        edit7.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Clears the box at the current length; returning false lets the EditText still
                // perform the deletion, and the watcher then clears the trailing boxes as well.
                if (keyCode == KeyEvent.KEYCODE_DEL)
                    if (edit7.getText().length() < editTextList.size()) {
                        editTextList.get(edit7.getText().length()).setText("");
                    }

                return false;
            }
        });


        text_getCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A code is requested only if the stored phone is longer than 10 characters, e.g.
                // an 11-digit number; otherwise the tap does nothing.
                if (userPhone.length() > 10) {
                    getSmsCode(userPhone);
                }
            }
        });
    }
    /**
     * Last full text seen by the watcher, which is what gets submitted.
     */
    String commonString="";


    /**
     * Requests a code with type "9" and the current token. Success starts a countdown on
     * text_getCode ticking every second for 60 seconds; a rejected request toasts the server's
     * "msg"; a network failure is ignored.
     */
    public void getSmsCode(String smsPhone) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("mobile", smsPhone);
        hashMap.put("type", "9");
        hashMap.put("token", AppConstants.tokenUser);
        Network.builder().create(RequestApi.class).getResetPasswordSmsCode(hashMap).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && getApplicationContext() != null) {
                    JSONObject jsonObject = Network.JxResponse(response);
                    if (Network.JxResponseValuesIsEffective(jsonObject)) {
                        new TimerCount(60 * 1000, 1000, text_getCode).start();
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

    //注销用户
    public void commitValues(String codeValues) {
        // The progress dialog opened here is closed in both callbacks, so it goes away on success,
        // rejection and network failure alike.
        showDialog("");
        Network.builder().create(RequestApi.class)
                .logoffsmsCode(codeValues,AppConstants.tokenUser).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                disDialog();
                if (response.isSuccessful() && getApplicationContext() != null) {
                    JSONObject jsonObject = Network.JxResponse(response);
                    if (Network.JxResponseValuesIsEffective(jsonObject)) {
                        // After a successful deletion the saved token is dropped and later
                        // requests use tokenYouke. CLEAR_TASK with NEW_TASK starts login in a
                        // fresh task, so back cannot return to this screen.
                        SPManager.getInstance().remove("token");
                        AppConstants.tokenUser=AppConstants.tokenYouke;
                        ToastUtil.makeText(getApplicationContext(), "账户已注销", true);
                        Intent intent = new Intent(SmsCodeLogoffActivity.this, LoginInActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }else{
                        // Rejections read "returnMsg" here, while getSmsCode reads "msg".
                        ToastUtil.makeText(getApplicationContext(), jsonObject.getString("returnMsg"), true);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                disDialog();
            }
        });
    }

}
