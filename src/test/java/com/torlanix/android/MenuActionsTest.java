/*
 * Drives the menu detail's review actions and its order sheet through the views, then checks the
 * backend store for the effect each tap should have. pickReviewAction and lastDialog are shared by
 * the tests: the first opens the newest review's action list through MenuDetailTest.firstReview
 * and taps one row by adapter position, and the second fetches the topmost fragment so its dialog
 * or sheet can be driven. The rows a review offers depend on whose review it is, so each test
 * counts the positions for its own seed review.
 */
package com.torlanix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The actions on a review of the menu detail (deleting one's own review, reporting
 * another's), and the shop's order methods.
 */
public class MenuActionsTest extends ShopScreensHost {

    /** Taps the first review row of the menu detail and picks the action at the position. */
    private static void pickReviewAction(Activity detail, int action) {
        MenuDetailTest.firstReview(detail).performClick();
        idle();
        // The action list is the last fragment added, and its root view is itself the
        // RecyclerView; the cast fails if another dialog sits on top.
        RecyclerView actions = (RecyclerView) lastDialog(detail).requireView();
        // Rows bind after the dialog shows, so without this wait the view holder on the next line
        // could be null.
        waitFor(() -> actions.findViewHolderForAdapterPosition(action) != null);
        actions.findViewHolderForAdapterPosition(action).itemView.performClick();
        idle();
    }

    private static DialogFragment lastDialog(Activity activity) {
        // The fragment manager lists fragments in the order they were added, so the newest dialog
        // is last; an empty list would throw here.
        java.util.List<Fragment> shown = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        return (DialogFragment) shown.get(shown.size() - 1);
    }

    @Test
    public void oneOwnReviewIsDeletedAfterTheConfirmation() {
        // Menu 2 has one review, hanako's own (seed 4): shop, menu, share, edit, delete.
        Activity detail = MenuDetailTest.openMenu(2L);
        // Position 4 is the fifth row, delete, counted from zero over the rows named above.
        pickReviewAction(detail, 4);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The review is only deleted after the confirmation's positive button, and the wait below
        // checks that review 4 has left the store.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> backend.store().reviews.stream().noneMatch(r -> r.id == 4));
    }

    @Test
    public void anotherUsersReviewIsReported() {
        // Menu 1's newest review is jiro's (seed 7): shop, menu, share, report.
        Activity detail = MenuDetailTest.openMenu(1L);
        // Position 3 is report, the fourth row offered for another user's review.
        pickReviewAction(detail, 3);
        Dialog report = lastDialog(detail).getDialog();
        ((EditText) report.findViewById(R.id.editText)).setText("写真が違います");
        ((AlertDialog) report).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !backend.store().reports.isEmpty());
        // The reports list starts empty in this test, so its first entry is the report just sent.
        assertEquals(7, backend.store().reports.get(0).reviewId);
        assertEquals("写真が違います", backend.store().reports.get(0).comment);
    }

    @Test
    public void theShopsOrderMethodsAreListed() {
        // Shop 2 (menu 3) is linked to a delivery and a takeout service.
        Activity detail = MenuDetailTest.openMenu(3L);
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        // The first row is the menu's header once the menu has loaded.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.buttonOrder) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.buttonOrder).performClick();
        idle();
        // The order sheet is likewise the newest fragment, and its whole view is searched for
        // text.
        View sheet = lastDialog(detail).requireView();
        // A heading for each category, then the provider's page of the shop.
        waitFor(() -> showsText(sheet, "デリバリー"));
        assertTrue(showsText(sheet, "新宿カレー食堂 新宿店"));
    }
}
