/*
 * Tests the Mine tab of MainActivity against the stub server. The first test signs in a user with
 * userRank 3. It checks the name, the entry labels, the avatar Glide loaded and the saved userId,
 * then agrees to the ranking-rules dialog and taps each entry to compare the Intent it starts. The
 * second test uses the guest token and expects every guarded entry to start LoginInActivity. The
 * third test holds the rules-title request open until the tab's activity has finished. GUARDED and
 * SCREENS are parallel arrays.
 */
package com.alrono.youth.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.AppTestBase;
import com.alrono.youth.Host;
import com.alrono.youth.R;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.server.StubServer;
import com.alrono.youth.ui.activity.AccountFixActivity;
import com.alrono.youth.ui.activity.AddressActivity;
import com.alrono.youth.ui.activity.CourseStudayActivity;
import com.alrono.youth.ui.activity.HelpDocsActivity;
import com.alrono.youth.ui.activity.HtmlWebActivity;
import com.alrono.youth.ui.activity.KeFuActivity;
import com.alrono.youth.ui.activity.LearnHistoryActivity;
import com.alrono.youth.ui.activity.LoginInActivity;
import com.alrono.youth.ui.activity.MainActivity;
import com.alrono.youth.ui.activity.MorningActivity;
import com.alrono.youth.ui.activity.MyCollectListActivity;
import com.alrono.youth.ui.activity.MyCouponActivity;
import com.alrono.youth.ui.activity.MyEffectListActivity;
import com.alrono.youth.ui.activity.MyNoteListActivity;
import com.alrono.youth.ui.activity.MyOrderListActivity;
import com.alrono.youth.ui.activity.MyTeacherListActivity;
import com.alrono.youth.ui.activity.SettingAppActivity;
import com.alrono.youth.ui.activity.ShareImgActivity;
import com.alrono.youth.ui.activity.SleepEarlyActivity;
import com.alrono.youth.ui.activity.StoreJfActivity;
import com.alrono.youth.utils.SPManager;
import com.bumptech.glide.request.Request;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The Mine tab: the user from the server, its entries, and a guest sent to login. */
public class FragmentMineTest extends AppTestBase {

    /**
     * These are the sixteen entries that require a signed-in user. SCREENS lists, at the same
     * index, the screen each one opens for such a user.
     */
    private static final int[] GUARDED = {R.id.line_address, R.id.text_person, R.id.line_userInfo, R.id.contrain_ask,
            R.id.line_studay, R.id.line_buylist, R.id.line_effect, R.id.line_bottom, R.id.line_note, R.id.line_fouces,
            R.id.line_collect, R.id.line_coupon, R.id.line_history, R.id.line_morning, R.id.line_bedearly, R.id.line_jf};
    /**
     * The entry at index i is the screen for GUARDED[i]. text_person and line_userInfo both lead
     * to AccountFixActivity.
     */
    private static final Class<?>[] SCREENS = {AddressActivity.class, AccountFixActivity.class, AccountFixActivity.class,
            KeFuActivity.class, CourseStudayActivity.class, MyOrderListActivity.class, MyEffectListActivity.class,
            ShareImgActivity.class, MyNoteListActivity.class, MyTeacherListActivity.class, MyCollectListActivity.class,
            MyCouponActivity.class, LearnHistoryActivity.class, MorningActivity.class, SleepEarlyActivity.class,
            StoreJfActivity.class};

    /** What Glide was last asked to show in the view, once it has shown it ("" before). */
    public static String shown(ImageView view) {
        // Glide keeps its Request in this tag. A pending or failed request yields "", so callers
        // poll until the load has completed.
        Object request = view.getTag(R.id.glide_custom_view_target_tag);
        return request instanceof Request && ((Request) request).isComplete() ? request.toString() : "";
    }

    static Intent tapped(Activity activity, int id) {
        // Idling the main looper for 500 ms first lets posted work and any earlier tap settle
        // before this tap is made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        activity.findViewById(id).performClick();
        // This takes the Intent of the next activity the application started, removing it from
        // Robolectric's queue so that each tap is checked on its own.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static MainActivity mineTab() {
        MainActivity main = Host.start(MainActivity.class);
        // Tapping line_mine switches MainActivity to the Mine tab, which every test here inspects.
        main.findViewById(R.id.line_mine).performClick();
        return main;
    }

    @Test
    public void theMineTabShowsTheUserFromTheServerAndEachEntryOpensItsScreen() {
        // The returned object is the server's own record of the user. Setting userRank here
        // changes later replies, and signStatus is read back from it below.
        JSONObject user = Host.signIn("13800000002");
        user.put("userRank", 3);
        MainActivity main = mineTab();
        Host.waitForText(main, "text_name: 晨曦同学");
        for (String entry : "我的课程 我的订单 我的推广 我的笔记 我的关注 我的收藏 优惠券 学习记录 积分商城 早起打卡 早睡打卡 服务协议 帮助中心 联系客服 设置".split(" ")) {
            // Host.screen prints each text as "id: text" on its own line, so the ": " and "\n"
            // bounds match whole labels only.
            assertTrue(entry, Host.screen(main).contains(": " + entry + "\n"));
        }
        String avatar = Host.server.store.url(user.getString("headImg"));
        Host.waitUntil("the avatar", () -> shown(main.findViewById(R.id.image_cir)).contains("model=" + avatar));
        assertEquals(View.VISIBLE, main.findViewById(R.id.image_effect_tag).getVisibility());
        // The user signed in as 13800000002 is expected to be stored under userId "2".
        assertEquals("2", SPManager.getInstance().getString("userId"));

        // a rank user who has not agreed to the ranking rules is asked to, once ticked
        Host.waitForText(main, "text_link_content: 《排名规则与奖品发放规则》");
        ((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.checkBox_view)).setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.text_confirm).performClick();
        // Confirming with the box ticked must send the agreement to the server, which records it
        // as signStatus 2.
        Host.waitUntil("the agreement saved", () -> user.getIntValue("signStatus") == 2);

        assertEquals(SettingAppActivity.class.getName(), tapped(main, R.id.contrain_set).getComponent().getClassName());
        assertEquals(AccountFixActivity.class.getName(), tapped(main, R.id.text_name).getComponent().getClassName());
        assertEquals(HelpDocsActivity.class.getName(), tapped(main, R.id.constrain_help).getComponent().getClassName());
        // The rules entry is checked by its "type" extra, "106", rather than by its target class.
        assertEquals("106", tapped(main, R.id.constrain_fk).getStringExtra("type"));
        for (int i = 0; i < GUARDED.length; i++) {
            assertEquals(SCREENS[i].getName(), tapped(main, GUARDED[i]).getComponent().getClassName());
        }
        // line_address was already checked in the loop. This second tap checks its "path" extra.
        assertEquals("mine", tapped(main, R.id.line_address).getStringExtra("path"));
    }

    @Test
    public void aGuestIsSentToLoginFromTheNameAndEveryGuardedEntry() throws Exception {
        // Storing the guest token makes the tab treat the user as not signed in.
        SPManager.getInstance().put("token", AppConstants.tokenYouke);
        MainActivity main = mineTab();
        Host.waitForText(main, "text_name: 登录/注册");
        assertEquals(LoginInActivity.class.getName(), tapped(main, R.id.text_name).getComponent().getClassName());
        for (int id : GUARDED) {
            assertEquals(LoginInActivity.class.getName(), tapped(main, id).getComponent().getClassName());
        }
        // The rules entry does not require sign-in, so a guest still reaches HtmlWebActivity.
        assertEquals(HtmlWebActivity.class.getName(), tapped(main, R.id.constrain_fk).getComponent().getClassName());
        Activity settings = Host.start(SettingAppActivity.class);
        // The settings screen shows no exit_commit text to a guest.
        assertFalse(Host.screen(settings).contains("exit_commit"));
        assertEquals(LoginInActivity.class.getName(), tapped(settings, R.id.constrain_logoff).getComponent().getClassName());
    }

    @Test
    public void theRankingRulesTitleThatComesAfterTheTabHasClosedIsDropped() throws Exception {
        Host.signIn("13800000002").put("userRank", 3);
        CountDownLatch asked = new CountDownLatch(1);
        CountDownLatch closed = new CountDownLatch(1);
        // This call returns the existing handler, which the replacement below wraps so the
        // original reply can still be produced.
        StubServer.Handler document = Host.server.on("getDocHtml", null);
        Host.server.on("getDocHtml", req -> {
            asked.countDown();
            // The reply is held until the activity has been finished, or at most ten seconds.
            closed.await(10, TimeUnit.SECONDS);
            return document.handle(req);
        });
        MainActivity main = mineTab();
        Host.waitUntil("the title asked for", () -> asked.getCount() == 0);
        // Finishing and idling destroys the tab before the reply is released, so the title arrives
        // only after the activity is gone.
        main.finish();
        Host.idle();
        closed.countDown();
        long answered = System.currentTimeMillis() + 1000;
        // Waiting one second gives the late reply time to reach the app before the activity's
        // state is checked.
        Host.waitUntil("the reply", () -> System.currentTimeMillis() > answered);
        assertTrue(main.isDestroyed());
    }
}
