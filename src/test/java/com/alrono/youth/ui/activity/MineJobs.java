/*
 * Holds the steps the account tests share. It signs in and reaches a screen from the Mine tab,
 * waits for the app's network calls to drain, reads the latest toast and finds a list row by its
 * text.
 */
package com.alrono.youth.ui.activity;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alrono.youth.Host;
import com.alrono.youth.R;

/** For the account job tests: the Mine tab's entries as a signed-in user taps them, and a list's row by its text. */
class MineJobs {

    /** Starts the app's main screen signed in, opens the Mine tab and taps one of its entries; answers the screen it opens. */
    static Activity open(String mobile, int entry) throws Exception {
        Host.signIn(mobile);
        Activity main = Host.start(MainActivity.class);
        main.findViewById(R.id.line_mine).performClick();
        // Waits for a name that is non-empty and is not the sign-in prompt, which means the
        // signed-in user's profile is on screen before any entry is tapped.
        Host.waitUntil("the Mine tab's user", () -> ((TextView) main.findViewById(R.id.text_name)).getText().length() > 0
                && !"登录/注册".contentEquals(((TextView) main.findViewById(R.id.text_name)).getText()));
        main.findViewById(entry).performClick();
        Activity opened = Host.next();
        assertNotNull("the entry opened nothing", opened);
        return opened;
    }

    /** Waits until every call the app made has been answered and the answers handled. */
    static void answered() {
        // The client comes from the app's own Network builder, so its dispatcher's running count
        // reaches 0 only when none of the app's calls is in flight. Host.idle then runs whatever
        // those answers queued.
        okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) com.alrono.youth.net.Network.builder().callFactory();
        Host.waitUntil("the server's answers", () -> client.dispatcher().runningCallsCount() == 0);
        Host.idle();
    }

    /** The text of the latest toast (ToastUtil shows it in its own view). */
    static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        // Answers an empty string, not null, when no toast has been shown.
        return toast == null ? "" : String.valueOf(((TextView) toast.getView().findViewById(R.id.toast_txt)).getText());
    }

    /** The shown row (a child of a list) under root whose texts contain text, or null. */
    static View row(View root, String text) {
        // Only direct children of a RecyclerView or an AbsListView count, so a match is the whole
        // row rather than a text view inside it.
        return Host.find(root, v -> (v.getParent() instanceof androidx.recyclerview.widget.RecyclerView
                || v.getParent() instanceof android.widget.AbsListView) && Host.texts(v).contains(text));
    }
}
