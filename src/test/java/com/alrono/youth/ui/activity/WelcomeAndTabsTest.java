/*
 * Checks the consent screen's refusal, and that the main screen's bottom tabs swap pages, each
 * page found by a text only it shows.
 */
package com.alrono.youth.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alrono.youth.AppTestBase;
import com.alrono.youth.Browse;
import com.alrono.youth.Host;
import com.alrono.youth.R;
import com.alrono.youth.utils.SPManager;

import org.junit.Test;

/** The first start's refusal (the agree path is StartTest's) and the main screen's tabs. */
public class WelcomeAndTabsTest extends AppTestBase {

    @Test
    public void refusingTheConsentLeavesWithoutATokenAndTheNextStartAsksAgain() throws Exception {
        Activity welcome = Host.start(WelcomeActivity.class);
        Browse.tap(welcome, "不同意并退出");
        assertTrue(welcome.isFinishing());
        // Refusing finishes the welcome screen, starts no other screen and stores no token.
        assertNull(Host.next());
        assertFalse(SPManager.getInstance().contains("token"));
        // A fresh welcome screen shows the agreement text again.
        assertTrue(Host.screen(Host.start(WelcomeActivity.class)).contains("服务协议和隐私政策"));
    }

    @Test
    public void eachTabShowsItsOwnPage() throws Exception {
        Activity main = Browse.home();
        main.findViewById(R.id.line_mj).performClick();
        Host.waitForText(main, "最新文创");
        assertFalse(Host.screen(main).contains("精选好课"));
        main.findViewById(R.id.line_mine).performClick();
        Host.waitForText(main, "text_name: 登录/注册");
        assertFalse(Host.screen(main).contains("最新文创"));
        main.findViewById(R.id.line_index).performClick();
        // The home page was already shown at start, so idling the looper is enough after switching
        // back to it.
        Host.idle();
        assertTrue(Host.screen(main).contains("精选好课"));
        assertFalse(Host.screen(main).contains("登录/注册"));
    }
}
