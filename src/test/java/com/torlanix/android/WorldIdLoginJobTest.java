/*
 * Runs the World ID sign-in from the start screen through to the user setup screen, against a
 * local bridge server that is started once for the class. The test registers a package under the
 * World App's name and taps the World ID button. It builds the World ID activity from the Intent
 * that starts, confirms the connect URL through WorldApp.verify, then advances the looper in real
 * time until the activity finishes. The activity's result is handed back to the login activity,
 * which must then start user setup, and the backend must then hold a user linked to world_id.
 */
package com.torlanix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import com.torlanix.android.ui.users.login.WorldIdLoginActivity;
import com.torlanix.android.ui.users.setup.UserSetupActivity;
import com.worldcoin.bridge.WorldApp;
import com.worldcoin.bridge.WorldIdBridge;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** World ID login through the stand-in bridge and World App, then POST api/v2/users/world_id. */
public class WorldIdLoginJobTest extends StartScreensHost {

    @BeforeClass
    public static void startBridge() throws Exception {
        // The bridge's address is published as a system property, and stopBridge clears it so
        // later classes do not see it.
        System.setProperty("sarah.worldid.bridge.url", WorldIdBridge.start());
    }

    @AfterClass
    public static void stopBridge() throws Exception {
        System.clearProperty("sarah.worldid.bridge.url");
        WorldIdBridge.stop();
    }

    @Test
    public void worldIdLoginMakesUserAndOpensSetup() throws Exception {
        PackageInfo worldApp = new PackageInfo();
        worldApp.packageName = WorldApp.PACKAGE_NAME;
        // Registers a package under the World App's name with the shadow package manager, so that
        // a lookup of that package finds it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(worldApp);

        FragmentActivity login = (FragmentActivity) follow(launch());
        click(login, R.id.buttonWorldId);
        Intent worldIdIntent = nextStarted();
        assertEquals(WorldIdLoginActivity.class.getName(), screenOf(worldIdIntent));
        // Built by hand from the captured Intent, so the activity receives exactly the Intent the
        // login screen made.
        Activity worldId = Robolectric.buildActivity(WorldIdLoginActivity.class, worldIdIntent).setup().get();

        // The screen opens the session's connect URL in the World App, where the user confirms.
        Intent connect = nextStarted();
        assertEquals(Intent.ACTION_VIEW, connect.getAction());
        WorldApp.verify(connect.getData().toString());

        // The bridge is polled every three seconds; the result is set half a second after.
        long end = System.currentTimeMillis() + 20_000;
        while (!worldId.isFinishing()) {
            // Both steps are needed: idleFor advances the main looper's clock so the screen's
            // delayed polls run, and sleep gives work on other threads, such as the bridge, real
            // time to progress. The 20 second deadline is measured in wall-clock time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            if (System.currentTimeMillis() > end) throw new AssertionError("World ID screen did not finish");
        }
        assertEquals(Activity.RESULT_OK, shadowOf(worldId).getResultCode());
        // The two activities were built separately, so the result is handed to the login activity
        // by hand, together with the Intent that started the World ID screen.
        shadowOf(login).receiveResult(worldIdIntent, shadowOf(worldId).getResultCode(), shadowOf(worldId).getResultIntent());

        Intent next = nextStarted();
        assertEquals(UserSetupActivity.class.getName(), screenOf(next));
        // Any user with a nullifier and the world_id provider passes this check; nothing ties that
        // user to this session.
        assertTrue(backend.store().users.stream().anyMatch(u -> u.worldIdNullifier != null && u.providers.contains("world_id")));
    }
}
