package com.torlanix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.torlanix.android.ui.drafts.DraftsActivity;
import com.torlanix.android.ui.drafts.ImageSelectDialogFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Jobs 19 and 20: the drafts screen as my page opens it; a draft deleted from it; photos picked
 * there uploaded as new drafts.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DraftsTest extends JobsbHost {

    private static DraftsActivity openDrafts(boolean fromAlbumDeepLink) {
        login();
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DraftsActivity.Launcher.start(from, fromAlbumDeepLink);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return (DraftsActivity) start(intent);
    }

    @Test
    public void aDraftIsDeleted() {
        Activity drafts = openDrafts(false);
        RecyclerView list = drafts.findViewById(R.id.recyclerView);
        // hanako's one draft (seed 101), from V4 GET v4/users/me/review_drafts.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.buttonDelete) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.buttonDelete).performClick();
        waitFor(() -> backend.store().drafts.isEmpty());
    }

    @Test
    public void pickedPhotosAreUploadedAsDrafts() throws IOException {
        DraftsActivity drafts = openDrafts(false);
        File photo = new File(drafts.getCacheDir(), "lunch.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        int before = backend.store().drafts.size();
        // What the photo picker hands to the screen when its button is pressed.
        drafts.onPhotosSelected(Collections.singletonList(Uri.fromFile(photo)));
        waitFor(() -> backend.store().drafts.size() == before + 1);
        assertEquals(1, backend.store().drafts.get(backend.store().drafts.size() - 1).userId);
    }
}
