/*
 * Signs in as the seeded member and checks each bottom tab of the main screen against the
 * in-process backend's store. shownTab, selectTab and adapterOf are the shared helpers: they read
 * the navigation host's current fragment and dig the typed adapter out of a tab's list, even when
 * that list's adapter is a ConcatAdapter. Toggle checks re-find their button on every tap and read
 * the backend's state to confirm each change. Before each tap that should start a screen, the
 * recorded intents are drained, so nextStarted returns that tap's intent alone.
 */
package com.torlanix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import backend.Store;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torlanix.android.model.NotificationAdapterItem;
import com.torlanix.android.ui.MainActivity;
import com.torlanix.android.ui.custome.ReviewDetailView;
import com.torlanix.android.ui.menus.detail.MenuDetailActivity;
import com.torlanix.android.ui.reviews.comments.ReviewCommentsActivity;
import com.torlanix.android.ui.notifications.NotificationsAdapter;
import com.torlanix.android.ui.notifications.NotificationsFragment;
import com.torlanix.android.ui.reviews.index.ReviewsContainerActivity;
import com.torlanix.android.ui.timeline.TimelineAdapter;
import com.torlanix.android.ui.timeline.TimelineEntriesFragment;
import com.torlanix.android.ui.topics.MenuListAdapter;
import com.torlanix.android.ui.topics.MenuListsFragment;
import com.torlanix.android.ui.users.detail.UserDetailActivity;
import com.torlanix.android.ui.users.detail.UserDetailFragment;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The main screen's tabs and its background work, from the app's start as the member hanako. */
public class MainTabsJobsTest extends StartScreensHost {

    /**
     * The primary navigation fragment of the host's child manager is the tab now showing; it can
     * be null while navigation settles, which the callers' instanceof checks treat as not yet
     * there.
     */
    static Fragment shownTab(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.containerNavHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Selects the item as a tap on the bar would, then idles so the navigation the selection
     * triggers has run before the caller looks for the tab.
     */
    static void selectTab(MainActivity main, int itemId) {
        BottomNavigationView nav = main.findViewById(R.id.bottomNavigationView);
        nav.setSelectedItemId(itemId);
        idle();
    }

    /**
     * Uses the first recyclerView under the root. When its adapter is a ConcatAdapter, the first
     * child of the wanted type is returned. The result is null when no child matches, or when the
     * list has no adapter or one of another type.
     */
    static <T extends RecyclerView.Adapter<?>> T adapterOf(View root, Class<T> type) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        if (adapter instanceof ConcatAdapter) {
            for (RecyclerView.Adapter<?> child : ((ConcatAdapter) adapter).getAdapters()) {
                if (type.isInstance(child)) return type.cast(child);
            }
            return null;
        }
        return type.isInstance(adapter) ? type.cast(adapter) : null;
    }

    /** The main screen opens on the topics tab; the announcements button opens the announcements tab. */
    @Test
    public void mainShellTabsAndAnnouncementsButton() {
        MainActivity main = signInAndOpenMain();
        BottomNavigationView nav = main.findViewById(R.id.bottomNavigationView);
        // The main screen selects the topics tab with no input.
        assertEquals(R.id.menuTopics, nav.getSelectedItemId());
        waitFor(() -> shownTab(main) instanceof MenuListsFragment);
        click(main, R.id.imagePost);
        waitFor(() -> shownTab(main) instanceof NotificationsFragment);
        assertEquals(R.id.menuAnnouncements, nav.getSelectedItemId());
    }

    /**
     * The home timeline lists the backend's timeline; a finger turns the first review's like
     * and its menu's clip on and off, as the backend records them; its row's taps.
     */
    @Test
    @Config(qualifiers = "h2000dp") // the row's buttons are touched where they show
    public void homeTimelineListsAndLikes() {
        MainActivity main = signInAndOpenMain();
        selectTab(main, R.id.menuHome);
        waitFor(() -> shownTab(main) instanceof TimelineEntriesFragment);
        View root = shownTab(main).requireView();
        // Polls until the adapter exists and has items, then keeps that adapter for all later
        // reads.
        TimelineAdapter adapter = waitForValue(() -> {
            TimelineAdapter a = adapterOf(root, TimelineAdapter.class);
            return a != null && !a.getItems().isEmpty() ? a : null;
        });
        assertTrue(adapter.getItems().size() > 0);
        // findViewById returns the first match in the tree, which is the first row's button; it is
        // kept to find that row later.
        View like = waitForValue(() -> root.findViewById(R.id.buttonLike));
        Store.User hanako = backend.store().userByEmail(EMAIL);
        // Maps the first timeline item's review id to the backend's record, whose likedBy, menuId
        // and userId the toggles are checked against.
        Store.Review first = backend.store().review(adapter.getItems().get(0).getContents().getReview().getId());
        // Each button is passed as a supplier, so it is looked up again for every tap rather than
        // held from before the toggle.
        toggleTwice(() -> root.findViewById(R.id.buttonLike), () -> first.likedBy.contains(hanako.id));
        // A clip is recorded on the review's menu, not on the review.
        toggleTwice(() -> root.findViewById(R.id.buttonClip), () -> backend.store().clipped(hanako.id, first.menuId));
        // The row's follow toggle turns itself on a tap, so each tap waits for the timeline to hold
        // what the backend holds: a tap on a stale row would send the same follow again.
        BooleanSupplier follows = () -> {
            waitFor(() -> backend.store().follows(hanako.id, first.userId)
                    == adapter.getItems().get(0).getContents().getReview().getUser().getFollowed());
            return backend.store().follows(hanako.id, first.userId);
        };
        toggleTwice(() -> root.findViewById(R.id.buttonFollow), follows);

        // The row's other taps: the user's name opens the user, the photo the menu with this
        // review, the comments button the comments.
        View row = like;
        while (!(row instanceof ReviewDetailView)) row = (View) row.getParent();
        // Drains every intent recorded so far, so each nextStarted below sees only the intent its
        // own click started.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        row.findViewById(R.id.textUserName).performClick();
        assertEquals(UserDetailActivity.class.getName(), screenOf(nextStarted()));
        row.findViewById(R.id.containerPhoto).performClick();
        Intent menu = nextStarted();
        assertEquals(MenuDetailActivity.class.getName(), screenOf(menu));
        assertNotNull(menu.getParcelableExtra("review"));
        row.findViewById(R.id.buttonComments).performClick();
        assertEquals(ReviewCommentsActivity.class.getName(), screenOf(nextStarted()));

        // The pick-up row, further down, opens its list's reviews.
        int pickup = 0;
        while (!"pickup".equals(adapter.getItems().get(pickup).getType())) pickup++;
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // Scrolling and idling let the list bind a view holder at that position; without them the
        // holder can be null and the touch would fail.
        list.scrollToPosition(pickup);
        idle();
        touchOnScreen(list.findViewHolderForAdapterPosition(pickup).itemView);
        assertEquals(ReviewsContainerActivity.class.getName(), screenOf(nextStarted()));
    }

    /** The topics tab shows the menu lists of the backend's topic channel; with a known location, the first, near-you list opens. */
    @Test
    public void topicsListMenuLists() {
        // Permission plus a fixed device position give the adapter a last location, which the
        // near-you list needs before it opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        deviceAt(35.658, 139.699);
        MainActivity main = signInAndOpenMain();
        waitFor(() -> shownTab(main) instanceof MenuListsFragment);
        View root = shownTab(main).requireView();
        long channel = backend.store().topicChannels.get(0).id;
        // Counts the menu lists whose topicChannelId matches the first channel; if three match,
        // the adapter must hold exactly three items.
        long expected = backend.store().menuLists.stream().filter(l -> l.topicChannelId == channel).count();
        waitFor(() -> {
            MenuListAdapter a = adapterOf(root, MenuListAdapter.class);
            return a != null && a.getItems().size() == expected;
        });
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // Waits on the holder, its image container and the adapter's location together, since the
        // near-you tile is touched only once all three exist.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.containerImages) != null
                && adapterOf(root, MenuListAdapter.class).getLastLocation() != null);
        View nearYou = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.containerImages);
        assertTrue(nearYou.isShown());
        // Drained here too, so the click's intent is the one checked.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        nearYou.performClick();
        assertEquals(ReviewsContainerActivity.class.getName(), screenOf(nextStarted()));
    }

    /**
     * The announcements tab shows the announcements row and hanako's notifications; a follow
     * notification's button follows its user.
     */
    @Test
    @Config(qualifiers = "h2000dp") // the notifications' buttons are touched where they show
    public void announcementsAndNotifications() {
        MainActivity main = signInAndOpenMain();
        selectTab(main, R.id.menuAnnouncements);
        waitFor(() -> shownTab(main) instanceof NotificationsFragment);
        View root = shownTab(main).requireView();
        NotificationsAdapter adapter = waitForValue(() -> {
            NotificationsAdapter a = adapterOf(root, NotificationsAdapter.class);
            return a != null && !a.getItems().isEmpty() ? a : null;
        });
        List<?> items = adapter.getItems();
        assertTrue(items.get(0) instanceof NotificationAdapterItem.AnnouncementsRow);
        // The first item is the announcements row, carrying every announcement in the store.
        assertEquals(backend.store().announcements.size(),
                ((NotificationAdapterItem.AnnouncementsRow) items.get(0)).getData().size());
        Store.User hanako = backend.store().userByEmail(EMAIL);
        // Only notification rows are counted, so the announcements row and any other row types do
        // not affect the match with the member's notifications.
        assertEquals(backend.store().notifications.stream().filter(n -> n.userId == hanako.id).count(),
                items.stream().filter(i -> i instanceof NotificationAdapterItem.NotificationRow).count());
        // The row is laid out on screen, with its pager's page indicator.
        waitFor(() -> root.findViewById(R.id.circleIndicator) != null);
        // jiro followed hanako, who follows him back: from his notification she unfollows him, and
        // follows him again.
        toggleTwice(() -> root.findViewById(R.id.buttonFollow), () -> backend.store().follows(hanako.id, 3));
    }

    /** My page shows hanako's name and follower count as the backend has them. */
    @Test
    public void myPageShowsProfile() {
        MainActivity main = signInAndOpenMain();
        selectTab(main, R.id.menuMyPage);
        waitFor(() -> shownTab(main) instanceof UserDetailFragment);
        View root = shownTab(main).requireView();
        Store.User hanako = backend.store().userByEmail(EMAIL);
        TextView name = root.findViewById(R.id.textName);
        // Waits until the profile has loaded; the follower count is then read with no wait, so it
        // must arrive together with the name.
        waitFor(() -> hanako.name.equals(name.getText().toString()));
        TextView followers = root.findViewById(R.id.textFollowerCount);
        assertEquals(String.valueOf(backend.store().followersOf(hanako.id).size()), followers.getText().toString());
        // Loaded, so the retry of the error page does not show; hanako is a member, so the guests'
        // invitation to register does not either.
        assertFalse(root.findViewById(R.id.buttonReconnect).isShown());
        // isShown is false for a view that is gone or under a hidden parent, so either state
        // passes.
        assertFalse(root.findViewById(R.id.buttonRegister).isShown());
    }

    /** The main screen's background work sends the advertising id and checks the device. */
    @Test
    public void backgroundWorkSendsAdvertisingId() {
        // The count is compared with a greater-than, so one send or several both pass.
        int before = backend.store().advertisings.size();
        signInAndOpenMain();
        waitFor(() -> backend.store().advertisings.size() > before);
    }
}
