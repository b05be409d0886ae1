/*
 * Drives the home tab against the fake server. The tests check what the banners and function tiles
 * open, a floor added to the server and shown after a pull, the ad pop-up read through
 * DialogIndexAdvertisement's static views, and the update offer with its download. Each opened
 * screen is checked through Browse.opened by its class and extras. The server store is edited
 * before or during a test to change what the home page receives.
 */
package com.alrono.youth.ui.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.AppTestBase;
import com.alrono.youth.Browse;
import com.alrono.youth.Host;
import com.alrono.youth.R;
import com.alrono.youth.common.CommonDownPath;
import com.alrono.youth.ui.activity.CategorizeActivity;
import com.alrono.youth.ui.activity.CoursePackageActivity;
import com.alrono.youth.ui.activity.DetailsCourseActivity;
import com.alrono.youth.ui.activity.HtmlWebActivity;
import com.alrono.youth.ui.activity.MainActivity;
import com.alrono.youth.ui.activity.OnLineCourseListActivity;
import com.alrono.youth.ui.activity.TeacherListActivity;
import com.alrono.youth.ui.dialog.DialogIndexAdvertisement;
import com.alrono.youth.utils.SPManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** The home tab (FragmentIndex): what its banners and functions open, its pull to refresh, the ad pop-up and the update check. */
public class HomeTabTest extends AppTestBase {

    @Test
    public void bannersAndFunctionsOpenWhatTheirTypeSaysAndAPullLoadsTheHomeAgain() throws Exception {
        Activity main = Browse.home();
        com.youth.banner.Banner<?, ?> banner = main.findViewById(R.id.main_banner);
        // Banner 0 opens a course, banner 1 a course package, and banner 2 a web page at the
        // server's /share/activity.
        Browse.tapBanner(banner, 0);
        assertEquals("10001", Browse.opened(DetailsCourseActivity.class).getStringExtra("courseId"));
        Browse.tapBanner(banner, 1);
        assertEquals("10071", Browse.opened(CoursePackageActivity.class).getStringExtra("courseId"));
        Browse.tapBanner(banner, 2);
        assertEquals(Host.server.baseUrl() + "/share/activity", Browse.opened(HtmlWebActivity.class).getStringExtra("url"));
        Browse.tap(main, "心理成长");
        Browse.opened(OnLineCourseListActivity.class);
        Browse.tap(main, "讲师团");
        Browse.opened(TeacherListActivity.class);
        Browse.tap(main, "好书分类");
        Browse.opened(CategorizeActivity.class);

        // A new type-1 floor with seq 3 and one course is added to the server's floors; only a
        // pull refresh brings it to the screen.
        JSONObject floor = new JSONObject();
        floor.put("id", "9");
        floor.put("type", 1);
        floor.put("seq", 3);
        floor.put("title", "寒假专题");
        floor.put("courseIds", JSONArray.parseArray("[\"10041\"]"));
        Host.server.store.table("floors").add(floor);
        Browse.pull(main.findViewById(R.id.swipeLayout));
        Host.waitForText(main, "寒假专题");
    }

    @Test
    public void theAdPopUpPagesToTheNextAdAndOnceClosedStaysAwayOnTheNextStart() throws Exception {
        Activity main = Browse.home();
        // The dialog's views are static, so a non-null view means the pop-up has been built.
        Host.waitUntil("the ad pop-up", () -> DialogIndexAdvertisement.text_next != null);
        assertTrue(DialogIndexAdvertisement.text_next.isShown());
        // While a next ad exists the close button is hidden; after 下一张 the next button goes away.
        assertFalse(DialogIndexAdvertisement.image_cancle.isShown());
        Browse.tap(main, "下一张");
        assertFalse(DialogIndexAdvertisement.text_next.isShown());
        DialogIndexAdvertisement.image_cancle.performClick();
        // Closing hides the ad image.
        assertFalse(DialogIndexAdvertisement.imageView.isShown());

        // The static is cleared so that a non-null value after the next start would mean the
        // pop-up came back; waiting for the update offer lets that start's loading get that far.
        DialogIndexAdvertisement.text_next = null;
        Activity again = Host.start(MainActivity.class);
        Host.waitForText(again, "下载更新");
        assertNull(DialogIndexAdvertisement.text_next);
    }

    @Test
    public void tappingTheAdOpensItsCourseAndTellsTheServer() throws Exception {
        Browse.home();
        Host.waitUntil("the ad pop-up", () -> DialogIndexAdvertisement.imageView != null);
        // Tapping the ad image opens course 10012 of type 3 and logs a click for ad 6 on the
        // server.
        DialogIndexAdvertisement.imageView.performClick();
        Intent course = Browse.opened(DetailsCourseActivity.class);
        assertEquals("10012", course.getStringExtra("courseId"));
        assertEquals("3", course.getStringExtra("courseType"));
        Host.waitUntil("the click log", () -> !Host.server.store.where("advClicks", "adsId", "6").isEmpty());
    }

    @Test
    public void aNewerVersionIsOfferedAndItsDownloadInstallsTheWholeFile() throws Exception {
        Activity main = Browse.home();
        Host.waitForText(main, "dialog_title: v1.6.6");
        Browse.tap(main, "下载更新");
        // peek leaves the intent queued, so getNextStartedActivity takes it next.
        Host.waitUntil("the installer", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The installer is a VIEW intent with the APK MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
        File[] apks = CommonDownPath.CreateApkFile2(main).listFiles();
        // Exactly one file is in the APK download folder, and the intent's data ends with its
        // name.
        assertEquals(1, apks.length);
        assertTrue(install.getData().toString().endsWith(apks[0].getName()));
        String served = Host.server.store.first("versions", "devType", "android").getString("downloadPath");
        // The downloaded bytes must equal the served file's whole content.
        assertArrayEquals(Host.server.store.files.get(served).bytes, Files.readAllBytes(apks[0].toPath()));
    }

    @Test
    public void theSameVersionAsTheAppsIsNotOffered() throws Exception {
        // The served version is set to 1.6.5, the same as the app's, so no offer should follow.
        Host.server.store.first("versions", "devType", "android").put("verCode", "1.6.5");
        Activity main = Browse.home();
        // Waiting 1.5 s gives an offer, if one came, time to show.
        Browse.pause(1500);
        assertFalse(Host.screen(main).contains("下载更新"));
    }
}
