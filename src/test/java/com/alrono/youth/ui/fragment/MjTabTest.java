/*
 * Drives the MJ tab from the home screen against the test server and checks what it loads: the
 * banner shows as many slides as the server holds ads for position meng-index, and each category
 * page is headed by its expected first item. It then checks that tapping a banner slide, a course
 * row and the two see-all links opens the matching screen with the expected extras.
 */
package com.alrono.youth.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.alrono.youth.AppTestBase;
import com.alrono.youth.Browse;
import com.alrono.youth.Host;
import com.alrono.youth.R;
import com.alrono.youth.ui.activity.CategorizeActivity;
import com.alrono.youth.ui.activity.DetailsCourseActivity;
import com.alrono.youth.ui.activity.OnLineCourseListActivity;
import com.youth.banner.Banner;

import org.junit.Test;

/** The MJ tab (FragmentMj and its ViewPage2FragmentMj pages): the 萌芽 banner and the four category pages from the server. */
public class MjTabTest extends AppTestBase {

    @Test
    public void itsBannerAndCategoryPagesComeFromTheServerAndARowOpensItsCourse() throws Exception {
        Activity main = Browse.home();
        main.findViewById(R.id.line_mj).performClick();
        // The 最新文创 text appearing marks that the tab has loaded, so the banner is only read after
        // this wait.
        Host.waitForText(main, "最新文创");
        Banner<?, ?> banner = main.findViewById(R.id.mj_banner);
        // getRealCount leaves out the extra pages the banner adds for looping, so it can be
        // compared directly with the number of meng-index ads in the server's store.
        Host.waitUntil("the banner", () -> banner.getRealCount() == Host.server.store.where("ads", "position", "meng-index").size());
        // the newest 萌芽 camp, online and offline course head their pages; the newest book heads the 文创 page
        for (String head : new String[]{"萌芽阅读营", "萌芽听书", "萌芽亲子营", "成长手账"}) {
            Host.waitForText(main, "title_content: " + head);
        }
        Host.waitForText(main, "title_one: 成长读物");

        Browse.tapBanner(banner, 1);
        assertEquals("10022", Browse.opened(DetailsCourseActivity.class).getStringExtra("courseId"));
        Browse.tap(main, "萌芽听书");
        Intent course = Browse.opened(DetailsCourseActivity.class);
        assertEquals("10002", course.getStringExtra("courseId"));
        assertEquals("1", course.getStringExtra("courseType"));
        Browse.tap(main, "查看全部课程");
        assertEquals(3, Browse.opened(OnLineCourseListActivity.class).getIntExtra("productType", 0));
        Browse.tap(main, "查看全部文创");
        Browse.opened(CategorizeActivity.class);
    }
}
