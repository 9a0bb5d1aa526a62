/*
 * One method through which the dependency graph fills a UserSearchActivity's fields, once.
 */
package app.ui.feed;

import com.torlanix.android.ui.users.index.UserSearchActivity;

/**
 * Member-injection entry point for UserSearchActivity.
 */
public interface UserSearchEntryPoint {
    void inject(UserSearchActivity activity);
}
