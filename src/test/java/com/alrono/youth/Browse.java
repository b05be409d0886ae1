/*
 * Test helpers that reach the home screen the way a later launch does, and act through real view
 * calls: taps, banner clicks, a dragged pull-to-refresh and timed pauses. Each helper runs the
 * main looper through Host until its target text is shown, so server answers on other threads have
 * time to arrive. Screens the app opens are read from Robolectric's queue of started intents, and
 * each entry is taken off the queue once read.
 */
package com.alrono.youth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrono.youth.ui.activity.WelcomeActivity;
import com.alrono.youth.utils.SPManager;
import com.youth.banner.Banner;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** For the start, home and browsing job tests: the home as a later start shows it, and taps as a finger makes them. */
public class Browse {

    /** A start after the consent was given: the welcome screen jumps to the home tab, which has loaded its floors. */
    public static Activity home() throws Exception {
        // Clearing the first-open flag makes WelcomeActivity skip the consent dialog, as the
        // second start in StartTest shows.
        SPManager.getInstance().put("isFirstOpen", false);
        Activity welcome = Host.start(WelcomeActivity.class);
        // Waiting until welcome is finishing, before calling follow, makes sure its request for
        // the next screen is already queued.
        Host.waitUntil("the jump to the home tab", welcome::isFinishing);
        Activity main = Host.follow(welcome);
        // This heading appears once the home tab has loaded its floors from the server.
        Host.waitForText(main, "精选好课");
        return main;
    }

    /** Taps the text, once shown, on the activity or a dialog open on it: the nearest clickable view holding it, or its row of a list view. */
    public static void tap(Activity activity, String text) {
        Host.waitForText(activity, text);
        View view = find(activity.getWindow().getDecorView(), text);
        // The activity's window is searched first. Showing dialogs are searched only when it had
        // no match, and the first dialog that has the text wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (view == null && dialog.isShowing()) {
                view = find(dialog.getWindow().getDecorView(), text);
            }
        }
        assertNotNull("\"" + text + "\" is not shown", view);
        // Climbs from the text toward the root until it reaches a view with a click listener. A
        // row inside an AdapterView is clicked through the list's item click instead, which is
        // where the list delivers row taps.
        while (!view.hasOnClickListeners()) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Taps the banner's picture at index (from 0, as the server lists them). */
    public static void tapBanner(Banner<?, ?> banner, int index) {
        // Adapter positions are one ahead of the server's order because the looping banner keeps
        // an extra page before the first. Switching without a smooth scroll and then idling lets
        // ViewPager2 lay out the page before it is looked up.
        banner.setCurrentItem(index + 1, false);
        Host.idle();
        // ViewPager2 keeps its pages in an inner RecyclerView, which is its first child.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(index + 1).itemView.performClick();
    }

    /** The screen the app asked to open next (taken off the queue), checked to be of that class. */
    public static Intent opened(Class<? extends Activity> screen) {
        // getNextStartedActivity removes the intent it returns, so a later call, here or in
        // Host.next, sees the one after it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Pulls a SwipeRefreshLayout down with a finger till it spins, then ends the spinner's move to its place as the
     * drawn animation does (a view animation runs only when the view is drawn, which Robolectric doesn't do).
     */
    public static void pull(SwipeRefreshLayout layout) throws Exception {
        // All events share one down time. Each move goes 30 px further, up to 1200 px, which drags
        // well past the distance that starts the spinner.
        long down = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 1200; y += 30) {
            layout.dispatchTouchEvent(MotionEvent.obtain(down, down + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 1300, MotionEvent.ACTION_UP, x, 1200, 0));
        assertTrue("the pull did not start the spinner", layout.isRefreshing());
        // The private listener is read by reflection and called directly, which does what the
        // finished spinner animation would do.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Lets the looper and the wall clock run for a while (for what must not happen). */
    public static void pause(long millis) {
        // Goes through Host.waitUntil so the looper keeps running during the pause. A pause longer
        // than about 10 s reaches that method's timeout and fails.
        long end = System.currentTimeMillis() + millis;
        Host.waitUntil("the pause", () -> System.currentTimeMillis() > end);
    }

    private static View find(View view, String text) {
        // Matches the whole text exactly. waitForText, by contrast, looks for a substring of the
        // screen dump, so a partial text can pass the wait but fail this lookup.
        return Host.find(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }
}
