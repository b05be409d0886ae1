/*
 * Drives the login screens as a user would, against Host's test server. It covers SMS-code login
 * from the guest start, password login and logout back to guest, and one-key login when
 * PhoneNumberAuthHelper holds a token. It also covers resetting a forgotten password, resuming a
 * saved login on a later start, and the refusals for bad input. The helpers wait for login to
 * finish, then check the name on the Mine tab, while SPManager and AppConstants.tokenUser show
 * what the app kept. AppConstants.tokenUser is static state, so startAgain resets it to act like a
 * new process.
 */
package com.alrono.youth.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.AppTestBase;
import com.alrono.youth.Host;
import com.alrono.youth.R;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.utils.SPManager;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Login (SMS code, password, guest, one-key) and the forgotten password, from the app's start. */
public class LoginTest extends AppTestBase {

    /**
     * Reads the latest custom toast through its toast_txt view, or gives null when no toast has
     * been shown.
     */
    static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_txt)).getText().toString();
    }

    /**
     * setText fires the field's text watchers as typing would, so buttons that depend on the input
     * update.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A tap a moment after the last one (the app's click listeners ignore a second tap within 500 ms). */
    static void tap(Activity activity, int id) {
        // Advancing the main looper's clock by 500 ms also runs every task that falls due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        activity.findViewById(id).performClick();
    }

    /** The first start as a guest, then the Mine tab. */
    static MainActivity mineTabFromTheStart() throws Exception {
        Activity welcome = Host.start(WelcomeActivity.class);
        // Accepting the first-start dialog lets the welcome page move on to MainActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_confirm).performClick();
        MainActivity main = (MainActivity) Host.follow(welcome);
        tap(main, R.id.line_mine);
        // A guest's Mine tab shows the login prompt instead of a name.
        Host.waitForText(main, "text_name: 登录/注册");
        return main;
    }

    /** Waits for login to hand on to the home screen and opens its Mine tab. */
    static MainActivity homeAfter(LoginInActivity login, String name) throws Exception {
        // Login finishing is the sign that it succeeded; the home screen is the next activity
        // started.
        Host.waitUntil("login to finish", login::isFinishing);
        MainActivity main = (MainActivity) Host.next();
        tap(main, R.id.line_mine);
        Host.waitForText(main, "text_name: " + name);
        return main;
    }

    @Test
    public void aGuestLogsInByTheSmsCodeTheServerSentAndTheMineTabShowsThem() throws Exception {
        MainActivity guest = mineTabFromTheStart();
        tap(guest, R.id.text_name);
        LoginInActivity login = (LoginInActivity) Host.next();
        type(login, R.id.login_phone, "13800000002");
        tap(login, R.id.text_getcode);
        // The code button counts down from 60 s and stays disabled meanwhile.
        Host.waitForText(login, "text_getcode: 60s");
        assertFalse(login.findViewById(R.id.text_getcode).isEnabled());
        // The code typed is the one the server stored for this number.
        type(login, R.id.login_code, Host.server.store.smsCode("13800000002"));
        ((CheckBox) login.findViewById(R.id.checkBox_view)).setChecked(true);
        tap(login, R.id.login_commit);

        homeAfter(login, "晨曦同学");
        assertEquals("2", SPManager.getInstance().getString("userId"));
        // The token saved in SPManager equals AppConstants.tokenUser, and the server maps that
        // token to user 2.
        assertEquals(Host.server.store.first("users", "id", "2"), Host.server.store.tokens.get(AppConstants.tokenUser));
        assertEquals(AppConstants.tokenUser, SPManager.getInstance().getString("token"));
        assertEquals("13800000002", SPManager.getInstance().getString("userPhone"));
    }

    @Test
    public void aUserLogsInByPasswordAndAfterLoggingOutAsAGuest() throws Exception {
        LoginInActivity login = Host.start(LoginInActivity.class);
        // line_password switches to password entry, after which login_code takes the password.
        tap(login, R.id.line_password);
        type(login, R.id.login_phone, "13800000001");
        type(login, R.id.login_code, "youth123");
        ((CheckBox) login.findViewById(R.id.checkBox_view)).setChecked(true);
        tap(login, R.id.login_commit);
        MainActivity main = homeAfter(login, "青创学员");
        assertEquals("1", SPManager.getInstance().getString("userId"));

        tap(main, R.id.contrain_set);
        SettingAppActivity settings = (SettingAppActivity) Host.next();
        tap(settings, R.id.exit_commit);
        // Logging out removes the token from SPManager and reopens the login page.
        assertFalse(SPManager.getInstance().contains("token"));
        LoginInActivity again = (LoginInActivity) Host.next();
        ((CheckBox) again.findViewById(R.id.checkBox_view)).setChecked(true);
        tap(again, R.id.login_youke);
        homeAfter(again, "登录/注册");
        assertEquals(AppConstants.tokenYouke, SPManager.getInstance().getString("token"));
        // Guest login sets both the stored token and the in-memory one to tokenYouke.
        assertEquals(AppConstants.tokenYouke, AppConstants.tokenUser);
    }

    @Test
    public void oneKeyLoginIsOfferedOnlyWhereTheCarrierGivesANumber() throws Exception {
        LoginInActivity login = Host.start(LoginInActivity.class);
        Host.idle();
        // Without a one-key token, the one-key entry stays hidden and the usual login button
        // shows.
        assertEquals(View.GONE, login.findViewById(R.id.login_yijian).getVisibility());
        assertTrue(Host.screen(login).contains("login_commit: 登录"));

        // A token set on PhoneNumberAuthHelper makes a newly started login page offer one-key
        // login; finally clears it so later tests don't inherit it.
        PhoneNumberAuthHelper.setOneKeyToken("onekey-13800000001");
        try {
            LoginInActivity phone = Host.start(LoginInActivity.class);
            assertEquals(View.VISIBLE, phone.findViewById(R.id.login_yijian).getVisibility());
            tap(phone, R.id.login_yijian);
            homeAfter(phone, "青创学员");
            assertEquals("1", SPManager.getInstance().getString("userId"));
        } finally {
            PhoneNumberAuthHelper.setOneKeyToken(null);
        }
    }

    @Test
    public void aForgottenPasswordIsResetBySmsCodeAndTheNewOneLogsIn() throws Exception {
        LoginInActivity login = Host.start(LoginInActivity.class);
        tap(login, R.id.line_password);
        // The forgotten-password link is reached from password mode.
        tap(login, R.id.text_fix_password);
        ForgotPasswordActivity forgot = (ForgotPasswordActivity) Host.next();
        type(forgot, R.id.login_phone, "13800000003");
        tap(forgot, R.id.text_getcode);
        Host.waitForText(forgot, "text_getcode: 60s");
        type(forgot, R.id.login_code, Host.server.store.smsCode("13800000003"));
        type(forgot, R.id.login_password, "spring2026");
        tap(forgot, R.id.login_reset);
        Host.waitUntil("the reset", forgot::isFinishing);
        // The reset is checked in the server's user row for that number.
        assertEquals("spring2026", Host.server.store.first("users", "mobile", "13800000003").getString("password"));

        // Back on the first login page, still in password mode, the new password logs in.
        type(login, R.id.login_phone, "13800000003");
        type(login, R.id.login_code, "spring2026");
        ((CheckBox) login.findViewById(R.id.checkBox_view)).setChecked(true);
        tap(login, R.id.login_commit);
        homeAfter(login, "小满");
    }

    /** A later start of the app (a new process: nothing but SPManager kept) and its Mine tab. */
    static MainActivity startAgain(String name) throws Exception {
        // The in-memory token goes back to the guest one, as in a new process, so only what
        // SPManager kept can restore a login.
        AppConstants.tokenUser = AppConstants.tokenYouke;
        Activity welcome = Host.start(WelcomeActivity.class);
        // This time no first-start dialog is shown, and the welcome page moves on by itself.
        Host.waitUntil("the jump to the home tab", welcome::isFinishing);
        MainActivity main = (MainActivity) Host.follow(welcome);
        tap(main, R.id.line_mine);
        Host.waitForText(main, "text_name: " + name);
        return main;
    }

    @Test
    public void theNextStartResumesTheLoginKeptInSpManagerAndAfterLoggingOutStartsAsAGuest() throws Exception {
        mineTabFromTheStart();
        // Host.signIn logs in directly after the guest start; startAgain must then pick that login
        // up from SPManager.
        JSONObject user = Host.signIn("13800000001");
        MainActivity main = startAgain("青创学员");
        // The restored token maps to the same user on the server.
        assertEquals(user, Host.server.store.tokens.get(AppConstants.tokenUser));
        tap(main, R.id.contrain_set);
        tap(Host.next(), R.id.exit_commit);
        assertEquals(LoginInActivity.class, Host.next().getClass());
        // After logging out, the next start is a guest again.
        startAgain("登录/注册");
        assertEquals(AppConstants.tokenYouke, SPManager.getInstance().getString("token"));
    }

    @Test
    public void loginRefusesAWrongOrEmptyPhoneOrCodeAndAnUntickedAgreement() throws Exception {
        LoginInActivity login = Host.start(LoginInActivity.class);
        TextView commit = login.findViewById(R.id.login_commit);
        // With a ten-digit number, the code request is refused, no code is stored and login stays
        // disabled.
        type(login, R.id.login_phone, "1380000000");
        tap(login, R.id.text_getcode);
        assertEquals("请输入正确的手机号", toast());
        assertTrue(Host.server.store.smsCodes.isEmpty());
        assertFalse(commit.isEnabled());

        type(login, R.id.login_code, "123456");
        // With a code typed but the box unticked, both login and guest login are refused with the
        // agreement toast.
        tap(login, R.id.login_commit);
        assertEquals("请先阅读并勾选用户协议和隐私政策", toast());
        tap(login, R.id.login_youke);
        assertEquals("请先阅读并勾选用户协议和隐私政策", toast());
        ((CheckBox) login.findViewById(R.id.checkBox_view)).setChecked(true);
        tap(login, R.id.login_commit);
        // Once the box is ticked, the phone number is still checked.
        assertEquals("请输入正确的手机号", toast());

        type(login, R.id.login_phone, "13800000001");
        tap(login, R.id.text_getcode);
        Host.waitForText(login, "text_getcode: 60s");
        String code = Host.server.store.smsCode("13800000001");
        // The code typed is chosen to be certain to differ from the one the server sent.
        type(login, R.id.login_code, code.equals("000000") ? "000001" : "000000");
        tap(login, R.id.login_commit);
        Host.waitUntil("the refusal", () -> "验证码错误".equals(toast()));
        // Emptying the code disables login again, and nothing was kept: the page is still open and
        // no userId was stored.
        type(login, R.id.login_code, "");
        assertFalse(commit.isEnabled());
        assertFalse(login.isFinishing());
        assertFalse(SPManager.getInstance().contains("userId"));
    }
}
