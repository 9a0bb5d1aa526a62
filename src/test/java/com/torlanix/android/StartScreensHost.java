/*
 * Drives the login screens from a test: tapping and typing into an activity's views, reading the
 * message of the last dialog shown and naming the screen an Intent would open, on top of the
 * looper and wait helpers it inherits. openSignIn goes from the app's start to the member sign-in
 * fragment. signInAndOpenMain builds on it: it types the fixed account, taps login and starts the
 * next Intent only when that Intent names MainActivity. Each tap and text change is followed by
 * idle before the helper returns.
 */
package com.torlanix.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.torlanix.android.ui.MainActivity;
import java.util.function.Supplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the login and main-tab tests share: taps, typing, the dialog on screen, the next screen the
 * app starts, and signing in the way a member does from the app's start.
 */
public abstract class StartScreensHost extends AppHost {
    static final String EMAIL = "hanako@example.com";
    static final String PASSWORD = "password1";

    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // A missing id fails here with the id's resource entry name, not with a
        // NullPointerException from performClick.
        if (view == null) throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        view.performClick();
        idle();
    }

    /**
     * Unlike click, nothing is checked here: an absent id gives a NullPointerException and a view
     * that is not an EditText gives a ClassCastException.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    /** The message of the dialog showing last, or null when none shows. */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A latest dialog that has been dismissed counts as none, so an older dialog that is still
        // showing is never looked at.
        if (dialog == null || !dialog.isShowing()) return null;
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static String screenOf(Intent intent) {
        // An explicit Intent gives its target class name and an implicit one gives its action, so
        // a view Intent gives android.intent.action.VIEW.
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    static <T> T waitForValue(Supplier<T> value) {
        Object[] result = new Object[1];
        // The one-element array carries the value out of the lambda, which cannot assign a local,
        // so the value returned is the non-null one that ended the wait.
        waitFor(() -> (result[0] = value.get()) != null);
        @SuppressWarnings("unchecked") T t = (T) result[0];
        return t;
    }

    /** From the app's start: the sign-up screen, then the member sign-in with the given account. */
    static FragmentActivity openSignIn() {
        FragmentActivity login = (FragmentActivity) follow(launch());
        click(login, R.id.buttonMembers);
        // Checking for the email field as well as the fragment tag makes sure the fragment's views
        // are in the activity before anything is typed into them.
        waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("sign_in") != null
                && login.findViewById(R.id.editTextEmail) != null);
        return login;
    }

    /** Signs in as the seed user hanako and opens the main screen the app starts after it. */
    static MainActivity signInAndOpenMain() {
        FragmentActivity login = openSignIn();
        type(login, R.id.editTextEmail, EMAIL);
        type(login, R.id.editTextPassword, PASSWORD);
        click(login, R.id.buttonLogin);
        Intent main = nextStarted();
        // The Intent is checked before it is started, so a login that goes elsewhere fails with
        // the screen it opened rather than with a ClassCastException on the cast.
        if (!MainActivity.class.getName().equals(screenOf(main))) throw new AssertionError("opened " + screenOf(main));
        return (MainActivity) start(main);
    }
}
