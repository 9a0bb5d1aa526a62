/*
 * Opens the menu detail the way the app's navigator does and checks what the screen loads: title
 * and shop, reviews, tag group, opening hours, the clip and like toggles written back to the
 * backend store, and the order methods' label. openMenu and firstReview are reused by other tests:
 * openMenu signs in, lets the navigator build the launch intent from a bare host activity and
 * starts that intent, while firstReview waits for the header and scrolls until the first review
 * row is bound.
 */
package com.torlanix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.torlanix.android.ui.menus.detail.MenuDetailActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The menu detail, opened as a search result row opens it; its reviews; its opening hours'
 * toggle; clipping the menu; liking a review.
 */
public class MenuDetailTest extends ShopScreensHost {

    static Activity openMenu(long menuId) {
        login();
        // The bare FragmentActivity is only the caller, so the intent comes from the navigator
        // itself rather than being built by hand.
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MenuDetailActivity.Navigator.start(from, menuId, null);
        // Robolectric only records the started intent; the test has to start the activity from it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return start(intent);
    }

    /** The row of the newest review, once the menu's header and its reviews have loaded. */
    static View firstReview(Activity detail) {
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        // The header row is told apart by its containerOtherMenus view, which any other row at
        // position 0 lacks.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.containerOtherMenus) != null);
        // The header fills the screen; the list is scrolled to the review.
        waitFor(() -> {
            // Scrolling inside the wait keeps asking the list to lay out position 1, which the
            // tall header would otherwise keep off screen and unbound.
            list.scrollToPosition(1);
            RecyclerView.ViewHolder review = list.findViewHolderForAdapterPosition(1);
            // buttonComment marks a review row, as opposed to the state row that can sit at
            // position 1 before the reviews arrive.
            return review != null && review.itemView.findViewById(R.id.buttonComment) != null;
        });
        return list.findViewHolderForAdapterPosition(1).itemView;
    }

    @Test
    @Config(qualifiers = "h2000dp") // the review's like is touched where it shows
    public void theMenuShowsWithItsReviewsAndIsClipped() {
        Activity detail = openMenu(1L);
        Toolbar toolbar = detail.findViewById(R.id.toolbar);
        waitFor(() -> "醤油ラーメン".contentEquals(toolbar.getTitle()));
        assertEquals("麺屋しぶや", toolbar.getSubtitle().toString());
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        // The menu's header row, then its two reviews (seed 1 and 7), then the state row.
        waitFor(() -> showsText(list, "また来たい #ラーメン") || list.getAdapter().getItemCount() >= 3);
        assertTrue(list.getAdapter().getItemCount() >= 3);
        // The header shows the menu's tag group (seed: one) as a button.
        waitFor(() -> {
            RecyclerView tagGroups = detail.findViewById(R.id.rvTagGroups);
            return tagGroups != null && tagGroups.getChildCount() == 1;
        });

        // A finger turns the opening hours' toggle on, which shows the week's hours for today's.
        TextView hours = detail.findViewById(R.id.textOpeningHours);
        String today = hours.getText().toString();
        MaterialButton toggle = detail.findViewById(R.id.checkBoxOpeningHours);
        touchOnScreen(toggle);
        // Both the checked state and a changed hours text are asserted, so the toggle has to
        // switch the text, not only its own state.
        assertTrue(toggle.isChecked());
        assertNotEquals(today, hours.getText().toString());

        // A finger clips the menu and takes the clip back; likes the newest review (seed 7, which
        // hanako likes) off and on.
        toggleTwice(() -> detail.findViewById(R.id.buttonClip), () -> backend.store().clipped(1, 1));
        View review = firstReview(detail);
        toggleTwice(() -> review.findViewById(R.id.buttonLike), () -> backend.store().review(7).likedBy.contains(1L));

        // A menu of a shop that offers both delivery and takeout (seed: shop 2) names both.
        Activity curry = openMenu(3L);
        // The combined label must contain both single labels, so finding it on screen shows
        // neither category was dropped.
        String both = curry.getString(R.string.delivery_takeout);
        assertTrue(both.contains(curry.getString(R.string.delivery)) && both.contains(curry.getString(R.string.takeout)));
        waitFor(() -> showsText(root(curry), both));
    }
}
