/*
 * Tests the review editor's shop picker dialog. The device is placed far from where the draft's
 * photo was taken, so the first list can only be nearby shops ranked by the photo's place. Typing
 * a name replaces that list with places of that name. The inquiry link starts a VIEW intent.
 * Picking a row closes the dialog, names the shop in the editor and registers the place as a shop
 * in the backend store.
 */
package com.torlanix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The review editor's shop picker: it lists the shops near the photo; typing a name lists the places
 * of that name; the picked one becomes the shop.
 */
@Config(qualifiers = "h2000dp")
public class ShopPickerTest extends ShopScreensHost {

    @Test
    public void aShopIsFoundByNameAndPicked() {
        // The device is in Osaka; the draft's photo was taken in Shibuya.
        deviceAt(34.7025, 135.4959);
        // The draft comes from the posting tests, so its photo's location is the one this test
        // relies on.
        Activity editor = PostReviewTest.openDraft();
        editor.findViewById(R.id.viewShopContainer).performClick();
        idle();
        // The picker is found as the first DialogFragment, since the editor may hold other
        // fragments.
        DialogFragment picker = (DialogFragment) ((FragmentActivity) editor).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof DialogFragment).findFirst().get();
        View dialog = picker.requireView();
        // With nothing typed, the shops near where the photo was taken come first.
        waitFor(() -> {
            // The list view is looked up on each check, because the dialog's content can be
            // rebuilt while results load.
            RecyclerView near = dialog.findViewById(R.id.recyclerView);
            // Only the first row is checked, so the photo's shop must come first in the list.
            return near != null && near.getChildCount() > 0 && ShopScreensHost.showsText(near.getChildAt(0), "麺屋しぶや");
        });
        ((EditText) dialog.findViewById(R.id.editText)).setText("そば");
        // Only the place of that name is listed, and it shows on screen.
        waitFor(() -> {
            RecyclerView found = dialog.findViewById(R.id.recyclerView);
            // isShown guards against a hidden list still holding rows; exactly one child means the
            // name filter left a single place.
            return found != null && found.isShown() && found.getChildCount() == 1
                    && ShopScreensHost.showsText(found.getChildAt(0), "新宿そば処");
        });
        // Under them, the link to ask about a restaurant that can't be found opens the inquiry form.
        dialog.findViewById(R.id.textInquiryAboutRestaurant).performClick();
        Intent[] form = new Intent[1];
        // The start may come after a delay, so the shadow is polled until an intent appears.
        waitFor(() -> (form[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The form opens as a VIEW intent outside the app.
        assertEquals(Intent.ACTION_VIEW, form[0].getAction());
        ((RecyclerView) dialog.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        waitFor(() -> "新宿そば処".equals(((TextView) editor.findViewById(R.id.textShopName)).getText().toString()));
        // Picking a shop dismisses the dialog, so it is no longer added to the editor.
        assertFalse(picker.isAdded());
        // The place was registered as a shop.
        assertTrue(backend.store().shops.stream().anyMatch(shop -> "新宿そば処".equals(shop.name)));
    }
}
