/*
 * Drives the user screens, each started from an intent built by intentFor after a sign-in before
 * every test, and compares what they show with the backend store's users, follows, hashtags,
 * reviews and point activities. Actions go through taps or touches at screen positions, and their
 * effect is read back from the store; nextIs checks which screen was launched and startNext starts
 * it. The award test adds users and reviews to the store under the store's lock and removes them
 * again at its end. The hashtag editor is only ever reached through the profile's edit row.
 */
package com.torlanix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import backend.Store;
import com.google.android.material.tabs.TabLayout;
import com.torlanix.android.model.Query;
import com.torlanix.android.model.SearchQuery;
import com.torlanix.android.ui.search.container.SearchResultsContainerActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;
import com.torlanix.android.ui.brarivia.UserAwardSearchActivity;
import com.torlanix.android.ui.hashtags.edit.HashtagsEditActivity;
import com.torlanix.android.ui.menus.detail.MenuDetailActivity;
import com.torlanix.android.ui.ume.detail.UmeActivitiesDetailActivity;
import com.torlanix.android.ui.ume.index.UmeActivitiesActivity;
import com.torlanix.android.ui.users.detail.UserDetailActivity;
import com.torlanix.android.ui.users.index.FollowersActivity;
import com.torlanix.android.ui.users.index.FollowingsActivity;
import com.torlanix.android.ui.users.index.UserSearchActivity;

/**
 * Profiles, follows, hashtags, user search, award ranking and
 * points, each shown from what the stand-in backend holds. Signed in as hanako (user 1).
 */
public class ProfileJobsTest extends UserScreensHost {

    @Before
    public void signInAsHanako() {
        // Runs before each test, so every test starts signed in as user 1.
        signIn("hanako@example.com", "password1");
    }

    /** Search a user by name, open the profile, follow. */
    @Test
    public void searchOpenProfileAndFollow() {
        Activity search = start(intentFor(UserSearchActivity.class));
        // A name that no user has says so.
        ((EditText) search.findViewById(R.id.editText)).setText("nobody");
        // The empty-search message is matched against its string resource, not a literal.
        waitForText(search, app().getString(R.string.message_empty_user_search));
        ((EditText) search.findViewById(R.id.editText)).setText("saburo");
        // Tapping the row that shows the found name must start the profile screen.
        tap(waitForText(search, "三郎"));

        assertTrue(nextIs(UserDetailActivity.class));
        Activity profile = startNext();
        waitForText(profile, "三郎");
        tap(waitForView(profile, R.id.buttonFollow));
        // follows(1, 4) is user 1 following user 4, the one found by the search.
        waitFor(() -> backend.store().follows(1, 4));
    }

    /**
     * A profile's counts open the followers list, where a follower is unfollowed and followed
     * again, and the followings with their users and hashtags tabs.
     */
    @Test
    public void followersAndFollowings() {
        Activity me = start(intentFor(UserDetailActivity.class).putExtra("user_id", 1L));
        // Touched at its screen position, so the count has to be visible where a finger could
        // reach it.
        touchOnScreen(waitForView(me, R.id.textFollowerCount));
        assertTrue(nextIs(FollowersActivity.class));
        Activity followers = startNext();
        waitForText(followers, "太郎");
        waitForText(followers, "次郎");
        // Followed back: hanako unfollows taro from his row, and follows him again.
        toggleTwice(() -> ((View) findText(followers, "太郎").getParent().getParent()).findViewById(R.id.buttonFollow),
                () -> backend.store().follows(1, 2));

        touchOnScreen(me.findViewById(R.id.textFollowingCount));
        assertTrue(nextIs(FollowingsActivity.class));
        Activity followings = startNext();
        waitForText(followings, "太郎");
        ((ViewPager2) followings.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        waitForText(followings, "朝ごはん");
    }

    /** My page lists my reviews grouped by my selected hashtags. */
    @Test
    @Config(qualifiers = "h2000dp") // the rows are tapped where they show
    public void myReviewsByHashtag() {
        Activity me = start(intentFor(UserDetailActivity.class).putExtra("user_id", 1L));
        // The returned view is the hashtag row's text, which the touch below uses.
        View list = waitForText(me, "#ラーメン");
        // A finger on the hashtag's row opens the user's reviews with that hashtag.
        touchOnScreen(list);
        assertTrue(nextIs(SearchResultsContainerActivity.class));
        Activity reviews = startNext();
        ArrayList<SearchQuery> queries = reviews.getIntent().getParcelableArrayListExtra("search_queries");
        // queries.get(1) is the second search query, which must hold only the hashtag name filter.
        assertEquals(Collections.singletonList(new Query("hashtag_names", "ラーメン")), queries.get(1).getQueries());
        // Their share button shares the link to them, named by the hashtag.
        tap(reviews.findViewById(R.id.buttonShare));
        // The share item is invoked by its id on the latest popup menu rather than tapped.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menu_share_user_reviews, 0);
        Intent chooser = shadowOf(reviews).getNextStartedActivity();
        // The share goes through a chooser, whose EXTRA_INTENT carries the text checked below.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("/users/hanako/reviews"));
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("#ラーメン"));
        // The rows go on below the screen: the list scrolls down to the next hashtag.
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        // Scrolling by one full height brings the next group's hashtag into view.
        list.scrollBy(0, list.getHeight());
        waitForText(me, "#カレー");
    }

    /** My page's edit button opens the editor through the loading dialog. */
    private static Activity openHashtagsEditor() {
        Activity me = start(intentFor(UserDetailActivity.class).putExtra("user_id", 1L));
        tap(waitForView(me, R.id.textEditList));
        // The loading dialog comes before the editor starts, so the intent is waited for rather
        // than checked at once.
        waitFor(() -> nextIs(HashtagsEditActivity.class));
        return startNext();
    }

    /** A picked candidate is saved. */
    @Test
    public void editSelectedHashtags() {
        Activity editor = openHashtagsEditor();
        tap(waitForText(editor, "朝ごはん"));
        // performIdentifierAction returns true only when the save item handled the call.
        assertTrue(((Toolbar) editor.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_save, 0));
        waitFor(() -> backend.store().user(1).selectedHashtagIds.size() == 3);
        // The new pick appends id 3 after the two hashtags already selected.
        assertEquals(Arrays.asList(1L, 2L, 3L), backend.store().user(1).selectedHashtagIds);
    }

    /** A hashtag found through the editor's search row joins the selection and is saved. */
    @Test
    public void searchedHashtagIsAddedAndSaved() {
        Activity editor = openHashtagsEditor();
        touchOnScreen(waitForView(editor, R.id.containerDummyEditText));
        List<Fragment> shown = ((FragmentActivity) editor).getSupportFragmentManager().getFragments();
        // The hashtag search opens as the newest fragment of the editor.
        DialogFragment search = (DialogFragment) shown.get(shown.size() - 1);
        ((EditText) search.requireView().findViewById(R.id.editText)).setText("コーヒー");
        TextView[] row = new TextView[1];
        // The one-element array lets the lambda hand out the row it found, since a lambda cannot
        // assign a local variable.
        waitFor(() -> (row[0] = findText(search.requireView(), "#コーヒー")) != null);
        tap(row[0]);
        // The pick closes the search and comes back to the editor's selection.
        assertNull(search.getDialog());
        assertTrue(((Toolbar) editor.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_save, 0));
        // The hashtag's id is taken from the store by name rather than fixed.
        long coffee = backend.store().hashtagByName("コーヒー").id;
        waitFor(() -> backend.store().user(1).selectedHashtagIds.contains(coffee));
    }

    /** The award ranking of a code, by tag group; following a ranked user from it. */
    @Test
    @Config(qualifiers = "w360dp-h740dp") // a phone: each ranked user is touched where a finger brings it
    public void awardRanking() throws ReflectiveOperationException {
        // Seven more users with avatars post a ramen each: the ramen ranking holds ten, the most it shows.
        Store store = backend.store();
        List<Store.User> added = new ArrayList<>();
        synchronized (store) {
            // Seven new reviewers of menu 1, added to the seed's, fill the ranking to ten rows.
            for (int i = 0; i < 7; i++) {
                Store.User user = store.newUser("ramen");
                // Each reuses user 2's avatar photo so that every ranked row has an avatar to
                // load.
                user.avatarPhotoId = store.user(2).avatarPhotoId;
                Store.Review review = new Store.Review();
                // nextId derives an unused id from the ids of the reviews already stored.
                review.id = Store.nextId(store.reviews, r -> r.id);
                review.userId = user.id;
                review.menuId = 1;
                review.createdAt = review.updatedAt = Store.now();
                store.reviews.add(review);
                added.add(user);
            }
        }
        Activity awards = start(intentFor(UserAwardSearchActivity.class).putExtra("code", "ramen-2026"));
        // A finger on a tag group unfolds its ranking.
        View detail = ((View) waitForText(awards, store.tagGroups.get(0).name).getParent().getParent()).findViewById(R.id.containerDetail);
        assertFalse(detail.isShown());
        touchOnScreen(findText(awards, store.tagGroups.get(0).name));
        assertTrue(detail.isShown());
        // Its show-more button shows it unfolded.
        assertTrue(((Checkable) ((View) detail.getParent()).findViewById(R.id.buttonExpand)).isChecked());
        // Likes, then Reviews again: the rows are bound again, and the avatars show.
        TabLayout tabs = detail.findViewById(R.id.tabLayout);
        touchOnScreen(tabs.getTabAt(1).view);
        // Switching to Likes and back rebinds the Reviews rows, the path on which the avatars must
        // still load.
        touchOnScreen(tabs.getTabAt(0).view);
        ViewPager2 pager = detail.findViewById(R.id.viewPager);
        Supplier<View> last = () -> {
            RecyclerView.ViewHolder page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(0);
            // Position 9 is the tenth row, the last the ranking shows; both lookups give null
            // until bound.
            RecyclerView.ViewHolder row = page == null ? null : ((RecyclerView) page.itemView).findViewHolderForAdapterPosition(9);
            return row == null ? null : row.itemView;
        };
        // The avatar has to be a BitmapDrawable, not any other drawable, before the row counts as
        // loaded.
        waitFor(() -> last.get() != null && ((ImageView) last.get().findViewById(R.id.imageAvatar)).getDrawable() instanceof BitmapDrawable);
        // The award list, dragged up, brings the tenth user's row onto the screen; hanako follows
        // them from it, and a second touch unfollows.
        dragUntilOnScreen(awards.getWindow().getDecorView(), () -> last.get().findViewById(R.id.buttonFollow));
        // The tenth row must belong to the seventh user added.
        assertEquals(added.get(6).username, ((TextView) last.get().findViewById(R.id.textUsername)).getText().toString());
        toggleTwice(() -> last.get().findViewById(R.id.buttonFollow), () -> store.follows(1, added.get(6).id));
        // Pulled down, the list reloads and its refresh indicator stops.
        SwipeRefreshLayout swipe = awards.findViewById(R.id.swipeRefreshLayout);
        // Refreshing is set by hand, and pullEnds then finishes the pull so the list reloads.
        swipe.setRefreshing(true);
        pullEnds(swipe);
        waitFor(() -> !swipe.isRefreshing());
        synchronized (store) {
            // Cleanup only runs when the test gets this far, so an earlier failure leaves the
            // added users in the store.
            store.reviews.removeIf(review -> added.stream().anyMatch(user -> user.id == review.userId));
            store.users.removeAll(added);
        }
    }

    /** The points history with its balance, and one activity's breakdown. */
    @Test
    public void umePoints() {
        // My page's points button opens the points history.
        Activity me = start(intentFor(UserDetailActivity.class).putExtra("user_id", 1L));
        touchOnScreen(waitForView(me, R.id.buttonUmeActivities));
        assertTrue(nextIs(UmeActivitiesActivity.class));
        Activity points = startNext();
        // Picks user 1's activity with the latest createdAt; get() throws if user 1 has none.
        Store.UmeActivity newest = backend.store().umeActivities.stream()
                .filter(a -> a.userId == 1).max((a, b) -> a.createdAt.compareTo(b.createdAt)).get();
        // The balance comes from the store's umeBalance, so the screen must show that same number.
        waitForText(points, String.valueOf(backend.store().umeBalance(1)));
        tap(waitForText(points, newest.title));

        assertTrue(nextIs(UmeActivitiesDetailActivity.class));
        Activity detail = startNext();
        waitForText(detail, newest.title);
        // Point totals are shown with a leading plus sign.
        waitForText(detail, "+" + newest.total());
        // Its header opens the menu that the points came with.
        tap(waitForText(detail, newest.title));
        assertTrue(nextIs(MenuDetailActivity.class));
        // The menu detail's intent carries menu_id; 0 is only the default when it is missing.
        assertEquals(newest.menuId, startNext().getIntent().getLongExtra("menu_id", 0));
        // Each line of the breakdown shows its title as the title and its points as the points.
        TextView line = waitForText(detail, newest.details.get(0).title);
        // The ids of the title and points views are asserted so that a swap of the two fails.
        assertEquals(R.id.textTitle, line.getId());
        assertEquals("+" + newest.details.get(0).value,
                ((TextView) ((View) line.getParent()).findViewById(R.id.textPoint)).getText().toString());
    }
}
