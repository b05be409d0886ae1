/*
 * Helpers shared by the course, comment and purchase tests. They sign in with the preference keys
 * the login screen keeps, and start a course page with the extras a home card sends. They also
 * wait for activity starts and dialogs, find list rows by their text, read toasts from the app's
 * own toast view, and collect what the WeChat SDK logged. started() and next() both wait on the
 * same queue of requested activities. started() only takes the next intent from the queue, while
 * next() also starts it through Host.next().
 */
package com.alrono.youth.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.Host;
import com.alrono.youth.R;
import com.alrono.youth.utils.SPManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

/** What the course, comment and purchase job tests share: opening pages as their callers do and waiting for them. */
class CourseJobs {

    /** A user as LoginInActivity leaves one: Host.signIn plus the name, phone and avatar its getUserInfo keeps. */
    static JSONObject signIn(String mobile) {
        // Adds the three preference keys that pages read for the user's name, avatar and phone.
        JSONObject user = Host.signIn(mobile);
        SPManager.getInstance().put("userName", user.getString("nickName"));
        SPManager.getInstance().put("userImage", user.getString("headImg"));
        SPManager.getInstance().put("userPhone", user.getString("mobile"));
        return user;
    }

    /** The intent a home floor's course card (FloorContentItemAdapter) starts. */
    static Intent fromFloor(Class<?> page, String type, String id) {
        // The extras copy those of a floor card, and the title is read from the store so it
        // matches the server's course.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
        intent.putExtra("path", "FormIndex");
        intent.putExtra("title", Host.server.store.byId("courses", id).getString("title"));
        intent.putExtra("courseType", type);
        intent.putExtra("courseId", id);
        return intent;
    }

    /** A course page opened from the home floor, once the server's detail has filled its buttons. */
    static Activity course(String type, String id) {
        Activity page = Host.start(DetailsCourseActivity.class, fromFloor(DetailsCourseActivity.class, type, id));
        // btn_left has text only once the course detail has come back from the server.
        Host.waitUntil("the course page", () -> text(page, R.id.btn_left).length() > 0);
        return page;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The next activity the app asked for, without starting it. */
    static Intent started() {
        // Peeking leaves the queue alone until something arrives, and getNextStartedActivity then
        // takes it off, so a second call waits for the next request.
        Host.waitUntil("an activity to start", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the next activity the app asks for. */
    static Activity next() throws ClassNotFoundException {
        Host.waitUntil("an activity to start", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return Host.next();
    }

    /** The dialog showing with a view of this id. */
    static Dialog dialog(int viewId) {
        // A one-slot array lets the lambda hand its result out. If several shown dialogs match,
        // the last one wins.
        Dialog[] found = new Dialog[1];
        // The wait's description names the view's resource entry, so a timeout says which dialog
        // was missing.
        Host.waitUntil("a dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(viewId), () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The list row showing this text: the nearest shown parent of it that holds a view of the id. */
    static View row(Activity activity, String text, int idInRow) {
        ArrayList<View> views = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches substrings and ignores case, which is why the loop below
        // requires the exact text.
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : views) {
            if (view.isShown() && ((TextView) view).getText().toString().equals(text)) {
                // Climbs the view's parents until one contains a view with the row's id.
                while (view.findViewById(idInRow) == null) {
                    view = (View) view.getParent();
                }
                return view;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The text of the last toast ToastUtil showed (it shows its text in its own view). */
    static String toast() {
        // Null when no toast has been shown yet.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_txt)).getText().toString();
    }

    /** A user's pause between taps: IClickListener takes one tap of a view in 500 ms. */
    static void pause() {
        // 600 ms is more than the 500 ms window, so the next tap is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** What the WeChat SDK logged for the requests sent through it. */
    static String weChat() {
        StringBuilder out = new StringBuilder();
        // Joins every message logged under the SDK's tag, one per line, oldest first.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
            out.append(item.msg).append('\n');
        }
        return out.toString();
    }
}
