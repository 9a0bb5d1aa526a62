/*
 * Each test signs in through the base class, drives real activities under Robolectric, and then
 * checks both the screen and what the backend's store holds. Screens the app reaches through its
 * loading dialog are started here directly, with the extra that dialog would pass ("me" or the
 * linked-provider list), fetched through the same device service. Backend answers arrive on other
 * threads, so every check that follows a request is polled with waitFor. Some taps run while the
 * test holds the store's monitor, so any backend code that locks the store must wait until the
 * loading text has been seen.
 */
package com.torlanix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Switch;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import app.domain.ProofOutcome;
import app.navigation.fetch.NavigationDialog;
import com.torlanix.android.model.ProofResult;
import com.torlanix.android.model.SarahNavigationType;
import com.torlanix.android.model.User;
import com.torlanix.android.model.UserLinkedProvider;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import org.junit.Test;
import com.torlanix.android.ui.notifications.NotificationSettingsActivity;
import com.torlanix.android.ui.users.edit.AccountSettingsActivity;
import com.torlanix.android.ui.users.edit.UserEditActivity;
import com.torlanix.android.ui.users.login.LoginActivity;
import com.torlanix.android.ui.users.settings.SettingsActivity;
import com.torlanix.android.ui.users.settings.UserLinkedProvidersActivity;
import com.torlanix.android.ui.users.splash.SplashActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Profile edit, account, settings, push settings, linked
 * providers, logout and account deletion, against the stand-in backend; and their rules.
 */
public class AccountJobsTest extends UserScreensHost {

    /** The settings hub, once it has loaded the signed-in user (its rows show). */
    private static Activity openSettings() {
        // start() sets the screen up and idles the looper, but the user still loads on another
        // thread. The edit-profile row showing is the sign that the user has loaded.
        Activity settings = start(intentFor(SettingsActivity.class));
        waitForView(settings, R.id.textEditProfile);
        // The reconnect button must stay hidden, which rules out the hub's error state.
        assertFalse(settings.findViewById(R.id.buttonReconnect).isShown());
        return settings;
    }

    /** Taps a settings row and starts the screen that the loading dialog then opens. */
    private static Activity openFromSettings(Activity settings, int row, Class<? extends Activity> screen) {
        tap(settings.findViewById(row));
        // The loading dialog starts the screen only after its fetch, so the next started screen is
        // polled for before startNext starts it.
        waitFor(() -> nextIs(screen));
        return startNext();
    }

    private static Menu toolbarMenu(Activity activity) {
        // The tests check and perform the items of this menu directly instead of tapping them.
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    /**
     * A screen that the loading dialog opens with the signed-in user (UserEditActivity.start,
     * AccountSettingsActivity.start): the same Intent, with the user the dialog fetches.
     */
    private static Activity openWithMe(Class<? extends Activity> screen) {
        // getMe is a suspend function called from Java with an explicit continuation, and await
        // returns its result. This gives the same user the dialog would pass.
        User me = await((scope, continuation) -> component().deviceService.get().getMe(continuation));
        // The "me" key must match what these screens read from their Intent.
        return start(intentFor(screen).putExtra("me", me));
    }

    /** The profile editor shows the user, and the progress while a picked avatar is prepared; a new name is saved. */
    @Test
    public void editProfile() {
        signIn("hanako@example.com", "password1");
        Activity edit = openWithMe(UserEditActivity.class);
        EditText name = (EditText) edit.findViewById(R.id.editTextName);
        // The name field fills only once the user is bound, so the stored name is awaited before
        // anything is edited.
        waitFor(() -> "花子".equals(name.getText().toString()));
        // A picked avatar shows the progress while the photo is prepared.
        boolean[] progress = new boolean[1];
        ((UserEditActivity) edit).getProgressDialog().setOnShowListener(dialog -> progress[0] = true);
        // Tapping the photo area starts a picker for a result. That Intent is then answered with
        // RESULT_OK and a content URI.
        tap(edit.findViewById(R.id.containerPhoto));
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/none.jpg")));
        // progress is a one-element array so that the listener lambda can set it.
        waitFor(() -> progress[0]);
        // The form scrolls: a finger drags it up to the comment at its foot, and touches it.
        drag(edit.getWindow().getDecorView(), 100, 400, 100);
        EditText comment = edit.findViewById(R.id.editTextComment);
        // touchOnScreen fails if the field is off the window, so the drag must have brought it
        // into view.
        touchOnScreen(comment);
        assertTrue(comment.hasFocus());
        name.setText("花子さん");
        // Lets the text watchers update the save action before it is performed.
        idle();
        assertTrue(toolbarMenu(edit).performIdentifierAction(R.id.menu_save, 0));
        // The new name reaches the store's user 1 only after the request completes, so it is
        // polled.
        waitFor(() -> "花子さん".equals(backend.store().user(1).name));
    }

    /** With an empty user name the save action is off, and nothing is sent. */
    @Test
    public void emptyUserNameIsRefused() {
        signIn("hanako@example.com", "password1");
        Activity edit = openWithMe(UserEditActivity.class);
        EditText username = (EditText) edit.findViewById(R.id.editTextUsername);
        waitFor(() -> "hanako".equals(username.getText().toString()));
        // Clearing the user name must switch the save action off.
        username.setText("");
        idle();
        assertFalse(toolbarMenu(edit).findItem(R.id.menu_save).isEnabled());
        // Performing the disabled item directly also does nothing and returns false.
        assertFalse(toolbarMenu(edit).performIdentifierAction(R.id.menu_save, 0));
        // Gives any request a chance to be sent before the store is read.
        idle();
        // The store's user 1 keeps its old user name, so no save went through.
        assertEquals("hanako", backend.store().user(1).username);
    }

    /** A guest gives the account an email and a password; signing in with them then works. */
    @Test
    public void accountEmailAndPassword() {
        LinkedHashMap<String, String> setup = new LinkedHashMap<>();
        setup.put("gender", "");
        // Signs in through the proof flow with a map of setup values (an empty gender), not with a
        // password, giving an account with no email.
        signIn(new ProofOutcome.ValuesOutcome(setup));
        Activity account = openWithMe(AccountSettingsActivity.class);
        // The email field shows the email hint and shows its text in the clear.
        assertFieldSays(account.findViewById(R.id.editTextEmail), R.string.hint_email, false);
        // The password field shows its hint and masks what is typed.
        assertFieldSays(account.findViewById(R.id.editTextPassword), R.string.hint_password, true);
        ((EditText) account.findViewById(R.id.editTextEmail)).setText("guest@example.com");
        // A guest's password needs 6 characters: a shorter one is refused before anything is sent.
        ((EditText) account.findViewById(R.id.editTextPassword)).setText("abc");
        // The three-character password is refused by the screen itself: the dialog shows the
        // validation message, and the store gains no user with that email.
        tap(account.findViewById(R.id.buttonSave));
        TextView refused = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(account.getString(R.string.message_validation_password), refused.getText().toString());
        assertNull(backend.store().userByEmail("guest@example.com"));
        // The refusal dialog is dismissed before the second save.
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) account.findViewById(R.id.editTextPassword)).setText("secret123");
        tap(account.findViewById(R.id.buttonSave));
        // The screen finishing is the sign of a successful save.
        waitFor(account::isFinishing);

        // A fresh sign-in with the new email and password shows that the backend stored both.
        signIn("guest@example.com", "secret123");
        assertNotNull(backend.store().userByEmail("guest@example.com"));
    }

    /** The settings hub loads the user; its links open pages, the support row a mail. */
    @Test
    public void settingsLinksAndSupportMail() {
        signIn("hanako@example.com", "password1");
        Activity settings = openSettings();
        tap(settings.findViewById(R.id.textTerms));
        Intent terms = nextStartedIntent();
        assertNotNull(terms);
        // The terms row opens an Intent whose data is the terms page address.
        assertEquals("https://app.example/terms", terms.getDataString());
        tap(settings.findViewById(R.id.textInquiries));
        Intent mail = nextStartedIntent();
        // SENDTO with a bare mailto: URI leaves the recipient out of the data and lets only mail
        // apps answer.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        // The edit profile row's loading dialog says that it fetches the user, then opens the editor.
        synchronized (backend.store()) {
            // While this thread holds the store's monitor, the fetch cannot finish, so the loading
            // text stays up to be found.
            tap(settings.findViewById(R.id.textEditProfile));
            waitForText(settings, app().getString(R.string.label_text_loading));
        }
        // Once the monitor is released, the fetch completes and the dialog starts the editor.
        waitFor(() -> nextIs(UserEditActivity.class));
        Activity edit = startNext();
        // The editor showing the fetched user's name shows that the dialog passed the user on.
        waitFor(() -> "花子".equals(((EditText) edit.findViewById(R.id.editTextName)).getText().toString()));
    }

    /** The loading dialog of a mention of no user shows its error page: Retry fetches again, Close closes. */
    @Test
    public void loadingDialogRetriesAndCloses() {
        signIn("hanako@example.com", "password1");
        FragmentActivity settings = (FragmentActivity) openSettings();
        // Navigates to the detail of a user name the backend does not know, so the fetch fails and
        // the error page shows.
        NavigationDialog dialog = NavigationDialog.Factory.newInstance(new SarahNavigationType.UserDetail("nobody"));
        dialog.show(settings.getSupportFragmentManager(), null);
        // waitForText returns the view that shows the Retry label once it appears.
        TextView retry = waitForText(settings, settings.getString(R.string.reconnect));
        synchronized (backend.store()) {
            // The retry touch and the search for the loading text run under the store's monitor,
            // so the second fetch is still pending while the loading state is checked.
            touchOnScreen(retry);
            waitForText(settings, settings.getString(R.string.label_text_loading));
        }
        // Close shows again once the retried fetch fails, and touching it dismisses the dialog.
        touchOnScreen(waitForText(settings, settings.getString(R.string.close)));
        // getDialog() is null once the dismissed fragment's dialog is gone.
        assertNull(dialog.getDialog());
    }

    /** The push settings list the backend's types; a switch changes the stored permission. */
    @Test
    public void pushNotificationSettings() {
        signIn("hanako@example.com", "password1");
        // SettingsClickListener opens the screen with this Intent.
        Activity push = start(intentFor(NotificationSettingsActivity.class));
        // The cast means the Switch itself carries the label text that is searched for.
        Switch follow = (Switch) waitForText(push, "フォローされたとき");
        // The follow permission starts on.
        assertTrue(follow.isChecked());
        // The app's notifications are on, so the prompt to open the system settings is gone.
        assertFalse(push.findViewById(R.id.buttonOpenSettings).isShown());
        tap(follow);
        // Turning it off must leave FALSE under follow.create in the store, not just remove the
        // key.
        waitFor(() -> Boolean.FALSE.equals(backend.store().user(1).pushPermissions.get("follow.create")));
        // The switch shows off once the backend has answered.
        waitFor(() -> !follow.isChecked());
    }

    /** The linked providers screen with the list the loading dialog fetches for it. */
    private static Activity openProviders() {
        // The same device service call the loading dialog makes, with an explicit continuation.
        List<UserLinkedProvider> providers = await((scope, continuation) ->
                component().deviceService.get().getUserLinkedProviders(continuation));
        // The extra must be an ArrayList of parcelables, hence the copy into one.
        return start(intentFor(UserLinkedProvidersActivity.class).putParcelableArrayListExtra("user_linked_providers", new ArrayList<>(providers)));
    }

    /** A user with no email and one provider (saburo, World ID) cannot unlink it. */
    @Test
    public void lastProviderWithoutEmailIsNotUnlinked() {
        // Signs in through a proof result and not a password, giving the store's user 4 no email
        // and one linked provider.
        signIn(new ProofOutcome.ResultOutcome(new ProofResult("proof", "merkle-root", "0xnullifier-saburo", "orb")));
        Activity providers = openProviders();
        View row = waitForText(providers, "World ID");
        // The unlink button is looked up inside the label's parent, which is the row.
        tap(((View) row.getParent()).findViewById(R.id.buttonUnlink));
        // A dialog shows in place of an unlink request.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The provider is still linked in the store.
        assertTrue(backend.store().user(4).providers.contains("world_id"));
    }

    /** A user with an email unlinks a provider. */
    @Test
    public void unlinkWithEmail() {
        signIn("hanako@example.com", "password1");
        // The provider is added to the store before the list is fetched, so the screen shows it.
        backend.store().user(1).providers.add("world_id");
        Activity providers = openProviders();
        View row = waitForText(providers, "World ID");
        tap(((View) row.getParent()).findViewById(R.id.buttonUnlink));
        // The tap alone, with no dialog answered, removes the provider from the store.
        waitFor(() -> !backend.store().user(1).providers.contains("world_id"));
    }

    /** Logout ends the session, clears the local data and goes back to the start. */
    @Test
    public void logoutClearsLocalDataAndRestarts() {
        signIn("hanako@example.com", "password1");
        // Counted before logout, which must remove exactly one device record.
        int devices = backend.store().devices.size();
        Activity settings = openSettings();
        tap(settings.findViewById(R.id.textLogout));
        waitFor(() -> nextIs(SplashActivity.class));
        // The local session is gone once the splash screen is next.
        assertFalse(component().storage.get().isLoggedIn());
        assertEquals(devices - 1, backend.store().devices.size());
        // follow() runs the splash screen's own starts, which for a logged-out app end at the
        // login screen.
        Activity shown = follow(startNext());
        assertEquals(LoginActivity.class, shown.getClass());
    }

    /** Submit stays off until a reason is picked; then the account is deleted. */
    @Test
    public void cancelMembership() {
        signIn("taro@example.com", "password2");
        Activity settings = openSettings();
        tap(settings.findViewById(R.id.textUnregisterAccount));
        // The deletion form opens inside the settings activity, so its submit button is found
        // there.
        View submit = waitForView(settings, R.id.buttonSubmit);
        assertFalse(submit.isEnabled());
        // findShown returns the shown view with that id.
        tap(findShown(settings, R.id.buttonReason1));
        assertTrue(submit.isEnabled());
        tap(submit);
        // The store marks user 2 as deleted only after the request completes.
        waitFor(() -> backend.store().user(2).deleted);
        waitFor(() -> nextIs(SplashActivity.class));
        // The local session ends along with the account.
        assertFalse(component().storage.get().isLoggedIn());
    }
}
