/*
 * A base for Robolectric tests. It starts a backend for each test class and hands its address to
 * the app through a system property before any test runs. Before each test it recreates the
 * content providers and resets WorkManager's static instance. Activities are started through
 * ActivityController and recorded, so teardown can destroy them newest first. The helpers send
 * real touch events at window coordinates, and they poll the main looper for up to ten seconds,
 * because backend answers come on other threads.
 */
package com.torlanix.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.Checkable;
import android.widget.EditText;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import backend.Backend;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part, for the tests and the start command: a fresh stand-in backend for each test class,
 * the app pointed at it, and activities started the way the app starts them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {
    /**
     * Shared by every test of a class, and replaced by the next class's startBackend.
     */
    protected static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start();
        // Stays set for the whole JVM until the next class overwrites it.
        System.setProperty("sarah.backend.url", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Creates the manifest's content providers, as Android does when the app's process starts. */
    @Before
    public void createProviders() {
        // The authority must match the manifest entry of InitializationProvider for AndroidX
        // Startup's initializers to run.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.torlanix.android.androidx-startup");
    }

    /**
     * WorkManager keeps its instance in a static field, which outlives the test's app (with the
     * old app's workers factory and backend): each test's app makes its own on first use.
     */
    @Before
    public void forgetWorkManager() throws ReflectiveOperationException {
        Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        // With the field cleared and the delegate removed, the next getInstance builds an instance
        // for this test's app.
        instance.set(null, null);
        WorkManagerImpl.setDelegate(null);
    }

    /**
     * Every controller started during a test, oldest first. It is static because start() is
     * static.
     */
    private static final List<ActivityController<? extends Activity>> shown = new ArrayList<>();

    /**
     * Destroys the test's screens, which ends their coroutines: a list still collecting would
     * otherwise be laid out while the next test's app is being made.
     */
    @After
    public void destroyScreens() {
        // Newest first, so a screen is torn down before the one that started it.
        for (int i = shown.size() - 1; i >= 0; i--) {
            // Screens that are already destroyed are skipped.
            if (!shown.get(i).get().isDestroyed()) {
                shown.get(i).pause().stop().destroy();
            }
        }
        shown.clear();
        // Runs whatever the teardown posted before the next test begins.
        idle();
    }

    /** Starts the launcher activity with the launcher Intent, as the home screen does. */
    protected static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /** Builds and shows the activity that an Intent names, and lets the looper run. */
    protected static Activity start(Intent intent) {
        try {
            // Loads the class named by the Intent's component. A name that does not resolve fails
            // the test with an AssertionError.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            // setup() takes the activity through create, start, postCreate, resume and visible,
            // with the Intent attached.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            // Recorded so that destroyScreens ends it after the test.
            shown.add(controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Follows the Intents that activities start until one starts none; returns the last shown. An
     * Intent for another app's screen (the system's permission request) leaves the app's screen
     * where it is.
     */
    protected static Activity follow(Activity from) {
        Activity current = from;
        Intent next;
        // Each read removes an Intent from the application's queue of started screens. Any screen
        // started here may add more, and the loop follows them too.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null
                    || !next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                // An implicit Intent, or one for another package, is dropped from the queue and
                // the current screen is kept.
                continue;
            }
            current = start(next);
        }
        return current;
    }

    /** Waits until the app starts another screen and returns its Intent. */
    protected static Intent nextStarted() {
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the Intent that ended the wait, since reading
        // the queue removes it.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** One touch event of a finger at the point, in the view's coordinates, and the looper run. */
    protected static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Both the down time and the event time are now, with meta state 0. The event goes
        // straight to the given view.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        idle();
    }

    /**
     * A finger's tap in the middle of the view, where it shows in its window: whatever lies there
     * takes it, as on the device, so a view of no size or off the screen is not reached.
     */
    protected static void touchOnScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        // The centre in window coordinates: a view at (0, 300) of size 200 by 100 is touched at
        // (100, 350).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // A hidden view, or a centre beyond the window's right or bottom edge, fails the test
        // rather than touching whatever lies there.
        if (!view.isShown() || x >= window.getWidth() || y >= window.getHeight()) {
            throw new AssertionError("not on the screen: " + view);
        }
        // Down and up go to the root view, which passes them to whatever lies under the point.
        touch(window, MotionEvent.ACTION_DOWN, x, y);
        touch(window, MotionEvent.ACTION_UP, x, y);
    }

    /** A finger drags the window up, five times at most, until the view's bottom lies within it. */
    protected static void dragUntilOnScreen(View window, Supplier<View> view) {
        // At most five drags of 300 pixels each, looking the view up again before each one. If it
        // never fits, the method still returns, and a later touch fails.
        for (int i = 0; i < 5 && !onScreen(view.get()); i++) {
            drag(window, 160, 400, 100);
        }
    }

    private static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Only the bottom edge is checked: a view at y 1800 with height 200 fits a root 2000 high.
        return at[1] + view.getHeight() <= view.getRootView().getHeight();
    }

    /**
     * A finger touches the toggle twice (a follow, like or clip): each touch turns what the backend
     * holds, and the toggle, found again each time as its row may be bound anew, then shows it.
     */
    protected static void toggleTwice(Supplier<View> toggle, BooleanSupplier backendHolds) {
        for (int i = 0; i < 2; i++) {
            // Reads the backend's state first, then waits for the toggle to agree with it before
            // touching.
            boolean on = backendHolds.getAsBoolean();
            waitFor(() -> ((Checkable) toggle.get()).isChecked() == on);
            touchOnScreen(toggle.get());
            // Once the backend flips, the second pass starts from the new state, so two passes end
            // back at the start.
            waitFor(() -> backendHolds.getAsBoolean() != on);
        }
        waitFor(() -> ((Checkable) toggle.get()).isChecked() == backendHolds.getAsBoolean());
    }

    /** A finger's drag on the window, straight up or down from one height to the other. */
    protected static void drag(View window, float x, float fromY, float toY) {
        touch(window, MotionEvent.ACTION_DOWN, x, fromY);
        for (int step = 1; step <= 5; step++) {
            // Five even steps: from 400 to 100 the moves land at 340, 280, 220, 160 and 100.
            touch(window, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * step / 5);
        }
        touch(window, MotionEvent.ACTION_UP, x, toY);
        // What the drag set going comes to rest.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    /**
     * The end of a pull on the list: the refresh indicator's animation, which does not run to its
     * end here, calls the layout's listener (a private field of SwipeRefreshLayout).
     */
    protected static void pullEnds(SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        // Reflection reaches the private mListener field, and the same callback a finished pull
        // would call is invoked on it directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /**
     * The field says what goes in it (its hint, which a text input layout around it takes as its
     * own), and a password field hides what is typed.
     */
    protected static void assertFieldSays(EditText field, int hint, boolean password) {
        CharSequence shown = field.getHint();
        // Walks every ancestor, and the outermost TextInputLayout's hint is the one that counts.
        for (ViewParent parent = field.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof TextInputLayout) {
                shown = ((TextInputLayout) parent).getHint();
            }
        }
        // String.valueOf turns a missing hint into "null", which fails the comparison.
        assertEquals(field.getContext().getString(hint), String.valueOf(shown));
        // A password field is one whose transformation method is a PasswordTransformationMethod.
        assertEquals(password, field.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    /** Where the device is, as its location service reports it. */
    protected static void deviceAt(double latitude, double longitude) {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // A GPS fix at the given point, stamped with the current time.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        // The fix is handed to the shadow of the system location service.
        shadowOf(locations).simulateLocation(here);
    }

    protected static void idle() {
        // Runs every task due now on the main looper, without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers come on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        // Ten seconds of wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idles before each check, so that main-thread work posted by other threads runs
            // first.
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // Polls every 20 ms, giving the network threads time to progress.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
