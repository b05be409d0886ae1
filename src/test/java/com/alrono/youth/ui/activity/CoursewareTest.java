/*
 * Downloads chapter courseware first from a course page and then from the play page's catalogue
 * tab. It checks that each file lands in CommonDownPath.downCourseInfo, that the courseCache list
 * in SPManager gains one entry per chapter, and that a downloaded row's button is disabled with
 * its progress bar hidden at 100. With the server stopped, a download adds no file and shows a
 * failure toast. The page, row, tab, toast and chapter helpers come from Playing.
 */
package com.alrono.youth.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.Host;
import com.alrono.youth.R;
import com.alrono.youth.common.CommonDownPath;
import com.alrono.youth.utils.SPManager;

import org.junit.Test;

import java.io.File;

/** A chapter's courseware downloads into the course folder from the course page and the play page. */
public class CoursewareTest extends Playing {

    @Test
    public void aChapterDownloadsIntoTheCourseFolderPlaysFromThereAndAFailedDownloadSaysSo() throws Exception {
        Activity course = coursePage("13800000001", "1", "10001", "情绪从哪里来");
        // The first chapter's download starts from its row on the course page.
        row(course.getWindow().getDecorView(), "情绪从哪里来").findViewById(R.id.image_down_view).performClick();
        // a second chapter of the same catalogue starts from the same list before it is redrawn, and its 100 counts too
        long end = System.currentTimeMillis() + 10000;
        while (SPManager.getInstance().getString("courseCache", "").isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        row(course.getWindow().getDecorView(), "你是谁").findViewById(R.id.image_down_view).performClick();
        Host.waitUntil("the download", () -> toast().equals("已成功缓存视频！"));
        // Entry 0 is the first chapter downloaded, so its Id begins with that chapter's id,
        // 100012, and a dash.
        JSONObject cached = JSON.parseArray(SPManager.getInstance().getString("courseCache", "")).getJSONObject(0);
        assertTrue(cached.getString("Id").startsWith("100012-"));
        File file = new File(cached.getString("savePath"));
        // The file's folder is the course folder CommonDownPath gives for this activity, and the
        // file is not empty.
        assertEquals(CommonDownPath.downCourseInfo(course), file.getParentFile());
        assertTrue(file.length() > 0);
        Host.waitUntil("the row marked downloaded", () -> !row(course.getWindow().getDecorView(), "情绪从哪里来").findViewById(R.id.image_down_view).isEnabled());
        ProgressBar bar = row(course.getWindow().getDecorView(), "情绪从哪里来").findViewById(R.id.down_progressbar);
        assertEquals(View.INVISIBLE, bar.getVisibility());
        assertEquals(100, bar.getProgress());
        Host.waitUntil("the second chapter cached", () -> JSON.parseArray(SPManager.getInstance().getString("courseCache", "")).size() == 2);
        Host.waitUntil("its row marked downloaded", () -> !row(course.getWindow().getDecorView(), "你是谁").findViewById(R.id.image_down_view).isEnabled());

        // The play page now plays the chapter from the downloaded file.
        DetailsCoursePlayActivity play = openChapter(course, "情绪从哪里来");
        Host.waitUntil("the video playing", () -> seconds(text(play, R.id.alivc_info_small_position)) > 0);
        // the local file's address has no "duration" to tell the player stand-in: it lasts its default minute
        assertEquals("01:00", text(play, R.id.alivc_info_small_duration));
        // The play page's catalogue tab also shows the chapter as already downloaded.
        assertFalse(row(tab(play, 1), "情绪从哪里来").findViewById(R.id.image_down_view).isEnabled());

        row(tab(play, 1), "每周复盘").findViewById(R.id.image_down_view).performClick();
        Host.waitUntil("the second download", () -> !row(tab(play, 1), "每周复盘").findViewById(R.id.image_down_view).isEnabled());
        // Three files are present: the two chapters from the course page plus this one.
        assertEquals(3, CommonDownPath.downCourseInfo(course).list().length);

        // With the server stopped, the next download fails, and the folder count stays at 3, so no
        // partial file is left.
        Host.server.stop();
        row(tab(play, 1), "做一张周计划").findViewById(R.id.image_down_view).performClick();
        Host.waitUntil("the failure", () -> toast().equals("课件缓存失败！"));
        assertEquals(3, CommonDownPath.downCourseInfo(course).list().length);
    }
}
