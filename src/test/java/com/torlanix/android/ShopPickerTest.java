package com.torlanix.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** The review editor's shop picker: typing a name lists the places of that name; the picked one becomes the shop. */
@Config(qualifiers = "h2000dp")
public class ShopPickerTest extends JobsbHost {

    @Test
    public void aShopIsFoundByNameAndPicked() {
        Activity editor = PostReviewTest.openDraft();
        editor.findViewById(R.id.viewShopContainer).performClick();
        idle();
        DialogFragment picker = (DialogFragment) ((FragmentActivity) editor).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof DialogFragment).findFirst().get();
        View dialog = picker.requireView();
        ((EditText) dialog.findViewById(R.id.editText)).setText("そば");
        // Only the place of that name is listed, and it shows on screen.
        waitFor(() -> {
            RecyclerView found = dialog.findViewById(R.id.recyclerView);
            return found != null && found.isShown() && found.getChildCount() == 1;
        });
        ((RecyclerView) dialog.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        waitFor(() -> "新宿そば処".equals(((TextView) editor.findViewById(R.id.textShopName)).getText().toString()));
        assertFalse(picker.isAdded());
        // The place was registered as a shop.
        assertTrue(backend.store().shops.stream().anyMatch(shop -> "新宿そば処".equals(shop.name)));
    }
}
