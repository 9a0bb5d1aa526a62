/*
 * One method through which the dependency graph fills a FollowersActivity's fields, once.
 */
package app.ui.feed;

import com.torlanix.android.ui.users.index.FollowersActivity;

/**
 * Member-injection entry point for FollowersActivity.
 */
public interface FollowersEntryPoint {
    void inject(FollowersActivity activity);
}
