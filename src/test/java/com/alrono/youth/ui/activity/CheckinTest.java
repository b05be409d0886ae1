/*
 * Tests the early-rise and early-sleep check-in screens, which check in on their own when opened.
 * window() rewrites a period's sign-in hours in the server store, and clocks() counts user 1's
 * check-ins of a kind for today. The success tests wait for the server count, the share card and
 * today's calendar cell. The morning test also saves the share card through the app's
 * FileProvider. The refusal test runs four screens in order. It first moves the hours and then the
 * start date out of reach, then restores them so one check-in succeeds, and finally confirms that
 * the screen refuses a second check-in the same day.
 */
package com.alrono.youth.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.AppTestBase;
import com.alrono.youth.Host;
import com.alrono.youth.R;
import com.alrono.youth.common.CommonDownPath;
import com.alrono.youth.server.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * The early-rise and early-sleep check-ins. The seed's daily windows are hours of the day, so each
 * test sets the window it needs through the server's store.
 */
public class CheckinTest extends AppTestBase {

    /**
     * Computed once, as zero-padded year-month-day, to match the clocks' dailyStr.
     */
    private static final String TODAY = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));

    @Test
    public void anEarlyRiseCheckInMarksTheDayAndItsShareCardSaves() throws Exception {
        // A window covering the whole day lets the check-in pass whatever time the test runs.
        window("morning", "00:00", "23:59:59");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // as on a phone, the public Pictures folder is under the external storage root (Robolectric keeps them apart)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        MorningActivity morning = (MorningActivity) MineJobs.open("13800000001", R.id.line_morning);
        // Nothing is tapped: opening the screen is what sends the check-in.
        Host.waitUntil("the check-in", () -> clocks("morning") == 1);
        Host.waitUntil("the share card", () -> morning.updateDialog != null && morning.updateDialog.isShowing()
                && Host.texts(morning.updateDialog.getWindow().getDecorView()).contains("text_share_style: 在青创累计早起2天"));
        Host.waitForText(morning, "text_sign_count: 目标： 21天    已打：  2天");
        // Page 12 of fragmentList is the calendar page the test expects to hold today.
        assertMarked(morning.fragmentList.get(12));

        morning.updateDialog.findViewById(R.id.line_save).performClick();
        assertEquals("保存成功", MineJobs.toast());
        // Only .png files are counted, so other files in the folder don't change the count.
        File[] saved = CommonDownPath.PhotoImageUpLoad().listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, saved.length);
        // The saved file is shared through the app's FileProvider authority, not as a file path.
        assertTrue(morning.getFileUri(morning, saved[0]).startsWith("content://com.youth.startup.fileprovider/"));
    }

    @Test
    public void anEarlySleepCheckInMarksTheDay() throws Exception {
        window("sleep", "00:00", "23:59:59");
        SleepEarlyActivity sleep = (SleepEarlyActivity) MineJobs.open("13800000001", R.id.line_bedearly);
        Host.waitUntil("the check-in", () -> clocks("sleep") == 1);
        Host.waitUntil("the share card", () -> sleep.updateDialog != null && sleep.updateDialog.isShowing()
                && Host.texts(sleep.updateDialog.getWindow().getDecorView()).contains("text_share_style: 在晨曦累计早睡2天"));
        assertMarked(sleep.fragmentList.get(12));
    }

    /** The server refuses a check-in outside the period's hours or days, and the screen a second one the same day. */
    @Test
    public void aCheckInOutsideThePeriodOrASecondOneTheSameDayIsRefused() throws Exception {
        Host.signIn("13800000001");
        LocalTime now = LocalTime.now();
        // The window starts one hour from now, so the current time falls before it. At 10:30, for
        // example, it is 11:30–12:30.
        String from = now.plusHours(1).format(DateTimeFormatter.ofPattern("HH:mm"));
        String to = now.plusHours(2).format(DateTimeFormatter.ofPattern("HH:mm"));
        window("morning", from, to);
        Activity first = Host.start(MorningActivity.class);
        // The refusal toast names the window as "from-to".
        Host.waitUntil("the refusal", () -> MineJobs.toast().equals("不在打卡时间内（" + from + "-" + to + "）"));
        // Finished so that the next screen's toast is the one checked.
        first.finish();

        window("morning", "00:00", "23:59:59");
        JSONObject period = Host.server.store.first("clockPeriods", "kind", "morning");
        // Kept so that the third step can restore the period's real start.
        long start = period.getLongValue("startDate");
        // Moves the start to the first moment of tomorrow, so today falls before the period.
        period.put("startDate", LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        Activity second = Host.start(MorningActivity.class);
        Host.waitUntil("the refusal", () -> MineJobs.toast().equals("该日期不在打卡活动期间"));
        second.finish();
        // Neither refusal created a check-in.
        assertEquals(0, clocks("morning"));

        period.put("startDate", start);
        Activity third = Host.start(MorningActivity.class);
        Host.waitUntil("the check-in", () -> clocks("morning") == 1);
        third.finish();
        // The fourth screen is refused by the app itself. After idling, the server count must
        // still be 1.
        Activity fourth = Host.start(MorningActivity.class);
        Host.waitUntil("the screen's refusal", () -> MineJobs.toast().equals("今日已签到"));
        Host.idle();
        assertEquals(1, clocks("morning"));
    }

    /**
     * Both puts change the same stored record in place, which the server reads on its next
     * request.
     */
    private static void window(String kind, String from, String to) {
        Store store = Host.server.store;
        store.first("clockPeriods", "kind", kind).put("signStart", from);
        store.first("clockPeriods", "kind", kind).put("signEnd", to);
    }

    /** User 1's check-ins of a kind for today on the server. */
    private static int clocks(String kind) {
        List<JSONObject> today = Host.server.store.where("clocks", "dailyStr", TODAY);
        // Keeps only user "1" and the given kind, so other users' and other kinds' check-ins from
        // today are not counted.
        today.removeIf(c -> !"1".equals(c.getString("userId")) || !kind.equals(c.getString("kind")));
        return today.size();
    }

    /** Today's cell of the month's calendar page has the checked-in look (white day number). */
    private static void assertMarked(Fragment month) {
        // Only the cells currently laid out are searched.
        GridView grid = month.getView().findViewById(R.id.gridview);
        String day = String.valueOf(LocalDate.now().getDayOfMonth());
        // Read from resources so it can be compared with the int colour of the text.
        int white = month.getResources().getColor(R.color.white);
        Host.waitUntil("today marked", () -> {
            for (int i = 0; i < grid.getChildCount(); i++) {
                TextView number = grid.getChildAt(i).findViewById(R.id.ItemText1);
                // getText returns a CharSequence, hence contentEquals. Today's number must both
                // match and be white.
                if (day.contentEquals(number.getText()) && number.getCurrentTextColor() == white) {
                    return true;
                }
            }
            return false;
        });
    }
}
