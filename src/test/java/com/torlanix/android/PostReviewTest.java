package com.torlanix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.model.types.PublishedState;
import backend.Store;
import com.torlanix.android.model.ReviewEditUiModel;
import com.torlanix.android.model.V4Review;
import com.torlanix.android.ui.drafts.DraftsActivity;
import com.torlanix.android.ui.drafts.ImageSelectDialogFragment;
import com.torlanix.android.ui.reviews.edit.PostCompleteActivity;
import com.torlanix.android.ui.reviews.edit.ReviewEditActivity;
import com.torlanix.android.ui.reviews.edit.ReviewEditViewModel;
import java.io.IOException;
import java.time.Duration;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Editing a draft and posting it as a review, then the post-complete screen; the
 * rule that a photo, a shop and a score are needed before the review can be posted.
 */
// The editor's form is long: a tall screen leaves room for its lists of shops and menus.
@Config(qualifiers = "h2000dp")
public class PostReviewTest extends ShopScreensHost {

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

        // Half a star: the lowest score, one, is given.
        ((RatingBar) editor.findViewById(R.id.ratingBar)).setRating(0.5f);
        idle();
        assertTrue(post.isEnabled());

        int reviewsBefore = backend.store().reviews.size();
        post.performClick();
        waitFor(() -> backend.store().reviews.size() == reviewsBefore + 1);
        Store.Review posted = backend.store().reviews.get(backend.store().reviews.size() - 1);
        assertEquals("1.0", posted.score);

        Intent complete = nextStarted();
        assertEquals(PostCompleteActivity.class.getName(), complete.getComponent().getClassName());
        Activity shown = start(complete);
        // Its button closes it, back to the drafts that it was posted from.
        shown.findViewById(R.id.buttonNavigateToDrafts).performClick();
        assertTrue(shown.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * The hashtag being typed is looked up; once it is typed in full, even as the comment's last
     * word, it is no longer offered.
     */
    @Test
    public void aHashtagTypedInFullIsNoLongerOffered() {
        Activity editor = openDraft();
        EditText comment = editor.findViewById(R.id.editText);
        RecyclerView popup = editor.findViewById(R.id.recyclerViewPopupHashtags);
        ReviewEditViewModel viewModel = new ViewModelProvider((FragmentActivity) editor).get(ReviewEditViewModel.class);
        touchOnScreen(comment);
        type(comment, " #ラー");
        waitFor(() -> showsText(popup, "#ラーメン"));
        type(comment, "メン");
        Job lookup = viewModel.getPostRequestInfo().getHashtagSuggestionsJob();
        waitFor(lookup::isCompleted);
        idle();
        assertEquals(0, popup.getAdapter().getItemCount());
    }

    /** Typed at the cursor, as the keyboard does; the lookup waits for the typing to pause. */
    private static void type(EditText field, String text) {
        field.getText().insert(field.getSelectionStart(), text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * A photo picked with a menu's review button makes a new review of that
     * menu and its shop, which is posted; the post-complete screen's button then opens the drafts.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo is decoded (ImageDecoder)
    public void aReviewStartedFromAMenuIsPostedAndTheDraftsFollow() throws IOException {
        DraftsTest.writeJpeg(DraftsTest.devicePhoto());
        FragmentActivity detail = (FragmentActivity) MenuDetailTest.openMenu(1L);
        waitFor(() -> detail.findViewById(R.id.buttonReview) != null);
        detail.findViewById(R.id.buttonReview).performClick();
        idle();
        Fragment picker = detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ImageSelectDialogFragment).findFirst().get();
        RecyclerView grid = picker.requireView().findViewById(R.id.recyclerView);
        waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        picker.requireView().findViewById(R.id.buttonAdd).performClick();

        Intent edit = nextStarted();
        assertEquals(ReviewEditActivity.class.getName(), edit.getComponent().getClassName());
        Activity editor = start(edit);
        Store.Menu menu = backend.store().menu(1L);
        assertEquals(backend.store().shop(menu.shopId).name, ((TextView) editor.findViewById(R.id.textShopName)).getText().toString());
        ((RatingBar) editor.findViewById(R.id.ratingBar)).setRating(4f);
        idle();
        int reviewsBefore = backend.store().reviews.size();
        editor.findViewById(R.id.buttonPost).performClick();
        waitFor(() -> backend.store().reviews.size() == reviewsBefore + 1);
        assertEquals(1L, backend.store().reviews.get(reviewsBefore).menuId);

        Activity complete = start(nextStarted());
        complete.findViewById(R.id.buttonNavigateToDrafts).performClick();
        assertEquals(DraftsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
