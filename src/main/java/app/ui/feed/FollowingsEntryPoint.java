/*
 * One method through which the dependency graph fills a FollowingsActivity's fields, once.
 */
package app.ui.feed;

import com.torlanix.android.ui.users.index.FollowingsActivity;

/**
 * Member-injection entry point for FollowingsActivity.
 */
public interface FollowingsEntryPoint {
    void inject(FollowingsActivity activity);
}
