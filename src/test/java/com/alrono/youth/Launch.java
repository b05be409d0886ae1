/*
 * Runs the app once inside Robolectric from WelcomeActivity. It prints the server URL, the class
 * of the screen it ends on and that screen's texts, then tears everything down.
 */
package com.alrono.youth;

import android.app.Activity;

import com.alrono.youth.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: {@code mvn -B -q test -Dtest=Launch}. Robolectric only exists inside its JUnit runner, so this is a test
 * class that the plain test run skips (its name does not end in Test). It starts the stand-in server, launches the
 * manifest's launcher activity as a phone does, starts each activity the app asks for, and prints what the current
 * screen shows (each visible text with its view's id, then the open dialogs).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        // Launch does not extend AppTestBase, so it calls boot and shutdown itself.
        Host.boot();
        try {
            // follow starts each activity requested along the way, and idle then runs what those
            // starts posted before anything is printed.
            Activity screen = Host.follow(Host.start(WelcomeActivity.class));
            Host.idle();
            System.out.println("Stand-in server: " + Host.server.baseUrl());
            System.out.println("Screen: " + screen.getClass().getName());
            System.out.print(Host.screen(screen));
        } finally {
            // Kept in finally, so activities are destroyed and the server stopped even when a step
            // throws.
            Host.shutdown();
        }
    }
}
