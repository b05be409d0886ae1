/*
 * Opens settings the way a signed-in user does, through the Mine tab, then checks its rows against
 * the fake server and local storage. The cache size is measured with a file written into the
 * course download folder. The continuous-play switch is checked in SPManager and in MessageTag on
 * a new settings screen. The document rows are compared with the server's docs table. The two
 * log-off paths, by SMS code and by password, end with the user row gone from the server, the
 * token dropped and the login screen started.
 */
package com.alrono.youth.ui.activity;

import static com.alrono.youth.ui.activity.LoginTest.tap;
import static com.alrono.youth.ui.activity.LoginTest.toast;
import static com.alrono.youth.ui.activity.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.AppTestBase;
import com.alrono.youth.Host;
import com.alrono.youth.R;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.CommonDownPath;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.utils.SPManager;
import com.github.iielse.switchbutton.SwitchView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Settings: cache, the continuous-play switch, documents, update check, and logging off the account. */
public class SettingAppTest extends AppTestBase {

    /** Settings as the Mine tab opens it, for a signed-in user (the Mine tab keeps their phone). */
    static SettingAppActivity settingsOf(String mobile) throws Exception {
        Host.signIn(mobile);
        MainActivity main = Host.start(MainActivity.class);
        tap(main, R.id.line_mine);
        // The phone appearing in SPManager shows the Mine tab has finished loading the user before
        // settings is opened.
        Host.waitUntil("the phone kept", () -> SPManager.getInstance().contains("userPhone"));
        tap(main, R.id.contrain_set);
        // Host.next() takes the activity the settings button started.
        return (SettingAppActivity) Host.next();
    }

    @Test
    public void clearingTheCacheDropsItsSizeTheSwitchIsKeptAndANewerVersionIsOffered() throws Exception {
        File course = new File(CommonDownPath.downCourseInfo(RuntimeEnvironment.getApplication()), "100011.mp4");
        // 3 × 1024 × 1024 = 3,145,728 zero bytes, which the cache row shows as 3.00 M.
        Files.write(course.toPath(), new byte[3 * 1024 * 1024]);
        SettingAppActivity settings = settingsOf("13800000001");
        assertTrue(Host.screen(settings).contains("text_cache: 3.00 M"));
        tap(settings, R.id.view_cache);
        // This is the confirm button of the dialog the cache row opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_confirm).performClick();
        assertEquals(View.INVISIBLE, settings.findViewById(R.id.text_cache).getVisibility());
        // After clearing, the size text is INVISIBLE (still taking its space) and the course file
        // is deleted.
        assertFalse(course.exists());

        settings.findViewById(R.id.switch_button).performClick();
        assertTrue(SPManager.getInstance().getBoolean("continuousPlay"));
        // The static flag is reset first, so a true value once the new screen starts shows it was
        // restored from SPManager.
        MessageTag.switchButtonStatus = false;
        SettingAppActivity again = Host.start(SettingAppActivity.class);
        assertTrue(((SwitchView) again.findViewById(R.id.switch_button)).isOpened());
        assertTrue(MessageTag.switchButtonStatus);

        tap(again, R.id.line_update);
        // The update check answers with the server's v1.6.6 and its release notes.
        Host.waitForText(again, "dialog_title: v1.6.6");
        assertTrue(Host.screen(again).contains("1. 新增早睡打卡"));
    }

    @Test
    public void eachDocumentOpensByItsTypeWithTheServersText() throws Exception {
        JSONObject user = Host.server.store.first("users", "mobile", "13800000001");
        // The server's user row is edited before signing in, so settings loads a ranked user who
        // has agreed to the rules, and the ranking rules row then shows.
        user.put("userRank", 3);
        user.put("signStatus", 2);
        SettingAppActivity settings = settingsOf("13800000001");
        Host.waitForText(settings, "text_signvalues: 排名规则与奖品发放规则");
        String screen = Host.screen(settings);
        assertTrue(screen.contains(": 用户协议\n: 隐私政策\n: 第三方SDK列表\n") && screen.contains(": 注销账号\n"));
        assertTrue(screen.contains(": 清除缓存\n") && screen.contains(": 检查更新\n") && screen.contains(": 连续播放\n"));
        View back = settings.findViewById(R.id.image_back), title = settings.findViewById(R.id.title_content);
        // The two vertical spans overlap: the title starts above the back button's bottom and the
        // back button starts above the title's bottom.
        assertTrue("the title stands on the back button's row", title.getTop() < back.getBottom() && back.getTop() < title.getBottom());
        int[] rows = {R.id.line_user, R.id.line_privacy, R.id.line_movein, R.id.line_sign};
        // These are the document pages' titles; the third differs from the row label 第三方SDK列表
        // because the page shows the server document's title.
        String[] titles = {"用户协议", "隐私政策", "第三方SDK目录", "排名规则与奖品发放规则"};
        for (int i = 0; i < rows.length; i++) {
            tap(settings, rows[i]);
            Activity doc = Host.next();
            Host.waitForText(doc, "title_content: " + titles[i]);
            String content = Host.server.store.first("docs", "title", titles[i]).getString("content");
            // HTML tags are stripped from the stored content and only its first six characters are
            // compared; content shorter than six characters after stripping would throw.
            assertTrue(Host.screen(doc).contains("text_html: " + content.replaceAll("<[^>]+>", "").substring(0, 6)));
        }
    }

    @Test
    public void anAccountLoggedOffBySmsCodeIsGoneFromTheServer() throws Exception {
        SettingAppActivity settings = settingsOf("13800000002");
        tap(settings, R.id.constrain_logoff);
        LogOffActivity logoff = (LogOffActivity) Host.next();
        tap(logoff, R.id.text_logoff);
        // text_line1 in the log-off dialog picks the SMS-code path.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_line1).performClick();
        SmsCodeLogoffActivity sms = (SmsCodeLogoffActivity) Host.next();
        assertTrue(Host.screen(sms).contains("text_phone: 发送至手机13800000002"));
        tap(sms, R.id.text_getCode);
        // The button counting down from 60s shows the code was requested.
        Host.waitForText(sms, "text_getCode: 60s");
        String code = Host.server.store.smsCode("13800000002");
        type(sms, R.id.edit7, code);
        // The whole code is typed into edit7, and the sixth box, edit6, shows its sixth character
        // (index 5).
        assertTrue(Host.screen(sms).contains("edit6: " + code.charAt(5)));
        Host.waitUntil("the log-off", () -> Host.server.store.first("users", "mobile", "13800000002") == null);
        Host.waitUntil("login", () -> "账户已注销".equals(toast()));
        assertEquals(LoginInActivity.class, Host.next().getClass());
        // Locally the saved token is removed and the user token falls back to the guest token.
        assertFalse(SPManager.getInstance().contains("token"));
        assertEquals(AppConstants.tokenYouke, AppConstants.tokenUser);
    }

    @Test
    public void anAccountLoggedOffByPasswordIsGoneFromTheServerAndAWrongOneIsRefused() throws Exception {
        SettingAppActivity settings = settingsOf("13800000001");
        tap(settings, R.id.constrain_logoff);
        LogOffActivity logoff = (LogOffActivity) Host.next();
        tap(logoff, R.id.text_logoff);
        // text_line2 picks the password path.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_line2).performClick();
        PasswordCancaleActivity password = (PasswordCancaleActivity) Host.next();
        type(password, R.id.login_password, "youth12");
        tap(password, R.id.text_cancle);
        Host.waitUntil("the refusal", () -> "密码错误".equals(toast()));
        // After the wrong password the server still holds the user's token, so nothing was logged
        // off.
        assertTrue(Host.server.store.tokens.containsKey(AppConstants.tokenUser));

        type(password, R.id.login_password, "youth123");
        tap(password, R.id.text_cancle);
        Host.waitUntil("the log-off", () -> "账户已注销".equals(toast()));
        assertNull(Host.server.store.first("users", "mobile", "13800000001"));
        assertEquals(LoginInActivity.class, Host.next().getClass());
        assertEquals(AppConstants.tokenYouke, AppConstants.tokenUser);
    }
}
