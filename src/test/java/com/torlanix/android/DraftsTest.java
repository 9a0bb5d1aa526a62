package com.torlanix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.torlanix.android.ui.drafts.DraftsActivity;
import com.torlanix.android.ui.drafts.ImageSelectDialogFragment;
import com.torlanix.android.ui.reviews.edit.ReviewEditActivity;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The drafts screen as my page opens it; a draft deleted from it; photos picked
 * there uploaded as new drafts, and resumed after a stop.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DraftsTest extends ShopScreensHost {

    private static DraftsActivity openDrafts(boolean fromAlbumDeepLink) {
        login();
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DraftsActivity.Launcher.start(from, fromAlbumDeepLink);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return (DraftsActivity) start(intent);
    }

    @Test
    public void aDraftOpensAndIsDeleted() {
        Activity drafts = openDrafts(false);
        RecyclerView list = drafts.findViewById(R.id.recyclerView);
        // hanako's one draft (seed 101), from GET v4/users/me/review_drafts.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.buttonDelete) != null);
        // No upload waits, so the paused uploads' resume button is gone.
        assertFalse(drafts.findViewById(R.id.buttonResume).isShown());
        // A finger on the draft opens it in the editor.
        touchOnScreen(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textShopName));
        assertEquals(ReviewEditActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Its delete button shows only in the edit mode, which the toggle's sheet turns on.
        assertFalse(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.buttonDelete).isShown());
        TextView toggle = drafts.findViewById(R.id.toggleButtonDraft);
        touchOnScreen(toggle);
        assertEquals(drafts.getString(R.string.label_toggle_button_draft_editing), toggle.getText().toString());
        Fragment sheet = ((DraftsActivity) drafts).getSupportFragmentManager().findFragmentByTag("FILTER_SHEET");
        touchOnScreen(sheet.requireView().findViewById(R.id.buttonDraftsEditMode));
        waitFor(() -> list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.buttonDelete).isShown());
        int before = backend.store().drafts.size();
        touchOnScreen(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.buttonDelete));
        waitFor(() -> backend.store().drafts.size() == before - 1);
    }

    @Test
    public void pickedPhotosAreUploadedAsDrafts() throws IOException {
        writeJpeg(devicePhoto());
        int before = backend.store().drafts.size();
        addOnePhoto();
        waitFor(() -> backend.store().drafts.size() == before + 1);
        assertEquals(1, backend.store().drafts.get(backend.store().drafts.size() - 1).userId);
    }

    /** A photo that can't be read stops the uploads; once it can, the resume button uploads it. */
    @Test
    public void aStoppedUploadResumes() throws IOException {
        File photo = devicePhoto();
        photo.delete();
        int before = backend.store().drafts.size();
        DraftsActivity drafts = addOnePhoto();
        View resume = drafts.findViewById(R.id.buttonResume);
        waitFor(resume::isShown);
        writeJpeg(photo);
        resume.performClick();
        waitFor(() -> backend.store().drafts.size() == before + 1 && !resume.isShown());
    }

    /** The album link's picker asks for the photos once; refused, it does not ask again. */
    @Test
    public void refusedPhotoAccessIsNotAskedForAgain() {
        DraftsActivity drafts = openDrafts(true);
        ShadowActivity screen = shadowOf(drafts);
        waitFor(() -> screen.getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = screen.getLastRequestedPermission();
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        drafts.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        idle();
        assertSame(asked, screen.getLastRequestedPermission());
    }

    /** The device's media store, which the app may read, lists lunch.jpg in the app's cache. */
    static File devicePhoto() {
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION);
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), "lunch.jpg");
    }

    static void writeJpeg(File photo) throws IOException {
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** The album link opens the drafts with the photo picker on top; one photo is ticked and added. */
    private static DraftsActivity addOnePhoto() {
        DraftsActivity drafts = openDrafts(true);
        waitFor(() -> tile(drafts) != null);
        touchOnScreen(tile(drafts));
        touchOnScreen(picker(drafts).requireView().findViewById(R.id.buttonAdd));
        return drafts;
    }

    private static Fragment picker(DraftsActivity drafts) {
        for (Fragment fragment : drafts.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ImageSelectDialogFragment && fragment.getView() != null) {
                return fragment;
            }
        }
        return null;
    }

    private static View tile(DraftsActivity drafts) {
        Fragment picker = picker(drafts);
        RecyclerView grid = picker == null ? null : picker.requireView().findViewById(R.id.recyclerView);
        RecyclerView.ViewHolder first = grid == null ? null : grid.findViewHolderForAdapterPosition(0);
        return first == null ? null : first.itemView;
    }

    /** The device's media store with one photo, lunch.jpg in the app's cache, in the album "Camera". */
    public static class DeviceMedia extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = projection[i].equals("bucket_display_name") ? "Camera"
                        : projection[i].equals("bucket_id") ? "1" : 1L;
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), "lunch.jpg"),
                    ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
