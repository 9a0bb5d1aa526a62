/*
 * Tests the jobs under every screen. Remote config values either open the forced-update screen or
 * leave the app alone. An expired access token is refreshed and the request tried again. A server
 * error's own message reaches a dialog. Push messages post notifications carrying their deep
 * links. The tests share a remote-config key that is reset after each one, and they use the
 * sign-in helpers of the start screens host.
 */
package com.torlanix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import backend.Store;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.torlanix.android.service.MyFirebaseMessagingService;
import com.torlanix.android.ui.MainActivity;
import com.torlanix.android.ui.deeplink.DeepLinkActivity;
import com.torlanix.android.ui.version.ForcedUpdateActivity;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The forced update, push messages and the request plumbing that every screen rests on. */
public class StartJobsTest extends StartScreensHost {
    /**
     * The remote config key whose JSON value carries the build number checked for a forced update.
     */
    static final String UPDATE_KEY = "update_info_for_android";

    @After
    public void clearRemoteConfig() {
        // The remote value is set statically, so it is cleared after each test to keep it from
        // reaching the next.
        FirebaseRemoteConfig.setRemoteValue(UPDATE_KEY, null);
    }

    /** A build number that needForcedUpdate accepts opens the update screen over the task; its button the store. */
    @Test
    public void acceptedUpdateInfoOpensForcedUpdate() {
        follow(launch());
        // The value is set after launch, so the app reacts to a config change while running; 74
        // opens the update screen and 73 in the next test does not.
        FirebaseRemoteConfig.setRemoteValue(UPDATE_KEY, "{\"force_build_number\":74}");
        Intent next = nextStarted();
        assertEquals(ForcedUpdateActivity.class.getName(), screenOf(next));
        // CLEAR_TASK removes the app's other activities, so back cannot leave the update screen.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Its button opens the app's store page.
        start(next).findViewById(R.id.buttonUpdate).performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.torlanix.android", store.getDataString());
    }

    /** A build number that needForcedUpdate refuses leaves the app where it is. */
    @Test
    public void refusedUpdateInfoDoesNotOpenForcedUpdate() {
        follow(launch());
        FirebaseRemoteConfig.setRemoteValue(UPDATE_KEY, "{\"force_build_number\":73}");
        // Twenty idle rounds give the app time to react; every start seen in that time is checked,
        // not only the last.
        for (int i = 0; i < 20; i++) {
            idle();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null) assertNotEquals(ForcedUpdateActivity.class.getName(), screenOf(started));
        }
    }

    /** An expired token is refreshed through auth_tokens and the request is retried. */
    @Test
    public void expiredTokenIsRefreshedAndRequestRetried() {
        MainActivity main = signInAndOpenMain();
        Store.User hanako = backend.store().userByEmail(EMAIL);
        Store.Device device = backend.store().devices.stream()
                .filter(d -> d.userId != null && d.userId == hanako.id).reduce((a, b) -> b).get();
        String expired = device.accessToken;
        // Zero expiry makes the backend refuse this token, so the next request must refresh it
        // first.
        device.expiry = 0;
        MainTabsJobsTest.selectTab(main, R.id.menuMyPage);
        // The tab's view is waited for until both the fragment and its view exist.
        View root = waitForValue(() -> {
            androidx.fragment.app.Fragment tab = MainTabsJobsTest.shownTab(main);
            return tab != null && tab.getView() != null ? tab.getView() : null;
        });
        TextView name = root.findViewById(R.id.textName);
        waitFor(() -> hanako.name.equals(name.getText().toString()));
        // The name loading means the retried request succeeded; the changed token shows a refresh
        // took place.
        assertNotEquals(expired, device.accessToken);
    }

    /** A refused login shows the server's own message from the error body. */
    @Test
    public void errorBodyMessageIsShown() {
        FragmentActivity login = openSignIn();
        type(login, R.id.editTextEmail, EMAIL);
        type(login, R.id.editTextPassword, "wrongpassword");
        click(login, R.id.buttonLogin);
        // The message comes from the error body, so matching it exactly shows the body was parsed
        // and not replaced.
        waitFor(() -> "メールアドレスまたはパスワードが正しくありません".equals(dialogMessage()));
    }

    /** A push with a link posts a notification that opens the link; a badge count alone posts none. */
    @Test
    public void pushPostsNotificationWithItsLink() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Bundle badge = new Bundle();
        badge.putString("badge_count", "3");
        // A message with only a badge count and no text must post no notification.
        service.onMessageReceived(new RemoteMessage(badge));
        // Pushes are posted under id 0, so an empty slot there shows nothing was posted.
        assertNull(shadowOf(notifications).getNotification(0));
        Bundle push = new Bundle();
        push.putString("message", "hello");
        push.putString("deeplink", "sarah://mypage");
        service.onMessageReceived(new RemoteMessage(push));
        Notification shown = shadowOf(notifications).getNotification(0);
        assertEquals("hello", shadowOf(shown).getContentText().toString());
        // The saved intent is what the notification's pending intent would start on a tap.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(DeepLinkActivity.class.getName(), screenOf(tap));
        assertEquals("sarah://mypage", tap.getStringExtra("deep_link"));
        // A second push, arriving before the first is tapped, opens its own link.
        push.putString("deeplink", "sarah://notifications");
        service.onMessageReceived(new RemoteMessage(push));
        // The second push is posted under the same id 0, replacing the first, so reading id 0
        // yields the new link.
        tap = shadowOf(shadowOf(notifications).getNotification(0).contentIntent).getSavedIntent();
        assertEquals("sarah://notifications", tap.getStringExtra("deep_link"));
    }
}
