/*
 * Runs each sign-in path from the app's start, working the real screens while the in-process
 * backend records what arrives. Each test reads a store collection's size before acting and
 * compares afterwards: devices for sign-in, users for guest and LINE, outbox for the reset mail.
 * Screen changes are checked through the intents recorded by nextStarted, and refusals through the
 * dialog's message together with an unchanged count, which shows no request was sent.
 */
package com.torlanix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import backend.Store;
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity;
import com.torlanix.android.model.Query;
import com.torlanix.android.model.SearchQuery;
import com.torlanix.android.ui.MainActivity;
import com.torlanix.android.ui.menus.detail.MenuDetailActivity;
import com.torlanix.android.ui.deeplink.DeepLinkActivity;
import com.torlanix.android.ui.users.login.signin.PasswordResetActivity;
import com.torlanix.android.ui.users.onboarding.OnboardingActivity;
import com.torlanix.android.ui.users.setup.UserSetupActivity;
import com.torlanix.android.ui.users.splash.SplashActivity;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Email and LINE sign-in, the guest start, the password reset and the deep links, each from the app's start. */
public class LoginJobsTest extends StartScreensHost {

    /** A member signs in with email and password; a device, then a session, then the main screen. */
    @Test
    public void emailSignInOpensMain() {
        // A successful sign-in must add exactly one device, and the last device must belong to the
        // signed-in user.
        int devices = backend.store().devices.size();
        FragmentActivity login = openSignIn();
        assertFieldSays(login.findViewById(R.id.editTextEmail), R.string.hint_email, false);
        assertFieldSays(login.findViewById(R.id.editTextPassword), R.string.hint_password, true);
        type(login, R.id.editTextEmail, EMAIL);
        type(login, R.id.editTextPassword, PASSWORD);
        click(login, R.id.buttonLogin);
        // Read with no wait, so the main screen's intent must already be recorded by the time the
        // click returns.
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), screenOf(next));
        Store.User hanako = backend.store().userByEmail(EMAIL);
        assertEquals(devices + 1, backend.store().devices.size());
        // Boxing the id makes assertEquals compare two Long objects.
        assertEquals(Long.valueOf(hanako.id), backend.store().devices.get(backend.store().devices.size() - 1).userId);
    }

    /** An invalid email is refused before any request. */
    @Test
    public void invalidEmailIsRefusedWithoutRequest() {
        int devices = backend.store().devices.size();
        FragmentActivity login = openSignIn();
        // The text has no "@", so the email check refuses it.
        type(login, R.id.editTextEmail, "hanako.example.com");
        type(login, R.id.editTextPassword, PASSWORD);
        click(login, R.id.buttonLogin);
        assertEquals(string(R.string.message_validation_email), dialogMessage());
        assertEquals(devices, backend.store().devices.size());
        // Nothing was started, so the login screen stayed put.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A password under 6 characters is refused before any request. */
    @Test
    public void shortPasswordIsRefusedWithoutRequest() {
        int devices = backend.store().devices.size();
        FragmentActivity login = openSignIn();
        type(login, R.id.editTextEmail, EMAIL);
        // Five characters, one short of the six-character minimum.
        type(login, R.id.editTextPassword, "pass1");
        click(login, R.id.buttonLogin);
        assertEquals(string(R.string.message_validation_password), dialogMessage());
        // An unchanged device count shows the refusal came before any sign-in request.
        assertEquals(devices, backend.store().devices.size());
    }

    /** LINE login; the backend makes the LINE user, who then sets up gender and birthday. */
    @Test
    public void lineLoginMakesUserAndOpensSetup() {
        FragmentActivity login = (FragmentActivity) follow(launch());
        click(login, R.id.buttonLoginWithLine);
        Intent lineIntent = nextStarted();
        assertEquals(LineAuthenticationActivity.class.getName(), screenOf(lineIntent));
        // The LINE activity runs in Robolectric, and its result code and result intent are handed
        // back to the login screen with receiveResult, as if the LINE screen had returned.
        Activity line = Robolectric.buildActivity(LineAuthenticationActivity.class, lineIntent).setup().get();
        shadowOf(login).receiveResult(lineIntent, shadowOf(line).getResultCode(), shadowOf(line).getResultIntent());
        Intent next = nextStarted();
        assertEquals(UserSetupActivity.class.getName(), screenOf(next));
        // Checks any user, not just the newest, since the test does not record which one was
        // created.
        assertTrue(backend.store().users.stream().anyMatch(u -> u.lineId != null && u.providers.contains("line")));
    }

    /** A guest starts without an account, picks a gender and a birthday, and goes on to onboarding. */
    @Test
    public void guestSetupRegistersAndOpensOnboarding() {
        int users = backend.store().users.size();
        FragmentActivity login = (FragmentActivity) follow(launch());
        click(login, R.id.buttonStart);
        Intent setupIntent = nextStarted();
        assertEquals(UserSetupActivity.class.getName(), screenOf(setupIntent));
        Activity setup = start(setupIntent);
        // One tap picks the gender and moves on; the second Next passes the birthday step
        // unchanged. The test never enters a birthday, so the stored 1990-01-01 comes from the
        // setup screen itself.
        click(setup, R.id.buttonFemale);
        click(setup, R.id.buttonNext);
        click(setup, R.id.buttonNext);
        Intent next = nextStarted();
        assertEquals(OnboardingActivity.class.getName(), screenOf(next));
        assertEquals(users + 1, backend.store().users.size());
        Store.User guest = backend.store().users.get(backend.store().users.size() - 1);
        assertEquals("female", guest.gender);
        assertEquals("1990-01-01", guest.birthday);
    }

    /** The reset screen refuses an invalid email, then sends the reset mail of a valid one. */
    @Test
    public void passwordResetSendsMail() {
        FragmentActivity login = openSignIn();
        click(login, R.id.buttonResetPassword);
        Intent resetIntent = nextStarted();
        assertEquals(PasswordResetActivity.class.getName(), screenOf(resetIntent));
        Activity reset = start(resetIntent);
        assertFieldSays(reset.findViewById(R.id.editTextEmail), R.string.hint_email, false);
        // The outbox size is fixed before both attempts; the invalid one must leave it unchanged.
        int mails = backend.store().outbox.size();
        type(reset, R.id.editTextEmail, "not-an-email");
        click(reset, R.id.buttonResetPassword);
        assertEquals(string(R.string.message_validation_email), dialogMessage());
        assertEquals(mails, backend.store().outbox.size());
        type(reset, R.id.editTextEmail, EMAIL);
        click(reset, R.id.buttonResetPassword);
        // Unlike the validation dialog, the completion dialog appears only after the request
        // returns, so it is waited for.
        waitFor(() -> string(R.string.message_password_reset_completed).equals(dialogMessage()));
        assertEquals(EMAIL, backend.store().outbox.get(backend.store().outbox.size() - 1).to);
    }

    /** A link opened by a logged-out user leads to the splash screen. */
    @Test
    public void deepLinkWhenLoggedOutGoesToSplash() {
        // setClass points the intent straight at DeepLinkActivity, so no intent filter is
        // resolved; only the data uri differs between the tests.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("sarah://menus/1"))
                .setClass(RuntimeEnvironment.getApplication(), DeepLinkActivity.class);
        start(link);
        Intent next = nextStarted();
        assertEquals(SplashActivity.class.getName(), screenOf(next));
    }

    /** A member's link to a menu opens that menu's detail screen; one to a hashtag, its reviews. */
    @Test
    public void deepLinkWhenLoggedInOpensMenu() {
        signInAndOpenMain();
        long menu = backend.store().menus.get(0).id;
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("sarah://menus/" + menu))
                .setClass(RuntimeEnvironment.getApplication(), DeepLinkActivity.class));
        Intent next = nextStarted();
        assertEquals(MenuDetailActivity.class.getName(), screenOf(next));
        // The default 0 would show a missing extra as a mismatch.
        assertEquals(menu, next.getLongExtra("menu_id", 0));
        // A hashtag's link opens that hashtag's reviews.
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("sarah://reviews?hashtag_name=" + Uri.encode("カレー")))
                .setClass(RuntimeEnvironment.getApplication(), DeepLinkActivity.class));
        ArrayList<SearchQuery> queries = nextStarted().getParcelableArrayListExtra("search_queries");
        // The link's hashtag_name parameter must become a single query keyed "hashtags[]" in the
        // first SearchQuery.
        assertEquals(Collections.singletonList(new Query("hashtags[]", "カレー")), queries.get(0).getQueries());
    }
}
