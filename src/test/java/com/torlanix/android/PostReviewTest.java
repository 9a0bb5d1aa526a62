package com.torlanix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.model.types.PublishedState;
import backend.Store;
import com.torlanix.android.model.ReviewEditUiModel;
import com.torlanix.android.model.V4Review;
import com.torlanix.android.ui.reviews.edit.PostCompleteActivity;
import com.torlanix.android.ui.reviews.edit.ReviewEditActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Jobs 21 and 22: editing a draft and posting it as a review, then the post-complete screen; the
 * rule that a photo, a shop and a score are needed before the review can be posted.
 */
// The editor's form is long: a tall screen leaves room for its lists of shops and menus.
@Config(qualifiers = "h2000dp")
public class PostReviewTest extends JobsbHost {

    /** Opens the editor with hanako's draft (seed 101) as the drafts screen opens it. */
    static Activity openDraft() {
        login();
        V4Review draft = call(continuation -> component().draftRepository.get().getReviewDraft(101L, continuation));
        ReviewEditUiModel uiModel = draft.toReviewEditUiModel(PublishedState.NotPublished);
        FragmentActivity drafts = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ReviewEditActivity.Starter.start(drafts, uiModel, true);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReviewEditActivity.class.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    /** The shops near where the photo was taken are offered; the first one is picked. */
    static void pickFirstShop(Activity editor) {
        RecyclerView shops = editor.findViewById(R.id.recyclerViewShops);
        waitFor(() -> shops.findViewHolderForAdapterPosition(0) != null);
        shops.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        TextView shopName = editor.findViewById(R.id.textShopName);
        assertFalse(shopName.getText().toString().isEmpty());
    }

    @Test
    public void aDraftIsPostedWithAShopAndAScoreAndThePostCompleteScreenShows() {
        Activity editor = openDraft();
        TextView post = editor.findViewById(R.id.buttonPost);
        // The draft has its photo but no shop and no score yet: it cannot be posted.
        assertFalse(post.isEnabled());

        pickFirstShop(editor);
        // Still no score.
        assertFalse(post.isEnabled());

        ((RatingBar) editor.findViewById(R.id.ratingBar)).setRating(4f);
        idle();
        assertTrue(post.isEnabled());

        int reviewsBefore = backend.store().reviews.size();
        post.performClick();
        waitFor(() -> backend.store().reviews.size() == reviewsBefore + 1);
        Store.Review posted = backend.store().reviews.get(backend.store().reviews.size() - 1);
        assertEquals("4.0", posted.score);

        Intent complete = null;
        long end = System.currentTimeMillis() + 10_000;
        while (complete == null && System.currentTimeMillis() < end) {
            idle();
            complete = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(complete);
        assertEquals(PostCompleteActivity.class.getName(), complete.getComponent().getClassName());
        Activity shown = start(complete);
        // Its button closes it.
        shown.findViewById(R.id.buttonNavigateToDrafts).performClick();
        assertTrue(shown.isFinishing());
    }
}
