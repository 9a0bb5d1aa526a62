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
import com.torlanix.android.ui.reviews.comments.ReviewCommentsActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 23: a review's comments, opened from the comment button of a review on the menu detail;
 * sending is off while the comment is empty.
 */
public class ReviewCommentsTest extends JobsbHost {

    @Test
    public void aCommentIsSentOnlyWithText() {
        Activity detail = MenuDetailTest.openMenu(1L);
        // The newest review of menu 1 is jiro's (seed 7), which has no comments yet.
        MenuDetailTest.firstReview(detail).findViewById(R.id.buttonComment).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReviewCommentsActivity.class.getName(), intent.getComponent().getClassName());
        Activity comments = start(intent);
        waitFor(() -> showsText(root(comments), "★ 4.0 また来たい #ラーメン"));

        EditText editText = comments.findViewById(R.id.editText);
        android.view.View send = comments.findViewById(R.id.buttonSend);
        // The field starts empty, and so Send starts off.
        assertFalse(send.isEnabled());
        editText.setText("おいしそう");
        assertTrue(send.isEnabled());
        send.performClick();
        waitFor(() -> backend.store().comments.stream().anyMatch(c -> c.reviewId == 7 && c.body.equals("おいしそう")));
        // The list is loaded again with the new comment, and the text field is cleared.
        RecyclerView rows = comments.findViewById(R.id.recyclerView);
        waitFor(() -> ((ConcatAdapter) rows.getAdapter()).getAdapters().get(1).getItemCount() == 1
                && editText.getText().length() == 0);
    }
}
