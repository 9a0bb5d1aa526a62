/*
 * Walks the review editor's menu picker from a draft: without a shop it only shows a prompt, and
 * once a shop is picked it opens a create dialog whose save row is checked against the backend's
 * menu list. The menu count taken before saving lets the test tell a refused save from an accepted
 * one and find the new menu by index.
 */
package com.torlanix.android;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import app.menus.dialog.MenuEditDialog;
import backend.Store;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The menu picker of the review editor registers a new menu of the shop, only with a name. */
@Config(qualifiers = "h2000dp")
public class NewMenuTest extends ShopScreensHost {

    @Test
    public void aNewMenuIsRegisteredOnlyWithAName() {
        Activity editor = PostReviewTest.openDraft();
        // Without a shop the menu row, touched where it shows, asks for one first.
        touchOnScreen(editor.findViewById(R.id.textMenuName));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The message view is the platform's android.R.id.message, compared exactly with the
        // string resource.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.message_select_shop), message.getText().toString());
        // Dismissing the prompt keeps it from being the latest dialog in later steps.
        ShadowDialog.getLatestDialog().dismiss();
        PostReviewTest.pickFirstShop(editor);
        touchOnScreen(editor.findViewById(R.id.textMenuName));
        // The menu picker is the newest fragment of the editor.
        DialogFragment picker = (DialogFragment) last(((FragmentActivity) editor).getSupportFragmentManager().getFragments());
        touchOnScreen(picker.requireView().findViewById(R.id.containerCreateNew));
        // The edit dialog is a child of the picker, so it is searched in the picker's child
        // fragment manager; get() throws if none is shown.
        DialogFragment edit = (DialogFragment) picker.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MenuEditDialog).findFirst().get();
        int menus = backend.store().menus.size();
        // The edit dialog's save row shares the id containerCreateNew with the picker's create
        // row, but is looked up in the dialog's own view.
        edit.requireView().findViewById(R.id.containerCreateNew).performClick();
        idle();
        // An empty name is refused before any request.
        assertEquals(menus, backend.store().menus.size());
        ((EditText) edit.requireView().findViewById(R.id.textName)).setText("塩ラーメン");
        ((CheckBox) edit.requireView().findViewById(R.id.checkBoxLunch)).setChecked(true);
        edit.requireView().findViewById(R.id.containerCreateNew).performClick();
        // The store appends menus, so the new one sits at the index equal to the old count.
        waitFor(() -> backend.store().menus.size() == menus + 1);
        // With the meal time that is ticked.
        Store.Menu made = backend.store().menus.get(menus);
        // Meal times are stored as ints; only lunch was ticked, which gives 0, 1, 0.
        assertEquals(Arrays.asList(0, 1, 0), Arrays.asList(made.morning, made.lunch, made.dinner));
        TextView menuName = editor.findViewById(R.id.textMenuName);
        waitFor(() -> "塩ラーメン".contentEquals(menuName.getText()));
    }

    /**
     * Throws IndexOutOfBoundsException on an empty list.
     */
    private static <T> T last(java.util.List<T> list) {
        return list.get(list.size() - 1);
    }
}
