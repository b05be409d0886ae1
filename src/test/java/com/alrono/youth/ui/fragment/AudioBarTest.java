/*
 * Starts 小王子（一） on its play page and leaves it. The audio is then driven from the home screen's
 * bar and from the broadcasts the notification sends. Playback is timed with later() and checked
 * against the server's saved places. Finally the bar reopens the play page on the same chapter.
 */
package com.alrono.youth.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alrono.youth.Host;
import com.alrono.youth.R;
import com.alrono.youth.ui.activity.DetailsCoursePlayActivity;
import com.alrono.youth.ui.activity.MainActivity;
import com.alrono.youth.ui.activity.Playing;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** An audio chapter plays on in the home screen's audio bar, driven by the bar and the notification. */
public class AudioBarTest extends Playing {

    @Test
    public void anAudioChapterPlaysOnInTheHomeBarWhichItsButtonsAndTheNotificationDrive() throws Exception {
        Activity main = audioOnTheHomeBar();
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(View.VISIBLE, main.findViewById(R.id.bar_audio).getVisibility());
        assertEquals("小王子（一）", text(main, R.id.text_bar_title));
        // A notification with id 2 is posted for the playing audio.
        assertNotNull(shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2));

        // This is the place reached in the first chapter, read before skipping.
        int at = seconds(text(main, R.id.text_audiobar));
        main.findViewById(R.id.bar_image_next).performClick();
        later(1000);
        assertEquals("小王子（二）", text(main, R.id.text_bar_title));
        assertTrue(text(main, R.id.text_audiobar).endsWith("/00:30"));
        // Skipping saves the first chapter's place on the server while the second chapter, 00:30
        // long, starts; that chapter has no saved place yet.
        Host.waitUntil("the first chapter's place saved", () -> place("100021") == at);
        assertEquals(-1, place("100022"));
        main.findViewById(R.id.bar_image_play).performClick();
        String paused = text(main, R.id.text_audiobar);
        // After the bar's play button pauses, two seconds of clock leave the time unchanged.
        later(2000);
        assertEquals(paused, text(main, R.id.text_audiobar));

        // The "pre" broadcast goes back to the first chapter.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("pre"));
        later(1000);
        assertEquals("小王子（一）", text(main, R.id.text_bar_title));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("pause"));
        paused = text(main, R.id.text_audiobar);
        later(2000);
        assertEquals(paused, text(main, R.id.text_audiobar));
        // A second "pause" broadcast resumes, so two seconds later the time has moved.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("pause"));
        later(2000);
        assertNotEquals(paused, text(main, R.id.text_audiobar));

        // Tapping the bar reopens the play page with audio controls on the first chapter, which is
        // 3:00 long.
        main.findViewById(R.id.bar_audio).performClick();
        Activity again = Host.next();
        assertEquals(DetailsCoursePlayActivity.class, again.getClass());
        Host.waitUntil("the audio controls", () -> again.findViewById(R.id.audio_view).getVisibility() == View.VISIBLE);
        assertEquals("小王子（一）", text(again, R.id.title_content));
        later(1000);
        assertTrue(text(again, R.id.text_time).endsWith("/03:00"));
    }
}
