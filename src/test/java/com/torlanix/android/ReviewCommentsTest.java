/*
 * Drives the review-comments screen from the menu detail. It opens menu 1, taps the comment button
 * of its first review, and starts the captured intent itself. It then checks that Send follows the
 * text field and that a sent comment reaches the backend store and reloads the list. Finally it
 * checks that a pull-down picks up a comment added straight to the store without clearing text
 * already typed. Every step waits on store contents or adapter counts, since the screen loads
 * through real requests.
 */
package com.torlanix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import backend.Store;
import com.torlanix.android.ui.reviews.comments.ReviewCommentsActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * A review's comments, opened from the comment button of a review on the menu detail;
 * sending is off while the comment is empty.
 */
public class ReviewCommentsTest extends ShopScreensHost {

    @Test
    public void aCommentIsSentOnlyWithText() throws ReflectiveOperationException {
        Activity detail = MenuDetailTest.openMenu(1L);
        // The newest review of menu 1 is jiro's (seed 7), which has no comments yet.
        MenuDetailTest.firstReview(detail).findViewById(R.id.buttonComment).performClick();
        // The click only records the start in Robolectric's shadow application, so the test takes
        // the intent and starts the activity itself.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReviewCommentsActivity.class.getName(), intent.getComponent().getClassName());
        Activity comments = start(intent);
        // This header line shows the comments screen has loaded review 7 before any input is
        // given.
        waitFor(() -> showsText(root(comments), "★ 4.0 また来たい #ラーメン"));

        EditText editText = comments.findViewById(R.id.editText);
        android.view.View send = comments.findViewById(R.id.buttonSend);
        // The field starts empty, and so Send starts off.
        assertFalse(send.isEnabled());
        editText.setText("おいしそう");
        assertTrue(send.isEnabled());
        send.performClick();
        // The store is polled rather than the screen; reviewId 7 ties the new comment to the
        // review that was opened.
        waitFor(() -> backend.store().comments.stream().anyMatch(c -> c.reviewId == 7 && c.body.equals("おいしそう")));
        // The list is loaded again with the new comment, and the text field is cleared.
        RecyclerView rows = comments.findViewById(R.id.recyclerView);
        // The second adapter of the ConcatAdapter holds the comment rows; a count of 1 means only
        // the comment just sent, since the review started with none.
        waitFor(() -> ((ConcatAdapter) rows.getAdapter()).getAdapters().get(1).getItemCount() == 1
                && editText.getText().length() == 0);
        // A comment typed next stays in the field while the list, pulled down, loads taro's new
        // comment.
        editText.setText("もう一つ");
        // The backend answers under the store's lock, so holding it keeps a request from reading
        // the comments list while this one is being added.
        synchronized (backend.store()) {
            Store.Comment taros = new Store.Comment();
            taros.id = 100; taros.reviewId = 7; taros.userId = 2; taros.body = "いいね"; taros.createdAt = Store.now();
            backend.store().comments.add(taros);
        }
        // getLocationInWindow fills x then y, so list[1] is the list's top; the drag starts 10 px
        // inside it and pulls 390 px down.
        int[] list = new int[2];
        rows.getLocationInWindow(list);
        drag(root(comments), 160, list[1] + 10, list[1] + 400);
        SwipeRefreshLayout swipe = comments.findViewById(R.id.swipeRefreshLayout);
        assertTrue(swipe.isRefreshing());
        // The refresh is let run to its end before the rows are counted.
        pullEnds(swipe);
        // Two rows: the comment sent earlier plus the one added to the store with id 100.
        waitFor(() -> ((ConcatAdapter) rows.getAdapter()).getAdapters().get(1).getItemCount() == 2);
        // The refresh reloads only the list, so the draft typed before the pull is still in the
        // field.
        assertEquals("もう一つ", editText.getText().toString());
    }
}
