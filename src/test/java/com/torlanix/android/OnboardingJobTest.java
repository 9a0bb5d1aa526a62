/*
 * Runs a guest sign-up from the launch screen into onboarding and through its three steps, reading
 * the backend store after each tap to see that the follow or draft reached it.
 * guestSetupToOnboarding clicks through the login and profile setup screens, checks that setup
 * starts the onboarding screen, and returns that started activity. The photo step needs the device
 * media provider registered, the image permissions granted and a real JPEG in the cache, which is
 * why those come before anything else in the test. Native graphics mode lets Bitmap actually
 * encode that JPEG and the picker decode it.
 */
package com.torlanix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import backend.Store;
import com.torlanix.android.ui.drafts.DraftPhotosContainerFragment;
import com.torlanix.android.ui.users.onboarding.OnboardingActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A new guest follows a hashtag (which their profile comment then names) and a user, then saves a photo of the device as a draft. */
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class OnboardingJobTest extends StartScreensHost {

    static Activity guestSetupToOnboarding() {
        FragmentActivity login = (FragmentActivity) follow(launch());
        click(login, R.id.buttonStart);
        Activity setup = start(nextStarted());
        click(setup, R.id.buttonMale);
        click(setup, R.id.buttonNext);
        // Two presses of next pass the setup's steps; the intent started after them must be the
        // onboarding screen, checked by class name.
        click(setup, R.id.buttonNext);
        Intent onboarding = nextStarted();
        assertEquals(OnboardingActivity.class.getName(), screenOf(onboarding));
        return start(onboarding);
    }

    /**
     * The lambda gives null while the list is missing or empty and the child view once the first
     * row has it; childId is looked up in the first row only.
     */
    static View firstRowChild(Activity activity, int listId, int childId) {
        return waitForValue(() -> {
            RecyclerView list = activity.findViewById(listId);
            if (list == null || list.getChildCount() == 0) return null;
            return list.getChildAt(0).findViewById(childId);
        });
    }

    @Test
    public void followHashtagAndUserThenSaveDraft() throws IOException {
        // DeviceMedia answers queries on the MediaStore authority, so the picker in step 3 reads
        // the device's photos from it.
        Robolectric.setupContentProvider(DraftsTest.DeviceMedia.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION);
        Activity onboarding = guestSetupToOnboarding();
        Store store = backend.store();
        // The guest is the newest user, appended to the store's list by the sign-up above.
        Store.User guest = store.users.get(store.users.size() - 1);

        // Step 1: the popular hashtags; following one lets the user go on.
        View chip = waitForValue(() -> {
            RecyclerView list = onboarding.findViewById(R.id.recyclerView);
            // A hashtag's chip, not the row that shows the hashtags load.
            return list != null && list.getChildAt(0) instanceof CheckBox ? list.getChildAt(0) : null;
        });
        chip.performClick();
        // Exactly one followed hashtag shows that the single click made a single follow.
        waitFor(() -> store.hashtagsFollowedBy(guest.id).size() == 1);
        // Its next button shows below the hashtags, where a finger reaches it.
        touchOnScreen(onboarding.findViewById(R.id.buttonNext));
        // The guest's empty profile comment now names the followed hashtag.
        String followed = "#" + store.hashtagsFollowedBy(guest.id).get(0).name;
        // The comment may still be null until the profile update lands.
        waitFor(() -> guest.comment != null && guest.comment.contains(followed));

        // Step 2: the suggested users; following one lets the user go on.
        View suggests = waitForValue(() -> {
            // The suggestions step is found by its fragment tag, and getView stays null until its
            // view has been created.
            androidx.fragment.app.Fragment f = ((FragmentActivity) onboarding).getSupportFragmentManager()
                    .findFragmentByTag("UserFollowSuggests");
            return f != null ? f.getView() : null;
        });
        View follow = waitForValue(() -> {
            RecyclerView list = suggests.findViewById(R.id.recyclerView);
            return list.getChildCount() > 0 ? list.getChildAt(0).findViewById(R.id.buttonFollow) : null;
        });
        follow.performClick();
        waitFor(() -> store.followingsOf(guest.id).size() == 1);
        // This next button lies inside the suggestions fragment's view, not directly in the
        // activity's.
        suggests.findViewById(R.id.buttonNext).performClick();
        idle();

        // Step 3: a photo of the device's media store, ticked in the picker, is saved as a draft.
        File file = new File(onboarding.getCacheDir(), "lunch.jpg");
        try (FileOutputStream jpeg = new FileOutputStream(file)) {
            // A 32 by 32 bitmap compressed at quality 90 gives a small but valid JPEG file for the
            // media store to offer.
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        }
        // The picker fragment is only added after step 2's next, so it is waited for rather than
        // looked up once.
        Fragment picker = waitForValue(() -> ((FragmentActivity) onboarding).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof DraftPhotosContainerFragment).findFirst().orElse(null));
        View tile = waitForValue(() -> {
            RecyclerView grid = picker.requireView().findViewById(R.id.recyclerView);
            return grid.getChildCount() > 0 ? grid.getChildAt(0) : null;
        });
        // A finger on the photo, its tick box included, picks it; the add button shows below the photos.
        touchOnScreen(tile.findViewById(R.id.checkBox));
        touchOnScreen(picker.requireView().findViewById(R.id.buttonAdd));
        waitFor(() -> store.draftsOf(guest.id).size() == 1);
        // A non-null photoId shows that the saved draft is linked to a photo, not only created.
        assertTrue(store.draftsOf(guest.id).get(0).photoId != null);
    }
}
