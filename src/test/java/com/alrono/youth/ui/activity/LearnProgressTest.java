/*
 * Plays a chapter, seeks, then leaves, and checks the place the server keeps for it in three
 * spots: the course page's percentage, the next play's resume point and the learning history.
 * Switching chapters in the catalogue saves the first chapter's place and then plays the second,
 * whose place is saved when the page is left. Positions are compared in seconds read from the
 * player's position text, using helpers inherited from Playing.
 */
package com.alrono.youth.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.SeekBar;

import com.alrono.youth.Host;
import com.alrono.youth.R;

import org.junit.Test;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A chapter's place is kept on the server and shown by the course page, the next play and the history. */
public class LearnProgressTest extends Playing {

    @Test
    public void leavingOrChangingAChapterSavesItsPlaceWhereTheCoursePageTheNextPlayAndTheHistoryFindIt() throws Exception {
        Activity course = coursePage("13800000001", "1", "10001", "你是谁");
        DetailsCoursePlayActivity play = openChapter(course, "你是谁");
        Host.waitUntil("the video playing", () -> seconds(text(play, R.id.alivc_info_small_position)) > 0);
        SeekBar bar = play.findViewById(R.id.alivc_info_small_seekbar);
        // The drag goes from 10% to 40% of the seek bar's width, along its vertical middle.
        drag(bar, bar.getWidth() * 0.1f, bar.getHeight() / 2f, bar.getWidth() * 0.4f, bar.getHeight() / 2f);
        later(3000);
        int at = seconds(text(play, R.id.alivc_info_small_position));
        leave(play);
        // The saved place can't fall below the last position read, and may lead it by at most a
        // second, since play goes on between the reading and leaving.
        Host.waitUntil("the place saved", () -> place("100011") >= at);
        int saved = place("100011");
        assertTrue(saved <= at + 1);
        Matcher shown = Pattern.compile("text_progress: 已学习(\\d+)%").matcher(Host.texts(row(course.getWindow().getDecorView(), "你是谁")));
        assertTrue(shown.find());
        // Worked number: the percentage is saved / 3, which means a 300-second chapter, so 150 s
        // saved shows 50%; the check allows one point for rounding.
        assertEquals(saved / 3.0, Integer.parseInt(shown.group(1)), 1);

        DetailsCoursePlayActivity again = openChapter(course, "你是谁");
        // The second play resumes at the saved place instead of starting from zero.
        Host.waitUntil("the video resumed", () -> seconds(text(again, R.id.alivc_info_small_position)) >= saved);
        // from the start it would take minutes of play to get there; the watermark's clock jumps add up to seconds
        assertTrue(seconds(text(again, R.id.alivc_info_small_position)) < saved + 30);
        WebView manuscript = tab(again, 2).findViewById(R.id.webview);
        // Waiting for the manuscript tab's web view to load its data ensures the page is fully set
        // up before the chapter switch.
        Host.waitUntil("the second play page's manuscript", () -> shadowOf(manuscript).getLastLoadDataWithBaseURL() != null);

        later(5000);
        row(tab(again, 1), "情绪从哪里来").performClick();
        // Changing chapter saves the first chapter's place at least five seconds past where it
        // resumed.
        Host.waitUntil("the first chapter's place saved on change", () -> place("100011") >= saved + 5);
        // The second chapter's 07:00 duration shows the player has switched to it.
        Host.waitUntil("the second chapter", () -> "07:00".equals(text(again, R.id.alivc_info_small_duration)));
        later(2000);
        leave(again);
        Host.waitUntil("the second chapter's place saved", () -> place("100012") > 0);

        Activity history = Host.start(LearnHistoryActivity.class);
        int first = place("100011");
        Host.waitForText(history, "item_title1: 你是谁");
        // The history shows the first chapter's place as mm:ss after the label and two spaces; for
        // example, 95 s reads 01:35.
        assertTrue(Host.screen(history).contains(String.format("text_learn: 上次学到  %02d:%02d", first / 60, first % 60)));
        assertTrue(Host.screen(history).contains("item_title1: 情绪从哪里来"));
    }
}
