/*
 * Prepares each test as a cold start and drives activities the way the system would. boot puts
 * every recorded static back to its first-loaded value, restores the fields the application set,
 * clears the FileProvider cache and points Root at a new StubServer. Activities are started
 * through Robolectric controllers kept in STARTED, and any that finish are destroyed after each
 * looper run. waitUntil alternates 20 ms steps of the looper clock with short real sleeps so
 * replies from server threads can arrive. shutdown must follow every boot to destroy activities
 * and stop the server.
 */
package com.alrono.youth;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.api.Root;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.net.Network;
import com.alrono.youth.server.StubServer;
import com.alrono.youth.utils.SPManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * Does the host's part for the tests and the start, as a phone would: a fresh stand-in server on 127.0.0.1 with Root
 * pointed at it, the app's static state as at a cold start, the activities the app asks the system to start, and the
 * main looper run until what a test waits for shows.
 */
public class Host {

    /**
     * Set by boot to the current test's server. Tests read its store and its base URL.
     */
    public static StubServer server;
    /**
     * The first-loaded value of every recorded static field. It is filled by the first boot in
     * this class loader and reused by every later boot.
     */
    private static final Map<Field, Object> STATICS = new HashMap<>();
    /**
     * Controllers of the activities started here, in start order. shutdown destroys them and
     * clears the list.
     */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    /** A cold start: the app's statics as first loaded, a fresh server, no activity. */
    public static StubServer boot() throws Exception {
        // Retrofit hands its callbacks to the main thread only on a device's VM (it asks java.vm.name)
        System.setProperty("java.vm.name", "Dalvik");
        // The reset must come before the field sets below, or it would overwrite them with
        // first-loaded values.
        resetStatics();
        // the application of this run was created before the reset, so what its onCreate set is put back
        set(BaseApplication.class, "instance", RuntimeEnvironment.getApplication());
        set(SPManager.class, "INSTANCE", null);
        set(de.greenrobot.event.EventBus.class, "defaultInstance", null);
        // FileProvider keeps the roots it found first; each Robolectric test has its own folders
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Port 0 is passed, and the URL is then read from the started server rather than assumed.
        server = StubServer.start(0);
        Root.baseUrl = server.baseUrl();
        // Cleared after baseUrl changes, so no Retrofit instance built for an earlier server's URL
        // is kept.
        Network.retrofit = null;
        return server;
    }

    public static void shutdown() {
        // Open activities are torn down first. The server is stopped only if one was started.
        for (ActivityController<?> controller : STARTED) {
            destroy(controller);
        }
        STARTED.clear();
        if (server != null) {
            server.stop();
        }
    }

    /**
     * A user as a finished login leaves them (LoginInActivity keeps the token, user id, name, avatar and phone in
     * SPManager and the token in AppConstants): for the jobs that need one, without going through the login screens.
     */
    public static JSONObject signIn(String mobile) {
        // Takes the first stored user with that mobile number and has the store issue a token for
        // that user. A mobile number the store lacks leaves user null, and the next line fails.
        JSONObject user = server.store.first("users", "mobile", mobile);
        String token = server.store.login(user);
        SPManager.getInstance().put("token", token);
        SPManager.getInstance().put("userId", user.getString("id"));
        SPManager.getInstance().put("userName", user.getString("nickName"));
        SPManager.getInstance().put("userImage", user.getString("headImg"));
        SPManager.getInstance().put("userPhone", user.getString("mobile"));
        AppConstants.tokenUser = token;
        return user;
    }

    /** Starts an activity as the system does for an intent (created, started, resumed, laid out). */
    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start, post-create, resume and visible. idle
        // then runs what those steps posted.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        STARTED.add(controller);
        idle();
        return controller.get();
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Starts the next activity the app asked for, or returns null when it asked for none. */
    @SuppressWarnings("unchecked")
    public static Activity next() throws ClassNotFoundException {
        // Also returns null for an intent that names no component, since there is no class here to
        // start it by.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        return start((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Starts the activities the app asks for, one after another, and answers the last. */
    public static Activity follow(Activity current) throws ClassNotFoundException {
        // Each started activity may ask for another, so the loop runs until the queue is empty. If
        // A asks for B and B asks for nothing, B is returned.
        for (Activity next = next(); next != null; next = next()) {
            current = next;
        }
        return current;
    }

    /**
     * Runs only the tasks already due on the main looper, without moving its clock, and then
     * destroys any finished activities.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        destroyFinished();
    }

    /** Destroys the activities that have finished, as the system does. */
    private static void destroyFinished() {
        // Called after every looper run, so an activity that called finish() is torn down as the
        // system would soon do.
        for (ActivityController<?> controller : STARTED) {
            if (controller.get().isFinishing()) {
                destroy(controller);
            }
        }
    }

    /**
     * Activities already destroyed are skipped, which lets shutdown pass over controllers that
     * destroyFinished already handled.
     */
    private static void destroy(ActivityController<?> controller) {
        if (!controller.get().isDestroyed()) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a lifecycle step the activity had already been through
            }
        }
    }

    /**
     * Runs the main looper, its clock moving on (animations, timers), until the condition holds (the server answers on
     * other threads), or fails after 10 s.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // The deadline uses the wall clock, because replies come from other threads whose progress
        // the looper's clock does not track.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Each round moves the looper clock by 20 ms, so animations and delayed posts move
            // forward too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            destroyFinished();
            // The condition is checked only after idling, so a condition that is already true
            // still costs one 20 ms step.
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            // The sleep gives server and network threads real time between rounds. An interruption
            // becomes a test failure.
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Scrolls a list to its end as a user does: once its refresh has settled, its layout loads the next page. */
    public static void loadMore(RefreshLayout layout) {
        // Settling first puts the layout in RefreshState.None before autoLoadMore is called.
        settle(layout);
        layout.autoLoadMore();
    }

    /** Waits until a list's refresh or load-more has finished its animation, as a user's next step comes after it. */
    public static void settle(RefreshLayout layout) {
        waitUntil("the list to settle", () -> layout.getState() == RefreshState.None);
    }

    /** The first view under root (root included, depth first, visible ones only) that matches, or null. */
    public static View find(View root, Predicate<View> match) {
        // An invisible or gone view is skipped along with its whole subtree, so a visible child
        // inside a hidden parent is not found.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(root)) {
            return root;
        }
        // The loop condition also serves as the ViewGroup check, so a plain view has no children
        // to search.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Every visible text under a view, with its view's id: "id: text" per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /** What the current screen shows: the activity's texts, then those of the dialogs open on it. */
    public static String screen(Activity activity) {
        // The activity's texts come first, then those of each showing dialog after a "[dialog]"
        // line. Dialogs that Robolectric still lists but that are no longer showing are left out.
        StringBuilder out = new StringBuilder(texts(activity.getWindow().getDecorView()));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                out.append("[dialog]\n").append(texts(dialog.getWindow().getDecorView()));
            }
        }
        return out.toString();
    }

    public static void waitForText(Activity activity, String text) {
        // Matches a substring of the whole dump. A text on a dialog, or part of a longer text,
        // satisfies it, and the text may include an id prefix such as "title_one: ".
        waitUntil("\"" + text + "\" on " + activity.getClass().getSimpleName(), () -> screen(activity).contains(text));
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so an unfilled TextView adds no line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            int id = view.getId();
            // Only ids with a nonzero top byte are looked up by name. Ids from View.generateViewId
            // have a zero top byte and no resource entry, so they print with an empty name.
            String name = id != View.NO_ID && (id >>> 24) != 0 ? view.getResources().getResourceEntryName(id) : "";
            out.append(name).append(": ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Puts every static field of the app's classes (and of the stand-ins) back to its value when first loaded, as a
     * new process would have it; Robolectric keeps one class loader for all tests.
     */
    private static void resetStatics() throws Exception {
        // The scan runs once per class loader, on the first boot, before the first test's body
        // runs.
        if (STATICS.isEmpty()) {
            // Only classes under these package roots in target/classes are recorded. scan skips
            // any root that is not a directory there.
            for (String root : new String[]{"com/alrono/youth", "com/youth/startup", "com/aliyun", "com/mobile", "com/yuyh"}) {
                scan(new File("target/classes/" + root), root.replace('/', '.'));
            }
        }
        for (Map.Entry<Field, Object> entry : STATICS.entrySet()) {
            Field field = entry.getKey();
            Object saved = entry.getValue();
            // A final container cannot be replaced, so its contents are swapped in place. A
            // non-final container gets a fresh copy, so tests never change the snapshot itself.
            // Any other value is put back as the same reference.
            if (Modifier.isFinal(field.getModifiers())) {
                refill(field.get(null), saved);
            } else {
                field.set(null, copy(saved));
            }
        }
    }

    private static void set(Class<?> cls, String name, Object value) throws ReflectiveOperationException {
        // getDeclaredField looks only at the named class, so a field inherited from a superclass
        // is not found.
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    private static void scan(File dir, String pkg) {
        File[] files = dir.listFiles();
        // listFiles returns null for a path that is not a directory, which ends that branch.
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                scan(file, pkg + "." + name);
            } else if (name.endsWith(".class") && !name.startsWith("R$") && !name.equals("R.class")) {
                try {
                    // Loading with initialization runs the static initializers, so the fields read
                    // next hold their initialized values. The 6 strips ".class" from the name.
                    Class<?> cls = Class.forName(pkg + "." + name.substring(0, name.length() - 6), true, Host.class.getClassLoader());
                    for (Field field : cls.getDeclaredFields()) {
                        int mods = field.getModifiers();
                        // A final primitive never changes, so it is left out. A final reference is
                        // kept only when it is a collection or map whose contents can change.
                        if (Modifier.isStatic(mods) && !field.isSynthetic() && !(Modifier.isFinal(mods) && field.getType().isPrimitive())) {
                            field.setAccessible(true);
                            if (!Modifier.isFinal(mods) || isContainer(field.get(null))) {
                                STATICS.put(field, copy(field.get(null)));
                            }
                        }
                    }
                } catch (Throwable ignored) {
                    // a class that can't load here holds no state a test reaches
                }
            }
        }
    }

    private static boolean isContainer(Object value) {
        return value instanceof Collection || value instanceof Map;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object copy(Object value) {
        try {
            if (value instanceof Collection) {
                Collection c = (Collection) value.getClass().getDeclaredConstructor().newInstance();
                c.addAll((Collection) value);
                return c;
            }
            if (value instanceof Map) {
                Map m = (Map) value.getClass().getDeclaredConstructor().newInstance();
                m.putAll((Map) value);
                return m;
            }
        } catch (ReflectiveOperationException e) {
            return value;
        }
        return value;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void refill(Object target, Object saved) {
        if (target instanceof Collection) {
            ((Collection) target).clear();
            ((Collection) target).addAll((Collection) saved);
        } else if (target instanceof Map) {
            ((Map) target).clear();
            ((Map) target).putAll((Map) saved);
        }
    }
}
