package com.torlanix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import app.domain.ProofOutcome;
import app.settings.click.CancelMembershipDialog;
import backend.Backend;
import com.torlanix.android.ui.users.edit.AccountSettingsActivity;
import com.torlanix.android.ui.users.edit.UserEditActivity;
import com.torlanix.android.ui.users.login.LoginActivity;
import com.torlanix.android.ui.users.settings.SettingsActivity;
import com.torlanix.android.ui.users.settings.UserLinkedProvidersActivity;
import com.torlanix.android.ui.users.splash.SplashActivity;
import com.torlanix.android.ui.notifications.NotificationSettingsActivity;
import android.widget.Switch;
import java.util.LinkedHashMap;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 30, 31 and 35 to 40 (issue 12): profile edit, account, settings, push settings, linked
 * providers, logout and account deletion, against the stand-in backend; and their rules.
 */
public class AccountJobsTest extends UserScreensHost {

    @Before
    public void freshBackend() {
        backend.stop();
        backend = Backend.start();
        System.setProperty("sarah.backend.url", backend.baseUrl());
    }

    /** The settings hub, once it has loaded the signed-in user (its rows show). */
    private static SettingsActivity openSettings() {
        SettingsActivity settings = (SettingsActivity) start(new Intent(app(), SettingsActivity.class));
        waitFor(() -> settings.findViewById(R.id.textEditProfile).isShown());
        return settings;
    }

    private static void tapRow(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Job 30 with job 40: the settings row opens the editor through the loading dialog; a new name is saved. */
    @Test
    public void editProfile() {
        signIn("hanako@example.com", "password1");
        SettingsActivity settings = openSettings();
        tapRow(settings, R.id.textEditProfile);
        waitFor(() -> nextIs(UserEditActivity.class));
        UserEditActivity edit = (UserEditActivity) startNext();
        waitForText(edit, "花子");
        ((android.widget.EditText) edit.findViewById(R.id.editTextName)).setText("花子さん");
        idle();
        assertTrue(toolbarMenu(edit).performIdentifierAction(R.id.menu_save, 0));
        waitFor(() -> "花子さん".equals(backend.store().user(1).name));
    }

    /** Job 30's rule: with an empty user name the save action is off, and nothing is sent. */
    @Test
    public void emptyUserNameIsRefused() {
        signIn("hanako@example.com", "password1");
        SettingsActivity settings = openSettings();
        tapRow(settings, R.id.textEditProfile);
        waitFor(() -> nextIs(UserEditActivity.class));
        UserEditActivity edit = (UserEditActivity) startNext();
        waitForText(edit, "hanako");
        ((android.widget.EditText) edit.findViewById(R.id.editTextUsername)).setText("");
        idle();
        MenuItem save = toolbarMenu(edit).findItem(R.id.menu_save);
        assertFalse(save.isEnabled());
        assertFalse(toolbarMenu(edit).performIdentifierAction(R.id.menu_save, 0));
        idle();
        assertEquals("hanako", backend.store().user(1).username);
    }

    /** Job 31: a guest gives the account an email and a password; signing in with them then works. */
    @Test
    public void accountEmailAndPassword() {
        LinkedHashMap<String, String> setup = new LinkedHashMap<>();
        setup.put("gender", "");
        await((scope, continuation) -> component().accountRepository.get().login(new ProofOutcome.ValuesOutcome(setup), continuation));
        SettingsActivity settings = openSettings();
        tapRow(settings, R.id.textAccountSettings);
        waitFor(() -> nextIs(AccountSettingsActivity.class));
        AccountSettingsActivity account = (AccountSettingsActivity) startNext();
        ((android.widget.EditText) account.findViewById(R.id.editTextEmail)).setText("guest@example.com");
        ((android.widget.EditText) account.findViewById(R.id.editTextPassword)).setText("secret123");
        tap(account.findViewById(R.id.buttonSave));
        waitFor(account::isFinishing);

        signIn("guest@example.com", "secret123");
        assertEquals("guest@example.com", backend.store().userByEmail("guest@example.com").email);
    }

    /** Job 35: the settings hub loads the user; its links open pages, the support row a mail. */
    @Test
    public void settingsLinksAndSupportMail() {
        signIn("hanako@example.com", "password1");
        SettingsActivity settings = openSettings();
        tapRow(settings, R.id.textTerms);
        Intent terms = nextStartedIntent();
        assertNotNull(terms);
        assertEquals("https://app.example/terms", terms.getDataString());
        tapRow(settings, R.id.textInquiries);
        Intent mail = nextStartedIntent();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
    }

    /** Job 36: the push settings list the backend's types; a switch changes the stored permission. */
    @Test
    public void pushNotificationSettings() {
        signIn("hanako@example.com", "password1");
        Activity push = start(new Intent(app(), NotificationSettingsActivity.class));
        Switch follow = (Switch) waitForText(push, "フォローされたとき");
        assertTrue(follow.isChecked());
        tap(follow);
        waitFor(() -> Boolean.FALSE.equals(backend.store().user(1).pushPermissions.get("follow.create")));
    }

    /** Job 37's rule: a user with no email and one provider cannot unlink it. */
    @Test
    public void lastProviderWithoutEmailIsNotUnlinked() {
        await((scope, continuation) -> component().accountRepository.get()
                .login(new ProofOutcome.AltTextPair("line-access-token", "line-id-token-jiro"), continuation));
        SettingsActivity settings = openSettings();
        tapRow(settings, R.id.textExternalAccountLinking);
        waitFor(() -> nextIs(UserLinkedProvidersActivity.class));
        UserLinkedProvidersActivity providers = (UserLinkedProvidersActivity) startNext();
        waitForText(providers, "LINE");
        tap(((androidx.recyclerview.widget.RecyclerView) providers.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.buttonUnlink));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(backend.store().user(3).providers.contains("line"));
    }

    /** Job 37: a user with an email unlinks a provider. */
    @Test
    public void unlinkWithEmail() {
        signIn("hanako@example.com", "password1");
        backend.store().user(1).providers.add("line");
        SettingsActivity settings = openSettings();
        tapRow(settings, R.id.textExternalAccountLinking);
        waitFor(() -> nextIs(UserLinkedProvidersActivity.class));
        UserLinkedProvidersActivity providers = (UserLinkedProvidersActivity) startNext();
        waitForText(providers, "LINE");
        tap(((androidx.recyclerview.widget.RecyclerView) providers.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.buttonUnlink));
        waitFor(() -> !backend.store().user(1).providers.contains("line"));
    }

    /** Job 38: logout ends the session, clears the local data and goes back to the start. */
    @Test
    public void logoutClearsLocalDataAndRestarts() {
        signIn("hanako@example.com", "password1");
        int sessions = backend.store().devices.size();
        SettingsActivity settings = openSettings();
        tapRow(settings, R.id.textLogout);
        waitFor(() -> nextIs(SplashActivity.class));
        SharedPreferences prefs = component().storage.get().getPreferences();
        assertFalse(prefs.getBoolean("logged_in", false));
        assertEquals(sessions - 1, backend.store().devices.size());
        Activity shown = follow(startNext());
        assertTrue(shown instanceof LoginActivity);
    }

    /** Job 39 and its rule: submit stays off until a reason is picked; then the account is deleted. */
    @Test
    public void cancelMembership() {
        signIn("taro@example.com", "password2");
        SettingsActivity settings = openSettings();
        tapRow(settings, R.id.textUnregisterAccount);
        CancelMembershipDialog dialog = (CancelMembershipDialog) settings.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CancelMembershipDialog).findFirst().get();
        idle();
        android.view.View view = dialog.requireView();
        assertFalse(view.findViewById(R.id.buttonSubmit).isEnabled());
        tap(view.findViewById(R.id.buttonReason1));
        assertTrue(view.findViewById(R.id.buttonSubmit).isEnabled());
        tap(view.findViewById(R.id.buttonSubmit));
        waitFor(() -> backend.store().user(2).deleted);
        waitFor(() -> nextIs(SplashActivity.class));
        assertFalse(component().storage.get().getPreferences().getBoolean("logged_in", false));
    }

    private static android.view.Menu toolbarMenu(Activity activity) {
        return ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    private static boolean nextIs(Class<?> type) {
        idle();
        Intent next = org.robolectric.Shadows.shadowOf(app()).peekNextStartedActivity();
        return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(type.getName());
    }
}
