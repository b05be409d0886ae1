/*
 * Runs the login screen. The user enters a phone number and either an SMS code or a password, must
 * tick the agreement checkbox, and then submits. A second route uses PhoneNumberAuthHelper to get
 * a token that the server exchanges for a session. Every successful route ends in getUserInfo,
 * which stores profile fields in SPManager and opens MainActivity, while commitLoginLog is sent
 * alongside and its result ignored. Text watchers keep phoneNumber and phoneCode equal to the two
 * fields, and the two tab headers flip issmsCode, which decides which fields commitLogin sends.
 */
package com.alrono.youth.ui.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibaba.fastjson.JSONObject;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.alrono.youth.R;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.entity.LoginBean;
import com.alrono.youth.entity.UserInfoBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.view.BaseUIConfig;
import com.alrono.youth.ui.view.TimerCount;
import com.alrono.youth.utils.EditTextUtil;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.SPManager;
import com.alrono.youth.utils.StringDesignUtil;
import com.alrono.youth.utils.ToastUtil;
import com.alrono.youth.utils.ViewUtils;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Relies on the base class for showDialog, disDialog, startActivityWithNoExtras and the
 * initView/onClickEvent hooks.
 */
public class LoginInActivity extends EvenBusBaseActivity {

    LinearLayoutCompat line_code;
    LinearLayoutCompat line_password;
    TextView text_code;
    LinearLayout text_code_line;
    TextView text_password;
    LinearLayout text_password_line;
    EditText login_phone;
    EditText login_code;
    TextView login_commit;
    TextView login_youke;
    TextView text_getcode;
    CheckBox checkBox_view;
    TextView text_users;
    TextView text_hint;
    TextView text_fix_password;

    TextView login_yijian;

    /**
     * Mirrors the agreement checkbox and changes only through its listener. Submitting and the
     * login_youke button both stop with a toast while it is false.
     */
    Boolean isCheck = false;
    /**
     * True for the SMS-code tab, which initView highlights at start, and false after the password
     * tab is chosen. commitLogin reads it to pick the request fields.
     */
    Boolean issmsCode = true;

    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private TokenResultListener mTokenResultListener;
    private BaseUIConfig mUIConfig;

    /**
     * initView tints the leading phrase with weak_text_color. LinkMovementMethod lets any
     * clickable spans that StringDesignUtil adds respond to taps.
     */
    String textString = "我同意并愿意遵守《用户服务协议》、《隐私政策》";
    /**
     * Both start empty rather than null, so the length checks in the click handlers and in
     * checkLoginCommitButtonEnable work before anything is typed.
     */
    String phoneNumber = "";
    String phoneCode = "";

    /**
     * initView must run before onClickEvent because the listeners attach to views found there.
     * sdkInit must run before BaseUIConfig.init, which receives mPhoneNumberAuthHelper and would
     * otherwise get null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_in);
        ViewUtils.setStatusBarHeight(this, R.id.view_parent);
        initView();
        onClickEvent();
        sdkInit(AppConstants.AUTH_SECRET);
        mUIConfig = BaseUIConfig.init(1, this, mPhoneNumberAuthHelper);
    }

    @Override
    protected void initView() {
        super.initView();

        text_users = (TextView) findViewById(R.id.text_users);
        text_fix_password = (TextView) findViewById(R.id.text_fix_password);
        text_hint = (TextView) findViewById(R.id.text_hint);
        text_getcode = (TextView) findViewById(R.id.text_getcode);
        login_commit = (TextView) findViewById(R.id.login_commit);
        login_youke = (TextView) findViewById(R.id.login_youke);
        login_yijian = (TextView) findViewById(R.id.login_yijian);

        line_code = (LinearLayoutCompat) findViewById(R.id.line_code);
        line_password = (LinearLayoutCompat) findViewById(R.id.line_password);

        text_code = (TextView) findViewById(R.id.text_code);
        text_code_line = (LinearLayout) findViewById(R.id.text_code_line);
        text_password = (TextView) findViewById(R.id.text_password);
        text_password_line = (LinearLayout) findViewById(R.id.text_password_line);
        // Sets up the same selected state the line_code click produces, so the screen opens on the
        // SMS-code tab, matching issmsCode's default of true.
        text_code.setTextColor(getResources().getColor(R.color.login_yellow));
        text_code.setTextSize(20);
        text_code_line.setVisibility(View.VISIBLE);
        text_getcode.setVisibility(View.VISIBLE);

        login_phone = (EditText) findViewById(R.id.login_phone);
        login_code = (EditText) findViewById(R.id.login_code);

        // Both strings are still empty here, so the submit button starts disabled with the
        // disabled drawable.
        checkLoginCommitButtonEnable();


        checkBox_view = (CheckBox) findViewById(R.id.checkBox_view);

        // textString is a non-empty literal, so this branch always runs.
        if (textString.length() > 0) {
            text_users.setText(
                    StringDesignUtil.getSpannableStringBuilder2(
                            textString, new String[]{"我同意并愿意遵守"}, new int[]{getApplicationContext().getResources().getColor(R.color.weak_text_color),}, getApplicationContext()));
            text_users.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    protected void onClickEvent() {
        super.onClickEvent();

        // setDeaultCorlor first resets both tabs and clears login_code. This handler then
        // highlights only its own tab and restores the SMS-specific hints, number keyboard and
        // 6-character cap.
        line_code.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                setDeaultCorlor();
                text_code.setTextSize(20);
                text_code.setTextColor(getResources().getColor(R.color.login_yellow));
                text_code_line.setVisibility(View.VISIBLE);
                text_fix_password.setVisibility(View.GONE);
                text_hint.setVisibility(View.VISIBLE);
                text_getcode.setVisibility(View.VISIBLE);
                login_code.setHint("请输入短信验证码");
                login_phone.setHint("请输入手机号");
                login_code.setInputType(InputType.TYPE_CLASS_NUMBER);
                login_code.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                issmsCode = true;
            }
        });
        line_password.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                setDeaultCorlor();
                text_password.setTextSize(20);
                text_password.setTextColor(getResources().getColor(R.color.login_yellow));
                text_password_line.setVisibility(View.VISIBLE);
                text_fix_password.setVisibility(View.VISIBLE);
                text_hint.setVisibility(View.INVISIBLE);
                text_getcode.setVisibility(View.INVISIBLE);
                login_code.setHint("请输入密码");
                login_phone.setHint("请输入账号或手机号");
                // The password class masks the input. The SMS tab's 6-character cap is lifted: a
                // password set on the reset screen may be longer.
                login_code.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                login_code.setFilters(new InputFilter[]{});
                issmsCode = false;
            }
        });
        // The underline tint follows focus: login_yellow while focused, bg_color otherwise. The
        // code field uses the same rule.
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
        login_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a field that already has focus does not reopen the keyboard by itself,
                // so this forces it up.
                EditTextUtil.showViewSoftInput(getApplicationContext(), login_code);
            }
        });
        login_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged receives the whole current text, so phoneNumber always equals the
                // field, and the button state is re-evaluated on every keystroke.
                phoneNumber = s.toString();
                checkLoginCommitButtonEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        login_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phoneCode = s.toString();
                checkLoginCommitButtonEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        login_commit.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                // Clearing focus fires both focus listeners, resetting the underlines to bg_color
                // before the request starts.
                login_code.clearFocus();
                login_phone.clearFocus();

                // Checks run in order: agreement ticked, then phone longer than 10 characters (an
                // 11-character entry passes, a 10-character one fails), then code non-empty. Only
                // the length of the number is checked, not its digits.
                if (isCheck) {
                    if (phoneNumber.length() > 10) {
                        if (phoneCode.length() > 0) {
                            // The dialog opened here is closed by getUserInfo's response, or by
                            // disDialog on a rejected code, an error status or a network failure.
                            showDialog("");
                            commitLogin(phoneNumber, phoneCode);
                        } else {
                            ToastUtil.makeText(getApplicationContext(), "请输入验证码", true);
                        }
                    } else {
                        ToastUtil.makeText(getApplicationContext(), getApplicationContext().getString(R.string.login_check_phonenumber), true);
                    }
                } else {
                    ToastUtil.makeText(getApplicationContext(), getApplicationContext().getString(R.string.login_check_doc), true);
                }
            }
        });

        login_youke.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                if (isCheck) {
                    // Stores AppConstants.tokenYouke both as the saved token and as tokenUser,
                    // then takes the same getUserInfo and commitLoginLog path as a real login. No
                    // dialog is opened first, though getUserInfo still calls disDialog.
                    SPManager.getInstance().put("token", AppConstants.tokenYouke);

                    AppConstants.tokenUser = AppConstants.tokenYouke;

                    getUserInfo(AppConstants.tokenYouke);
                    commitLoginLog(AppConstants.tokenYouke);
                } else {
                    ToastUtil.makeText(getApplicationContext(), getApplicationContext().getString(R.string.login_check_doc), true);
                }
            }
        });

        login_yijian.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                oneKeyLogin();
            }
        });

        text_getcode.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                // Uses the same more-than-10-characters rule as submitting, but requesting a code
                // does not require the agreement checkbox.
                if (phoneNumber.length() > 10) {
                    getSmsCode(phoneNumber);
                } else {
                    ToastUtil.makeText(getApplicationContext(), getApplicationContext().getString(R.string.login_check_phonenumber), true);
                }
            }
        });

        checkBox_view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck = isChecked;
            }
        });

        text_fix_password.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                //忘记密码
                startActivityWithNoExtras(ForgotPasswordActivity.class);
            }
        });
    }

    /**
     * Puts both tab headers in the unselected style: 18 sp, black_qc, underlines hidden,
     * text_getcode hidden. Clearing login_code fires its watcher, which empties phoneCode and
     * disables submit, so text typed on one tab never carries over to the other. Each tab handler
     * then re-shows what its own tab needs.
     */
    public void setDeaultCorlor() {
        text_code.setTextSize(18);
        text_password.setTextSize(18);

        text_code.setTextColor(getResources().getColor(R.color.black_qc));
        text_password.setTextColor(getResources().getColor(R.color.black_qc));

        text_password_line.setVisibility(View.INVISIBLE);
        text_code_line.setVisibility(View.INVISIBLE);
        text_getcode.setVisibility(View.INVISIBLE);

        login_code.setText("");
    }


    /**
     * Enables the button only when both fields have at least one character. For example, phone "1"
     * with an empty code stays disabled. The stricter length rules are checked only on click.
     */
    public void checkLoginCommitButtonEnable() {

        if (phoneNumber.length() == 0 || phoneCode.length() == 0) {
            login_commit.setEnabled(false);
            login_commit.setBackground(getResources().getDrawable(R.drawable.selector_login_buttonenble));
        } else {
            login_commit.setEnabled(true);
            login_commit.setBackground(getResources().getDrawable(R.drawable.selector_login_button));
        }
    }

    /**
     * The parameters shadow the fields of the same names. Both modes call the same endpoint:
     * issmsCode picks either smsCode with isNoSmsCodeLogin "0", or password with isNoSmsCodeLogin
     * "2".
     */
    public void commitLogin(String phoneNumber, String phoneCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phoneNumber);
        if (issmsCode) {
            map.put("smsCode", phoneCode);
            map.put("isNoSmsCodeLogin", "0");
        } else {
            map.put("password", phoneCode);
            map.put("isNoSmsCodeLogin", "2");
        }

        Network.builder().create(RequestApi.class).loginInWithPassword(map).enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                if (response.isSuccessful()) {
                    if (getApplicationContext() == null) {
                        return;
                    }
                    LoginBean loginBean = response.body();
                    // Only code 0 counts as accepted. The token and userId are persisted and
                    // tokenUser is set before getUserInfo and commitLoginLog are sent. The two
                    // calls run in parallel and neither waits for the other.
                    if (loginBean.getCode() == 0) {
                        SPManager.getInstance().put("token", loginBean.getToken());
                        SPManager.getInstance().put("userId", loginBean.getUserId());

                        AppConstants.tokenUser = loginBean.getToken();

                        getUserInfo(loginBean.getToken());
                        commitLoginLog(loginBean.getToken());

                    } else {
                        // A rejected code closes the dialog here. On success it stays open
                        // until getUserInfo answers.
                        ToastUtil.makeText(getApplicationContext(), loginBean.getMsg(), true);
                        disDialog();
                    }
                } else {
                    // A non-2xx status closes the dialog without any message.
                    disDialog();
                }

            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                disDialog();
            }
        });
    }

    /**
     * The shared last step of every login route. The dialog is closed as soon as any response or
     * failure arrives. When data is present, nickname and head image are stored, and the mobile is
     * stored only when non-null, so an older userPhone survives otherwise. finish() after opening
     * MainActivity keeps Back from returning here. When data is null, the server's return message
     * is shown and the user stays on this screen.
     */
    public void getUserInfo(String token) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);

        Network.builder().create(RequestApi.class).getUserInfo(map).enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                disDialog();
                if (response.isSuccessful()) {
                    if (getApplicationContext() == null) {
                        return;
                    }

                    UserInfoBean userInfoBean = response.body();

                    if (userInfoBean.getData() != null) {
                        SPManager.getInstance().put("userName", userInfoBean.getData().getNickName());
                        SPManager.getInstance().put("userImage", userInfoBean.getData().getHeadImg());

                        if (userInfoBean.getData().getMobile() != null){
                            SPManager.getInstance().put("userPhone", userInfoBean.getData().getMobile());
                        }

                        startActivityWithNoExtras(MainActivity.class);
                        finish();
                    } else {
                        ToastUtil.makeText(getApplicationContext(), userInfoBean.getReturnMsg(), true);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                disDialog();
            }
        });
    }

    /**
     * Sent alongside getUserInfo. Both callbacks are empty, so its result and any failure have no
     * effect on the login.
     */
    public void commitLoginLog(String token) {

        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);

        Network.builder().create(RequestApi.class).commitLog(map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }

    /**
     * Requests a code for the given number. No dialog is shown, and a network failure produces no
     * message.
     */
    public void getSmsCode(String phoneNumber) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phoneNumber);

        Network.builder().create(RequestApi.class).getSmsCode(map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (getApplicationContext() == null) {
                        return;
                    }

                    JSONObject jsonObject = Network.JxResponse(response);
                    if (Network.JxResponseValuesIsEffective(jsonObject)) {
                        // Passes TimerCount a span of 60000 and a step of 1000 together with
                        // text_getcode, and starts it only after the server reports an effective
                        // response.
                        new TimerCount(60000, 1000, text_getcode).start();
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

    /**
     * Creates the helper with a listener that is also kept in mTokenResultListener, so oneKeyLogin
     * can reuse the same listener. Each success callback shows login_yijian and each failure hides
     * it, so the button's visibility follows the latest result the helper reports. The listener is
     * registered before setAuthSDKInfo and checkEnvAvailable(1) are called.
     */
    public void sdkInit(String secretInfo) {
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {

                LogUtils.error("获取token成功");
                login_yijian.setVisibility(View.VISIBLE);

                mPhoneNumberAuthHelper.hideLoginLoading();
                // Exceptions from parsing the result or from the calls below are printed and
                // swallowed, so a malformed result string leaves the auth page as it is.
                try {
                    TokenRet ret = TokenRet.fromJson(s);
                    if ("600001".equals(ret.getCode())) {
                    }
                    // Only a result whose code equals this string closes the auth page and
                    // detaches the listener. Its token is forwarded to getOneKeyInfo only when the
                    // request code is 0.
                    if ("600000".equals(ret.getCode())) {
                        LogUtils.error("获取token成功:" + ret.getCode());
                        mPhoneNumberAuthHelper.quitLoginPage();
                        mPhoneNumberAuthHelper.setAuthListener(null);

                        if (ret.getRequestCode() == 0) {
                            String token = ret.getToken();
                            getOneKeyInfo(token);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTokenFailed(String s) {
                // A failure hides the loading state, closes the auth page and detaches the auth
                // listener, so no further callbacks reach this handler from that page.
                LogUtils.error("获取token失败");
                login_yijian.setVisibility(View.GONE);

                mPhoneNumberAuthHelper.hideLoginLoading();
                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        });

        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo(secretInfo);
        mPhoneNumberAuthHelper.checkEnvAvailable(1);
    }
    /**
     * Fetches the helper again with the stored listener and applies every page setting, including
     * mUIConfig's layout from onCreate, before getLoginToken is asked for a token with a timeout
     * of 5000.
     */
    private void oneKeyLogin() {
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), mTokenResultListener);
        mPhoneNumberAuthHelper.checkEnvAvailable();
        mUIConfig.configAuthPage();
        mPhoneNumberAuthHelper.userControlAuthPageCancel();
        mPhoneNumberAuthHelper.setAuthPageUseDayLight(false);
        mPhoneNumberAuthHelper.closeAuthPageReturnBack(false);
        mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true);
        mPhoneNumberAuthHelper.expandAuthPageCheckedScope(true);
        getLoginToken(5000);
    }


    public void getLoginToken(int timeout) {
        mPhoneNumberAuthHelper.getLoginToken(this, timeout);
    }


    /**
     * Opens the dialog, then sends the SDK token as accessToken along with the current
     * AppConstants.tokenUser. On any 2xx response the dialog is closed here, before getUserInfo
     * runs. A response without a "data" key does nothing more.
     */
    public void getOneKeyInfo(String values) {
        showDialog("");

        HashMap<String, String> map = new HashMap<>();
        map.put("accessToken", values);

        Network.builder().create(RequestApi.class).getUserOneKeyInfo(map, AppConstants.tokenUser).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {

                    if (getApplicationContext() == null) {
                        return;
                    }
                    disDialog();
                    JSONObject jsonObject = Network.JxResponse(response);
                    if (Network.JxResponseValuesIsEffective(jsonObject)) {
                        if (jsonObject.containsKey("data")) {
                            // Both values come from "data"; they are saved and passed on, just as
                            // commitLogin does with its response.
                            String token = jsonObject.getJSONObject("data").getString("token");
                            String userID = jsonObject.getJSONObject("data").getString("userId");

                            SPManager.getInstance().put("token", token);
                            SPManager.getInstance().put("userId", userID);

                            getUserInfo(token);
                            commitLoginLog(token);
                        }
                    } else {
                        ToastUtil.makeText(getApplicationContext(), jsonObject.getString("msg"), true);
                    }
                } else {
                    disDialog();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                disDialog();
            }
        });

    }

    /**
     * Runs sdkInit every time the screen returns to the foreground, replacing the helper and
     * listener and checking the environment again. Because onResume follows onCreate, sdkInit runs
     * twice on first launch.
     */
    @Override
    protected void onResume() {
        super.onResume();
        sdkInit(AppConstants.AUTH_SECRET);
    }

    /**
     * Drops this activity's references to the helper and its listener when the screen is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPhoneNumberAuthHelper = null;
        mTokenResultListener = null;
    }
}
