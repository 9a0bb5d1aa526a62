package com.torlanix.android.jobsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import backend.Store;
import com.torlanix.android.R;
import com.torlanix.android.ui.users.onboarding.OnboardingActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import org.junit.Test;

/** Job 6: a new guest follows a hashtag and a user, then saves a photo as a draft. */
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class OnboardingJobTest extends JobsaHost {

    static Activity guestSetupToOnboarding() {
        FragmentActivity login = (FragmentActivity) follow(launch());
        click(login, R.id.buttonStart);
        Activity setup = start(nextStarted());
        click(setup, R.id.buttonMale);
        click(setup, R.id.buttonNext);
        click(setup, R.id.buttonNext);
        Intent onboarding = nextStarted();
        assertEquals(OnboardingActivity.class.getName(), screenOf(onboarding));
        return start(onboarding);
    }

    static View firstRowChild(Activity activity, int listId, int childId) {
        return waitForValue(() -> {
            RecyclerView list = activity.findViewById(listId);
            if (list == null || list.getChildCount() == 0) return null;
            return list.getChildAt(0).findViewById(childId);
        });
    }

    @Test
    public void followHashtagAndUserThenSaveDraft() throws IOException {
        Activity onboarding = guestSetupToOnboarding();
        Store store = backend.store();
        Store.User guest = store.users.get(store.users.size() - 1);

        // Step 1: the popular hashtags; following one lets the user go on.
        View chip = waitForValue(() -> {
            RecyclerView list = onboarding.findViewById(R.id.recyclerView);
            return list != null && list.getChildCount() > 0 ? list.getChildAt(0) : null;
        });
        chip.performClick();
        waitFor(() -> store.hashtagsFollowedBy(guest.id).size() == 1);
        click(onboarding, R.id.buttonNext);

        // Step 2: the suggested users; following one lets the user go on.
        View suggests = waitForValue(() -> {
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
        suggests.findViewById(R.id.buttonNext).performClick();
        idle();

        // Step 3: a picked photo is saved as a draft of the guest.
        File file = new File(onboarding.getCacheDir(), "picked.jpg");
        try (FileOutputStream jpeg = new FileOutputStream(file)) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        }
        Uri photo = Uri.fromFile(file);
        ((OnboardingActivity) onboarding).onPhotosSelected(Collections.singletonList(photo));
        waitFor(() -> store.draftsOf(guest.id).size() == 1);
        assertTrue(store.draftsOf(guest.id).get(0).photoId != null);
    }
}
