/*
 * Helpers that drive the course page and the play page the way a user does, shared by the playing
 * tests that extend this class. coursePage signs in and starts the main screen before the course
 * page, so the play page from openChapter sits on top of both. leave closes the play page, and
 * audioOnTheHomeBar uses that to hand a playing chapter over to the home screen's audio bar. Time
 * moves only through later, which advances the main looper, and played time is read back from
 * "mm:ss" labels with seconds. The server's stored progress for user 1 is read with progress and
 * place.
 */
package com.alrono.youth.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.AppTestBase;
import com.alrono.youth.Host;
import com.alrono.youth.R;
import com.alrono.youth.common.AppConstants;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * For the course and play job tests: the course page and the play page as a user reaches and drives them. The play page's
 * watermark (the user's phone) moves across the video every 18 s; Robolectric runs each 8 s pass at once and moves the
 * main looper's clock (and so the players' clock) by as much, so the tests measure played time against the clock.
 */
public abstract class Playing extends AppTestBase {

    /** The app's main screen (its home tab holds the audio bar), signed in, then a course page opened as a course row opens it. */
    public static Activity coursePage(String mobile, String courseType, String courseId, String firstChapter) {
        // Signing in first means the main screen starts with the user's token; the main screen is
        // started before the course page so it stays beneath the pages opened later.
        Host.signIn(mobile);
        Host.start(MainActivity.class);
        // These are the extras a course row passes; courseType and courseId choose the course,
        // e.g. type "1" and id "10002" for the audio course in audioOnTheHomeBar.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsCourseActivity.class)
                .putExtra("path", "hotOrLast").putExtra("title", "").putExtra("courseType", courseType).putExtra("courseId", courseId);
        Activity page = Host.start(DetailsCourseActivity.class, intent);
        // Waiting for the first chapter's title makes sure the chapter list has loaded before
        // row() searches it.
        Host.waitForText(page, firstChapter);
        return page;
    }

    /** Taps a chapter row on the course page; answers the play page it opens, once its tabs are there. */
    public static DetailsCoursePlayActivity openChapter(Activity coursePage, String title) throws ClassNotFoundException {
        row(coursePage.getWindow().getDecorView(), title).performClick();
        // Host.next() takes the activity the row's click started, which must be the play page.
        Activity play = Host.next();
        assertNotNull("the row opened nothing", play);
        assertEquals(DetailsCoursePlayActivity.class, play.getClass());
        // The catalogue tab (page id 1) having a view is taken as the sign that the page's tab
        // fragments are built.
        Host.waitUntil("the play page's tabs", () -> tab(play, 1) != null);
        return (DetailsCoursePlayActivity) play;
    }

    /** Back on the play page; the system then destroys it. */
    public static void leave(Activity play) {
        play.findViewById(R.id.image_back).performClick();
        // Idling the main looper lets the finish started by the back button run to destruction;
        // without it isDestroyed would still be false.
        Host.idle();
        assertTrue(play.isDestroyed());
    }

    /** The chapter row (constrain_courseitem) showing a title, under root. */
    public static View row(View root, String title) {
        // The trailing newline keeps a title from matching a row whose title only begins with it;
        // isShown skips rows that are laid out but hidden.
        return Host.find(root, v -> v.getId() == R.id.constrain_courseitem && v.isShown()
                && Host.texts(v).contains("title_content1: " + title + "\n"));
    }

    /** The view of one of the play page's tabs, by its page id (1 catalogue, 2 manuscript, 3 notes, 4 self-test, 5 time points). */
    public static View tab(Activity play, int pageId) {
        // Fragments are matched by their param1 argument and the first match wins; the answer
        // stays null until such a fragment is attached and has created its view.
        for (Fragment fragment : ((FragmentActivity) play).getSupportFragmentManager().getFragments()) {
            // Bundle.getInt gives 0 for a missing key, so pageId 0 would match any fragment
            // without param1.
            if (fragment.getArguments() != null && fragment.getArguments().getInt("param1") == pageId) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** A finger pressed at (x0, y0), moved to (x1, y1) and lifted. */
    public static void drag(View view, float x0, float y0, float x1, float y1) {
        // All events share the down time t; event times step 10 ms apart and the lift comes 50 ms
        // after the press.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 4; i++) {
            // Four moves cover the way in equal quarters: from (0, 0) to (100, 40) they land at
            // (25, 10), (50, 20), (75, 30) and (100, 40).
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** The main looper's clock moves on (the players' clock, the tap debounce). */
    public static void later(long ms) {
        // idleFor runs every task due within ms and moves the clock by the full amount, so delayed
        // work such as progress updates runs as if ms had passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** "mm:ss" as seconds. */
    public static int seconds(String shown) {
        // Only the first five characters are read, so "00:07/00:30" gives 0 * 60 + 7 = 7 and
        // "03:00" gives 180; minutes need two digits and the string at least five characters, or
        // this throws.
        return Integer.parseInt(shown.substring(0, 2)) * 60 + Integer.parseInt(shown.substring(3, 5));
    }

    /** The place (seconds) the server keeps for user 1 in a chapter, -1 when none. */
    public static int place(String chapterId) {
        JSONObject row = progress(chapterId);
        // The place is the row's lastLeanDuration field.
        return row == null ? -1 : row.getIntValue("lastLeanDuration");
    }

    /** User 1's progress row of a chapter on the server, null when none. */
    public static JSONObject progress(String chapterId) {
        // Rows are filtered by chapterId in the server store, then the first whose userId reads
        // "1" is taken; other users' rows are skipped.
        for (JSONObject row : Host.server.store.where("progress", "chapterId", chapterId)) {
            if ("1".equals(row.getString("userId"))) {
                return row;
            }
        }
        return null;
    }

    /** 小王子（一） started from its play page, which is then left: it plays on in the home screen's audio bar for 5 s. */
    public static Activity audioOnTheHomeBar() throws ClassNotFoundException {
        DetailsCoursePlayActivity play = openChapter(coursePage("13800000001", "1", "10002", "小王子（一）"), "小王子（一）");
        // The pattern needs 1 to 9 played seconds of a three-minute chapter, showing playback
        // started before the page is left.
        Host.waitUntil("the audio playing", () -> text(play, R.id.text_time).matches("00:0[1-9]/03:00"));
        leave(play);
        // The home screen is taken from AppConstants.viewMT once the play page is gone;
        // AudioBarTest checks it is a MainActivity.
        Activity main = AppConstants.viewMT;
        // Five more seconds pass on the main looper while the audio runs from the bar.
        later(5000);
        return main;
    }

    /**
     * The shown text of the TextView with that id, as a String; the cast fails if the id names
     * another kind of view.
     */
    public static String text(Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    /** The text of the latest toast (ToastUtil shows it in its own view). */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        // An empty string, not null, when no toast was shown, so waits comparing it with an
        // expected text keep polling instead of throwing; the text comes from R.id.toast_txt
        // inside the toast's custom view.
        return toast == null ? "" : String.valueOf(((TextView) toast.getView().findViewById(R.id.toast_txt)).getText());
    }
}
