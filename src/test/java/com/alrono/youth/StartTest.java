/*
 * Checks both kinds of launch within one test. The first start confirms the consent dialog and
 * reaches MainActivity with server content, including one banner page per stored ad. A second
 * start keeps the stored consent, skips the dialog and moves on to MainActivity by itself.
 */
package com.alrono.youth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alrono.youth.ui.activity.MainActivity;
import com.alrono.youth.ui.activity.WelcomeActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The app starts as a phone starts it: consent on the first run, then the home tab with the server's content. */
public class StartTest extends AppTestBase {

    @Test
    public void firstStartAsksConsentThenShowsTheHomeTabAndLaterStartsGoStraightThere() throws Exception {
        Activity welcome = Host.start(WelcomeActivity.class);
        assertTrue(Host.screen(welcome).contains("dialog_title: 服务协议和隐私政策"));
        // Confirming consent lets welcome ask for the next screen, which follow then starts.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_confirm).performClick();
        Activity main = Host.follow(welcome);
        assertEquals(MainActivity.class, main.getClass());
        Host.waitForText(main, "精选好课");
        assertTrue(Host.screen(main).contains("title_one: 线下与训练营"));
        Banner<?, ?> banner = main.findViewById(R.id.main_banner);
        // The banner must hold one page for each ad the server stores with position "index".
        assertEquals(Host.server.store.where("ads", "position", "index").size(), banner.getRealCount());

        // The second start runs in the same test, so the consent saved by the confirmation above
        // still applies.
        Activity again = Host.start(WelcomeActivity.class);
        assertFalse(Host.screen(again).contains("服务协议和隐私政策"));
        Host.waitUntil("the jump to the home tab", again::isFinishing);
        assertEquals(MainActivity.class, Host.follow(again).getClass());
    }
}
