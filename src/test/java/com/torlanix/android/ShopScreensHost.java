/*
 * Shared helpers for the search, shop, menu and posting tests. They reach the app's generated
 * dependency component, log in as the seeded user through the app's login use case, and run
 * suspending calls to completion. They also search the view tree for a shown text. Every helper is
 * static, so test classes and other tests' static openers can call them without an instance.
 */
package com.torlanix.android;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.domain.LoginUseCase;
import app.domain.ProofOutcome;
import app.injection.AppComponent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.robolectric.RuntimeEnvironment;

/**
 * What the search, shop, menu and posting tests share: the app's component, a login as the
 * backend's seeded user through the app's own login, calls of the app's suspending repositories,
 * and looking for texts on screen.
 */
abstract class ShopScreensHost extends AppHost {

    static AppComponent component() {
        // The app class creates the component, so every repository reached through it is the one
        // the screens use.
        return (AppComponent) ((SarahApp) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /** Logs in as hanako (seed.json) the way the sign-in screen does, which stores the login. */
    static void login() {
        LoginUseCase login = component().accountRepository.get();
        // The login runs to its end before returning, so any screen started afterwards finds the
        // stored session.
        call(continuation -> login.login(new ProofOutcome.TextPair("hanako@example.com", "password1"), continuation));
    }

    /** Runs one of the app's suspending calls to its end. */
    @SuppressWarnings("unchecked")
    static <T> T call(Function1<Continuation<? super T>, Object> block) {
        try {
            // runBlocking runs the block as a suspending body on this thread and passes its
            // continuation, so the repository call may suspend and still have its value returned
            // here.
            return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> block.invoke((Continuation<? super T>) continuation));
        } catch (InterruptedException e) {
            // An interrupt becomes an assertion error, so callers need not declare
            // InterruptedException.
            throw new AssertionError(e);
        }
    }

    /** Whether a shown text view under the view has exactly this text. */
    static boolean showsText(View view, String text) {
        return shownText(view, text) != null;
    }

    /** The shown text view under the view that has exactly this text, or null. */
    static TextView shownText(View view, String text) {
        // contentEquals compares characters with any CharSequence, styled text included; isShown
        // also requires every ancestor to be visible.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // The search is depth-first in child order, so the first match in that order is the one
        // returned.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = shownText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View root(Activity activity) {
        // The decor view is the window's top view, so searches and drags from it cover dialogs in
        // the activity's window and the toolbar as well.
        return activity.getWindow().getDecorView();
    }
}
