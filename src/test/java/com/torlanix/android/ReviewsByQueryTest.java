/*
 * Opens the reviews screen for a hashtag query the way the app's launcher does, from a bare
 * activity, and starts the recorded intent. It waits for the hashtag header and its reviews to
 * load, then follows the hashtag and checks both the store and the button label. A tap on a review
 * opens the timeline as a child fragment of the grid, which the test finds by tag. There it
 * toggles the follow state of the review's author twice and ends where it began.
 */
package com.torlanix.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.torlanix.android.model.SearchQuery;
import com.torlanix.android.ui.reviews.index.ReviewsContainerActivity;
import java.util.Collections;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The reviews of a hashtag, opened as a tap on a hashtag opens them; following it; following
 * a review's author from the reviews' timeline.
 */
public class ReviewsByQueryTest extends ShopScreensHost {

    @Test
    public void theHashtagsReviewsShowAndTheHashtagIsFollowed() {
        // The follow requests need a logged-in user, and user 1 in the store checks is the one
        // logged in here.
        login();
        String following = RuntimeEnvironment.getApplication().getString(R.string.user_detail_following);
        // A plain FragmentActivity, built and set up, is enough for the launcher to start the
        // reviews screen from.
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SearchQuery query = SearchQuery.Companion.createHashtagQuery("ラーメン");
        ReviewsContainerActivity.Launcher.start(from, query.getTitle(), Collections.singletonList(query), "");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity reviews = start(intent);

        assertEquals("#ラーメン", ((Toolbar) reviews.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView grid = reviews.findViewById(R.id.recyclerView);
        // The hashtag's header (GET api/v3/hashtags/fetch), then its three reviews (seed 1, 4, 7).
        waitFor(() -> ((ConcatAdapter) grid.getAdapter()).getAdapters().get(2).getItemCount() == 3
                && grid.findViewHolderForAdapterPosition(0) != null
                && grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.buttonFollow) != null);
        TextView followHashtag = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.buttonFollow);
        // touchOnScreen sends a real touch at the view's place, so the click goes through the
        // screen as a finger's would.
        touchOnScreen(followHashtag);
        // hanako follows only 朝ごはん (seed); ラーメン is hashtag 1. The toggle says she follows it.
        waitFor(() -> backend.store().hashtagFollows.stream().anyMatch(f -> f.userId == 1 && f.hashtagId == 1));
        assertEquals(following, followHashtag.getText().toString());

        // A tap on the oldest review (seed 1) opens the reviews as a timeline over the grid, at that
        // review, which shows its comment (seed 1).
        waitFor(() -> grid.findViewHolderForAdapterPosition(3) != null);
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The grid is the activity's first fragment; the timeline is added under it as a child
        // fragment, not to the activity.
        Fragment gridFragment = ((FragmentActivity) reviews).getSupportFragmentManager().getFragments().get(0);
        // A one-element array lets the lambda hand the found list out, because a captured local
        // must be effectively final.
        RecyclerView[] rows = new RecyclerView[1];
        waitFor(() -> {
            Fragment timeline = gridFragment.getChildFragmentManager().findFragmentByTag("tag_timeline_reviews");
            rows[0] = timeline == null || timeline.getView() == null ? null : timeline.getView().findViewById(R.id.recyclerView);
            // Each timeline row holds its own nested RecyclerView of comments; one child there is
            // the one comment the seed gives that review.
            return rows[0] != null && rows[0].getChildCount() > 0
                    && rows[0].getChildAt(0).<RecyclerView>findViewById(R.id.recyclerView).getChildCount() == 1;
        });

        // Its author taro, whom hanako follows, reads as followed; a finger unfollows him, and a
        // second follows him again.
        toggleTwice(() -> rows[0].getChildAt(0).findViewById(R.id.buttonFollow), () -> backend.store().follows(1, 2));
        // After the unfollow and the follow again, the label is back to the following text.
        assertEquals(following, rows[0].getChildAt(0).<TextView>findViewById(R.id.buttonFollow).getText().toString());
    }
}
