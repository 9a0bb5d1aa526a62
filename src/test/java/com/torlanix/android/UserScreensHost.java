/*
 * Gives the profile and settings tests the running app and its dependency component, a way to run
 * the app's suspend functions to their end, and searches over what the screens show. Sign-in runs
 * the component's LoginUseCase through runBlocking, so no screen is involved in it. Started
 * activities are read from the application's queue of started Intents: nextIs only peeks at it,
 * while startNext and nextStartedIntent take the Intent off. The view searches walk the activity's
 * window and the windows of every dialog fragment in its fragment tree, depth first, skipping
 * anything that is not VISIBLE, and the waitFor variants repeat a search until it finds something.
 */
package com.torlanix.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.domain.ProofOutcome;
import app.injection.AppComponent;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.robolectric.RuntimeEnvironment;

/**
 * What the profile and settings tests share: signing in through the app's own LoginUseCase, the Intents the app's screens start, and finding what a screen shows.
 */
public abstract class UserScreensHost extends AppHost {

    protected static SarahApp app() {
        return (SarahApp) RuntimeEnvironment.getApplication();
    }

    protected static AppComponent component() {
        return (AppComponent) app().generatedComponent();
    }

    /**
     * An explicit Intent that names the screen's class, built on the application context.
     */
    protected static Intent intentFor(Class<? extends Activity> screen) {
        return new Intent(app(), screen);
    }

    /** Runs one of the app's suspend functions to its end on this thread. */
    protected static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // An interrupt while blocking becomes an AssertionError, so callers need not handle
            // the InterruptedException that runBlocking declares to Java.
            throw new AssertionError(e);
        }
    }

    /** Signs in the way the login screen does (LoginUseCase). */
    protected static void signIn(ProofOutcome proof) {
        // get() is called on every sign-in, and a login that fails surfaces as whatever the
        // suspend login throws.
        await((scope, continuation) -> component().accountRepository.get().login(proof, continuation));
    }

    protected static void signIn(String email, String password) {
        signIn(new ProofOutcome.TextPair(email, password));
    }

    /** Whether the next Intent that the app started names the screen; it stays queued. */
    protected static boolean nextIs(Class<? extends Activity> screen) {
        // Calls idle before peeking, as nextStartedIntent also does and startNext does not.
        idle();
        Intent next = shadowOf(app()).peekNextStartedActivity();
        // An implicit Intent, having no component, never matches; the peeked Intent stays in the
        // queue for startNext or nextStartedIntent to take.
        return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName());
    }

    /** Starts the next Intent that the app started, as the system would. */
    protected static Activity startNext() {
        // Takes the Intent off the queue without calling idle first, unlike nextIs and
        // nextStartedIntent.
        Intent next = shadowOf(app()).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no activity was started");
        }
        return start(next);
    }

    protected static Intent nextStartedIntent() {
        idle();
        // Gives null when nothing was started, where startNext fails instead.
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Waits until the activity (or one of its dialogs) shows a text containing the given text. */
    protected static TextView waitForText(Activity activity, String text) {
        TextView[] found = new TextView[1];
        // The array carries the match out of the lambda, so the view returned is the one from the
        // search that ended the wait.
        waitFor(() -> (found[0] = findText(activity, text)) != null);
        return found[0];
    }

    protected static TextView findText(Activity activity, String text) {
        // Roots are searched in order with the activity window first, so a match there wins over
        // one in a dialog.
        for (View root : roots(activity)) {
            TextView view = findText(root, text);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    protected static TextView findText(View view, String text) {
        // A view that is INVISIBLE or GONE hides its whole subtree, so none of its descendants are
        // searched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches on a substring, so searching for "Save" also finds "Save changes"; buttons and
        // text fields are TextViews too, so their text matches as well.
        if (view instanceof TextView && ((TextView) view).getText() != null
                && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown view with the id, in the activity or one of its dialogs. */
    protected static View findShown(Activity activity, int id) {
        for (View root : roots(activity)) {
            View view = findShown(root, id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    private static View findShown(View view, int id) {
        // The same walk as findText: a hidden view ends its branch and the first view with the id
        // in depth-first order wins.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Several views can share an id, as list rows do; only the first visible one is returned.
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findShown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static View waitForView(Activity activity, int id) {
        View[] found = new View[1];
        // Repeats findShown until it finds the view, as waitForText does for text.
        waitFor(() -> (found[0] = findShown(activity, id)) != null);
        return found[0];
    }

    /** The window of the activity and those of its dialog fragments. */
    private static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        // The decor view covers the whole window, so views outside the content area are searched
        // too.
        roots.add(activity.getWindow().getDecorView());
        if (activity instanceof FragmentActivity) {
            // Dialog fragments anywhere in the fragment tree are added, nested child fragments
            // included; a dialog that is not held by a DialogFragment is never searched.
            addDialogs(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), roots);
        }
        return roots;
    }

    private static void addDialogs(List<Fragment> fragments, List<View> roots) {
        for (Fragment fragment : fragments) {
            // A dialog fragment whose dialog is not created yet, or has no window, adds no root.
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().getWindow() != null) {
                roots.add(((DialogFragment) fragment).getDialog().getWindow().getDecorView());
            }
            // Only added fragments are asked for their children, since getChildFragmentManager
            // throws on a fragment that is not attached.
            if (fragment.isAdded()) {
                addDialogs(fragment.getChildFragmentManager().getFragments(), roots);
            }
        }
    }

    /** Taps the view, or the nearest ancestor that takes taps, and lets the looper run. */
    protected static void tap(View view) {
        View target = view;
        // Climbs while the view has no click listener and stops at a view whose parent is not a
        // View, so a tap on a label inside a clickable row goes to the row. If no ancestor has a
        // listener, the top view gets the click.
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        idle();
    }
}
