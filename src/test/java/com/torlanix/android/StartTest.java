/*
 * Checks the app's start in three ways. The Application must hold its dependency component and
 * must have created every notification channel. A first launch with no stored login must end on
 * the sign-up screen showing the backend's review photos, and a launch after signing in must end
 * on the main screen. Tests whose screens do not load are skipped through assumeBuilt rather than
 * failed. The photo check builds the set of colours a photo can show and polls the sign-up image
 * list until the centre pixel of a shown image is one of them; native graphics mode lets getPixel
 * read the images' real pixels.
 */
package com.torlanix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.domain.LoginUseCase;
import app.domain.ProofOutcome;
import app.injection.AppComponent;
import backend.Store;
import java.util.HashSet;
import java.util.Set;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: SarahApp, then the launcher (SplashActivity), which opens the sign-up screen when no
 * login is stored and the main screen when one is.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppHost {
    /**
     * Kept as strings rather than class literals, so that assumeBuilt can look them up by name and
     * skip the test when they do not load.
     */
    private static final String LOGIN = "com.torlanix.android.ui.users.login.LoginActivity";
    private static final String MAIN = "com.torlanix.android.ui.MainActivity";

    @Test
    public void theAppStartsWithItsComponentAndNotificationChannels() {
        SarahApp app = (SarahApp) RuntimeEnvironment.getApplication();
        assertTrue(app.generatedComponent() instanceof AppComponent);
        // AppInitializer.initialize filled the app's injected fields from the component.
        AppComponent component = (AppComponent) app.generatedComponent();
        // assertSame, not assertEquals: each field must be the very instance that the component's
        // provider returns, which holds only if that provider hands out one shared instance.
        assertSame(component.storage.get(), app.prefsRepository);
        assertSame(component.deviceService.get(), app.usersRepository);
        assertSame(component.firebaseRepository.get(), app.firebaseRepository);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Every ChannelSettings constant needs a channel whose name is the string resource it
        // names; a channel that was never created fails with a NullPointerException on getName.
        for (ChannelSettings channel : ChannelSettings.values()) {
            assertEquals(app.getString(channel.getNameId()),
                    notifications.getNotificationChannel(channel.getId()).getName().toString());
        }
    }

    @Test
    public void withoutLoginTheStartShowsSignUpWithTheBackendsImages() {
        // Checked before the launch, so a screen that cannot be loaded skips the test instead of
        // failing it.
        assumeBuilt("com.torlanix.android.ui.users.splash.SplashActivity", LOGIN);
        Activity shown = follow(launch());
        assertEquals(LOGIN, shown.getClass().getName());

        // The sign-up screen is the fragment tagged sign_up inside the login activity; its class
        // is compared by name because this test never refers to the class itself.
        Fragment signUp = ((FragmentActivity) shown).getSupportFragmentManager().findFragmentByTag("sign_up");
        assertEquals("app.signup.SignUpFragment", signUp.getClass().getName());
        assertTrue(signUp.isVisible());

        // The background rows show the photos of the reviews that the backend serves: each is the
        // colour of its photo in the seed data, with lighter diagonal bands (half way to white).
        Set<Integer> reviewPhotoColours = new HashSet<>();
        // Builds each photo's colour and its band colour. For example, a seed colour of (100, 50,
        // 0) also adds (177, 152, 127), since (100 + 255) / 2 is 177 in integer division, (50 +
        // 255) / 2 is 152 and (0 + 255) / 2 is 127.
        for (Store.Review review : backend.store().reviews) {
            // A review without a photo adds no colour.
            if (review.photoId != null) {
                int colour = Color.parseColor(backend.store().photo(review.photoId).color);
                reviewPhotoColours.add(colour);
                reviewPhotoColours.add(Color.rgb((Color.red(colour) + 255) / 2, (Color.green(colour) + 255) / 2,
                        (Color.blue(colour) + 255) / 2));
            }
        }
        RecyclerView images = signUp.requireView().findViewById(R.id.recyclerView);
        // Polls rather than asserting once, since the images may load after the view exists; a
        // single shown image that matches is enough, it does not have to be all of them.
        waitFor(() -> showsOneOf(images, reviewPhotoColours));
    }

    @Test
    public void withStoredLoginTheStartShowsMain() throws InterruptedException {
        assumeBuilt("com.torlanix.android.ui.users.splash.SplashActivity", MAIN);
        // Logs in through the app's own login (the backend's seeded user), which stores the login.
        SarahApp app = (SarahApp) RuntimeEnvironment.getApplication();
        // accountRepository gives the app's LoginUseCase, and runBlocking runs its suspend login
        // to the end on this thread, before the launch below.
        LoginUseCase login = ((AppComponent) app.generatedComponent()).accountRepository.get();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                login.login(new ProofOutcome.TextPair("hanako@example.com", "password1"), continuation));

        Activity shown = follow(launch());
        assertEquals(MAIN, shown.getClass().getName());
    }

    /** Skips a test while a screen it passes through is not on the build list yet. */
    private static void assumeBuilt(String... classNames) {
        for (String name : classNames) {
            try {
                Class.forName(name);
            } catch (ClassNotFoundException e) {
                // assumeTrue with false always skips, so a class that cannot be found turns into
                // an ignored test rather than a failure.
                assumeTrue(name + " is not built yet", false);
            }
        }
    }

    /**
     * Searches the view tree depth first for a shown ImageView holding a bitmap whose centre pixel
     * is one of the colours; drawables of any other kind are ignored.
     */
    private static boolean showsOneOf(View view, Set<Integer> colours) {
        if (view instanceof ImageView && view.isShown()) {
            Drawable drawable = ((ImageView) view).getDrawable();
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                // Only the centre pixel is sampled, for example (50, 40) in a 100 by 80 bitmap, so
                // a band crossing the centre reads as the lighter colour, which is why both
                // colours are in the set.
                if (colours.contains(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2))) {
                    return true;
                }
            }
        }
        // Children are searched in order and the first match ends the whole walk.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsOneOf(group.getChildAt(i), colours)) {
                    return true;
                }
            }
        }
        return false;
    }
}
