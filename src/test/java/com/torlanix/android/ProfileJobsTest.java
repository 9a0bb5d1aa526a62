package com.torlanix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.navigation.fetch.NavigationDialog;
import backend.Backend;
import com.torlanix.android.model.SarahNavigationType;
import com.torlanix.android.ui.brarivia.UserAwardSearchActivity;
import com.torlanix.android.ui.hashtags.edit.HashtagsEditActivity;
import com.torlanix.android.ui.ume.index.UmeActivitiesActivity;
import com.torlanix.android.ui.users.detail.UserDetailActivity;
import com.torlanix.android.ui.users.detail.UserDetailFragment;
import com.torlanix.android.ui.users.index.FollowersActivity;
import com.torlanix.android.ui.users.index.FollowingsActivity;
import com.torlanix.android.ui.users.index.UserSearchActivity;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;

/**
 * Jobs 26 to 29 and 32 to 34 (issue 11): profiles, follows, hashtags, user search, award ranking and
 * points, each shown from what the stand-in backend holds. Signed in as hanako (user 1) throughout.
 */
public class ProfileJobsTest extends UserScreensHost {

    @Before
    public void signInAsHanako() {
        // A fresh backend for each test, so the tests do not see each other's changes.
        backend.stop();
        backend = Backend.start();
        System.setProperty("sarah.backend.url", backend.baseUrl());
        signIn("hanako@example.com", "password1");
    }

    /** Jobs 32 and 26: search a user by name, open the profile, follow. */
    @Test
    public void searchOpenProfileAndFollow() {
        Activity search = start(new Intent(app(), UserSearchActivity.class));
        ((android.widget.EditText) search.findViewById(R.id.editText)).setText("saburo");
        View row = (View) waitForText(search, "三郎").getParent();
        tap(row);

        FragmentActivity profile = (FragmentActivity) startNext();
        assertTrue(profile instanceof UserDetailActivity);
        waitForText(profile, "三郎");
        UserDetailFragment fragment = (UserDetailFragment) profile.getSupportFragmentManager().getFragments().get(0);
        tap(fragment.getBinding().primaryButton);
        waitFor(() -> backend.store().follows(1, 4));
    }

    /** Job 27: the followers list, and the followings with their users and hashtags tabs. */
    @Test
    public void followersAndFollowings() {
        Activity followers = start(new Intent(app(), FollowersActivity.class).putExtra("user_id", 1L));
        waitForText(followers, "太郎");
        waitForText(followers, "次郎");

        Activity followings = start(new Intent(app(), FollowingsActivity.class).putExtra("user_id", 1L));
        waitForText(followings, "太郎");
        ((androidx.viewpager2.widget.ViewPager2) followings.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        waitForText(followings, "朝ごはん");
    }

    /** Job 28: my page lists my reviews grouped by my selected hashtags. */
    @Test
    public void myReviewsByHashtag() {
        Activity me = start(new Intent(app(), UserDetailActivity.class).putExtra("user_id", 1L));
        waitForText(me, "#ラーメン");
        waitForText(me, "#カレー");
    }

    /** Jobs 29 and 40: the loading dialog opens the hashtag editor; a picked candidate is saved. */
    @Test
    public void editSelectedHashtags() {
        FragmentActivity me = (FragmentActivity) start(new Intent(app(), UserDetailActivity.class).putExtra("user_id", 1L));
        NavigationDialog.Factory.newInstance(SarahNavigationType.HashtagsEdit.INSTANCE)
                .show(me.getSupportFragmentManager(), null);
        waitFor(() -> shadowStarted(HashtagsEditActivity.class));
        Activity editor = startNext();
        tap((View) waitForText(editor, "朝ごはん").getParent());
        assertTrue(((androidx.appcompat.widget.Toolbar) editor.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_save, 0));
        waitFor(() -> backend.store().user(1).selectedHashtagIds.size() == 3);
        assertEquals(Arrays.asList(1L, 2L, 3L), backend.store().user(1).selectedHashtagIds);
    }

    /** Job 33: the award ranking of a code, by tag group. */
    @Test
    public void awardRanking() {
        Activity awards = start(new Intent(app(), UserAwardSearchActivity.class).putExtra("code", "ramen-2026"));
        waitForText(awards, backend.store().tagGroups.get(0).name);
    }

    /** Job 34: the points history with the balance, and one activity's breakdown. */
    @Test
    public void umePoints() {
        Activity points = start(new Intent(app(), UmeActivitiesActivity.class));
        String balance = String.valueOf(backend.store().umeBalance(1));
        waitForText(points, balance);
        String title = backend.store().umeActivities.stream().filter(a -> a.userId == 1).findFirst().get().title;
        tap((View) waitForText(points, title).getParent());
        Activity detail = startNext();
        waitForText(detail, title);
    }

    private static boolean shadowStarted(Class<?> type) {
        Intent next = org.robolectric.Shadows.shadowOf(app()).peekNextStartedActivity();
        return next != null && next.getComponent().getClassName().equals(type.getName());
    }
}
