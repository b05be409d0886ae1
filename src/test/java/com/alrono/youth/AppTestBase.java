/*
 * Base for Robolectric app tests. Before each test, Host.boot resets static state and starts a
 * server. After each test, Host.shutdown destroys the started activities and stops that server.
 */
package com.alrono.youth;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each test starts cold: the app's statics as at a new process, and a fresh stand-in server (see Host). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void bootHost() throws Exception {
        Host.boot();
    }

    @After
    public void shutdownHost() {
        Host.shutdown();
    }
}
