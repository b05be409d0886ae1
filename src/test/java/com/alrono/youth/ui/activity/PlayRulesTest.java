/*
 * Checks the player's rules through the steps shared from Playing: open a course page and a
 * chapter, drag to the end, leave, and read saved places and progress rows. It covers what plays
 * next with and without continuousPlay, a trial that stops short, and how completed plays are
 * counted. It also checks the places saved on leaving, and where time points sit on the seek bar
 * and how they seek.
 */
package com.alrono.youth.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;

import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.Host;
import com.alrono.youth.R;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.utils.SPManager;

import org.junit.Test;

/** The rules the play jobs rest on — which chapter plays next, the progress a chapter's end sends, the time points. */
public class PlayRulesTest extends Playing {

    @Test
    public void theNextChapterIsTheNextPlayableOneInCatalogueOrderAndTheLastOneStays() throws Exception {
        // With continuousPlay set, a chapter's end moves on to the next chapter.
        SPManager.getInstance().put("continuousPlay", true);
        DetailsCoursePlayActivity play = openChapter(coursePage("13800000001", "1", "10001", "情绪从哪里来"), "情绪从哪里来");
        toTheEnd(play);
        // The next chapter follows catalogue order across sections, not only within one.
        Host.waitUntil("the first chapter of the next catalogue's section", () -> "做一张周计划".equals(text(play, R.id.title_content)));
        toTheEnd(play);
        Host.waitUntil("the last chapter", () -> "每周复盘".equals(text(play, R.id.title_content)));
        toTheEnd(play);
        later(2000);
        // Nothing follows the last chapter: two seconds later the title is unchanged and the
        // position stays at its 04:00 end.
        assertEquals("每周复盘", text(play, R.id.title_content));
        assertEquals("04:00", text(play, R.id.alivc_info_small_position));
    }

    @Test
    public void aTrialEndsWithoutGoingOnToALockedChapter() throws Exception {
        SPManager.getInstance().put("continuousPlay", true);
        DetailsCoursePlayActivity play = openChapter(coursePage("13800000003", "1", "10001", "情绪从哪里来"), "情绪从哪里来");
        // For this user the chapter shows a 01:00 duration, the trial's length.
        assertEquals("01:00", text(play, R.id.alivc_info_small_duration));
        toTheEnd(play);
        later(2000);
        assertEquals("情绪从哪里来", text(play, R.id.title_content));
        // -1 means no place was ever saved for 100013, so the player never opened it.
        assertEquals(-1, place("100013"));
    }

    @Test
    public void withoutContinuousPlayAChapterStaysAndEachEndCountsOnceMore() throws Exception {
        Activity course = coursePage("13800000001", "1", "10001", "你是谁");
        DetailsCoursePlayActivity play = openChapter(course, "你是谁");
        toTheEnd(play);
        // Without continuous play the end counts once in learnFinished, and the title stays.
        Host.waitUntil("learnt once", () -> learnt("100011") == 1);
        assertEquals("你是谁", text(play, R.id.title_content));
        play.findViewById(R.id.alivc_player_state).performClick();
        // A value above 0 but below 30000 shows that playback restarted near the beginning instead
        // of staying at the end.
        Host.waitUntil("played again from the start", () -> AppConstants.endLearnDuration > 0 && AppConstants.endLearnDuration < 30000);
        toTheEnd(play);
        Host.waitUntil("learnt twice", () -> learnt("100011") == 2);
        // The catalogue tab (index 1) shows how many times the chapter was completed.
        assertTrue(Host.texts(row(tab(play, 1), "你是谁")).contains("text_progress: 已学完2遍"));

        // leaving after the end keeps the chapter's place at its start, and the next play starts there
        long saved = progress("100011").getLongValue("lastLearnTime");
        leave(play);
        later(1000);
        Host.waitUntil("the leave's save", () -> progress("100011").getLongValue("lastLearnTime") > saved);
        // A chapter left at its end is saved at place 0, so reopening starts from the beginning.
        assertEquals(0, place("100011"));
        DetailsCoursePlayActivity again = openChapter(course, "你是谁");
        Host.waitUntil("the video playing again", () -> seconds(text(again, R.id.alivc_info_small_position)) > 0);
        assertTrue(seconds(text(again, R.id.alivc_info_small_position)) < 30);
    }

    @Test
    public void aChapterLeftBeforeItsPlayerReportsKeepsItsOwnPlace() throws Exception {
        Activity main = audioOnTheHomeBar();
        // Next, then previous 300 ms later, so the second chapter is left before its player has
        // reported a position.
        main.findViewById(R.id.bar_image_next).performClick();
        later(300);
        main.findViewById(R.id.bar_image_prev).performClick();
        Host.waitUntil("the second chapter's place saved", () -> place("100022") >= 0);
        // The second chapter keeps its own place of 0. The first keeps at least 5 from its earlier
        // play instead of taking the second's.
        assertEquals(0, place("100022"));
        assertTrue(place("100021") >= 5);
    }

    @Test
    public void aTimePointSitsAtItsShareOfTheSeekBarAndSeeksThereAndAChapterWithoutPointsDropsThem() throws Exception {
        Activity course = coursePage("13800000001", "1", "10001", "你是谁");
        // the points that come after the page has gone change nothing
        row(course.getWindow().getDecorView(), "你是谁").performClick();
        // Leaving at once makes the chapter's time points arrive after the page is gone; the
        // one-second wait lets them arrive.
        leave(Host.next());
        long moment = System.currentTimeMillis() + 1000;
        Host.waitUntil("the late answers", () -> System.currentTimeMillis() > moment);
        DetailsCoursePlayActivity play = openChapter(course, "你是谁");
        ViewGroup parent = play.findViewById(R.id.small_seekbar_parentview);
        // Four children, where a chapter without points leaves one, so three points are drawn.
        Host.waitUntil("the points on the seek bar", () -> parent.getChildCount() == 4);
        SeekBar bar = play.findViewById(R.id.alivc_info_small_seekbar);
        View dot = parent.getChildAt(2);
        float width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        // The point at 150 of 300 has its centre half way along the bar's track (width less
        // padding), within 1 px. For example, a 600 px track puts it 300 px past the left padding.
        assertEquals(bar.getLeft() + bar.getPaddingLeft() + width * 150 / 300, dot.getX() + dot.getWidth() / 2f, 1);
        later(600);
        long from = SystemClock.uptimeMillis();
        dot.performClick();
        later(600);
        // After the tap the position should be 150 s plus the seconds since the tap, within 1.5 s.
        assertEquals(150 + (SystemClock.uptimeMillis() - from) / 1000.0, seconds(text(play, R.id.alivc_info_small_position)), 1.5);

        Host.server.store.byId("chapters", "100013").remove("timeLine");
        row(tab(play, 1), "做一张周计划").performClick();
        // Removing timeLine from the next chapter rebuilds the tabs: index 5 disappears while
        // index 2 exists.
        Host.waitUntil("the tabs rebuilt", () -> tab(play, 5) == null && tab(play, 2) != null);
        assertEquals(": 目录\n: 文稿\n: 笔记\n: 自测\n", Host.texts(play.findViewById(R.id.tab_layout)));
        // Only one child is left under the seek bar's parent, so the old chapter's dots are gone.
        assertEquals(1, parent.getChildCount());
        WebView manuscript = tab(play, 2).findViewById(R.id.webview);
        Host.waitUntil("the new tabs' manuscript", () -> shadowOf(manuscript).getLastLoadDataWithBaseURL() != null
                && shadowOf(manuscript).getLastLoadDataWithBaseURL().data.contains("计划要具体"));
    }

    /** The seek bar dragged to its end, once the video plays. */
    private static void toTheEnd(Activity play) {
        Host.waitUntil("the video playing", () -> seconds(text(play, R.id.alivc_info_small_position)) > 0);
        SeekBar bar = play.findViewById(R.id.alivc_info_small_seekbar);
        // Drags from the bar's middle to its right edge at mid height, which moves playback to the
        // end.
        drag(bar, bar.getWidth() / 2f, bar.getHeight() / 2f, bar.getWidth(), bar.getHeight() / 2f);
        later(600);
    }

    private static int learnt(String chapterId) {
        JSONObject row = progress(chapterId);
        // 0 when the chapter has no progress row yet.
        return row == null ? 0 : row.getIntValue("learnFinished");
    }
}
