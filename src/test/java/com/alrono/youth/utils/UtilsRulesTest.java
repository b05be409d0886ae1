/*
 * Pins down helper rules that the screens rely on. AppManager.ShouldLoginIn sends a guest or an
 * empty token to LoginInActivity. PermissionUtilsRequest posts a PostEvent carrying the caller's
 * tag on the default EventBus, but only once the permission is granted. TimerCount counts down on
 * a button and then gives the button back. AppDateUtil formats and parses dates in the screens'
 * formats. The test class is itself the EventBus subscriber and collects what is posted in events.
 */
package com.alrono.youth.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.alrono.youth.AppTestBase;
import com.alrono.youth.Host;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.ui.activity.LoginInActivity;
import com.alrono.youth.ui.activity.MainActivity;
import com.alrono.youth.ui.view.TimerCount;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import de.greenrobot.event.EventBus;

/** The rules of the app's helpers that the jobs rest on. */
public class UtilsRulesTest extends AppTestBase {

    /**
     * Filled by onEvent in the order events are posted; the permission test reads it by index, so
     * the first grant lands at 0 and the camera one at 1.
     */
    public final List<PostEvent> events = new ArrayList<>();

    /**
     * EventBus of this package finds subscriber methods by the name onEvent, so register(this)
     * needs this public method and delivers on the posting thread.
     */
    public void onEvent(PostEvent event) {
        events.add(event);
    }

    @Test
    public void aGuestIsSentToLoginAndAUserPasses() {
        Application app = RuntimeEnvironment.getApplication();
        // The guest token counts as not logged in: the call returns false and queues the login
        // screen.
        AppConstants.tokenUser = AppConstants.tokenYouke;
        assertFalse(AppManager.ShouldLoginIn(app));
        assertEquals(LoginInActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        AppConstants.tokenUser = "";
        assertFalse(AppManager.ShouldLoginIn(app));
        // Takes the login intent queued by the empty-token call off the queue, so the final
        // assertNull sees only what the logged-in call starts.
        shadowOf(app).getNextStartedActivity();
        AppConstants.tokenUser = "u-token";
        assertTrue(AppManager.ShouldLoginIn(app));
        // A real token returns true and starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aPermissionPostsTheCallersTagOnlyOnceGranted() {
        MainActivity activity = Host.start(MainActivity.class);
        EventBus.getDefault().register(this);
        PermissionUtilsRequest.requestWriteStorage(activity, "share");
        Host.idle();
        // Nothing is posted while the request is only pending.
        assertTrue(events.isEmpty());
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        shadowOf(activity).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric records the request without answering it, so the test delivers the grant
        // result to the activity by hand.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, events.size());
        assertEquals(MessageTag.permissionOpen, events.get(0).msgTag);
        assertEquals("share", events.get(0).obj);

        // With the camera already granted, requestCamera posts straight away, with no request and
        // no result to deliver.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionUtilsRequest.requestCamera(activity, "avatar");
        assertEquals(MessageTag.permissionCameraOpen, events.get(1).msgTag);
        assertEquals("avatar", events.get(1).obj);
    }

    @Test
    public void theSmsCountdownShowsTheSecondsLeftThenGivesTheButtonBack() {
        TextView button = new TextView(RuntimeEnvironment.getApplication());
        button.setText("获取验证码");
        // 3000 ms in 1000 ms steps: the first tick shows 3s and disables the button, and the next,
        // after 1000 ms more, shows 2s.
        new TimerCount(3000, 1000, button).start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3s", button.getText().toString());
        assertFalse(button.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("2s", button.getText().toString());
        // 1000 + 2500 ms passes the 3000 ms end, so the button gets its original text back and is
        // enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isEnabled());
    }

    @Test
    public void datesAreShownAndReadInTheFormatsTheScreensUse() {
        TimeZone zone = TimeZone.getDefault();
        // The expected strings assume GMT+8; the default zone is set for this test only and
        // restored in finally so other tests keep theirs.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        try {
            assertEquals("2025-12-15", AppDateUtil.getTimeStamp(1765760400000L));
            // getStringTimestamp gives seconds: the value equals the millisecond input above
            // divided by 1000, the same instant in both units.
            assertEquals(1765760400L, AppDateUtil.getStringTimestamp("2025-12-15 09:00:00"));
            // 90061 s = 86400 + 3600 + 60 + 1, that is 1 day, 1 h, 1 min, 1 s, with hours, minutes
            // and seconds padded to two digits.
            assertEquals("1天01时01分01秒", AppDateUtil.timeConversion(90061));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
