package app.ui.feed;

/**
 * Member-injection entry point for UserFollowSuggestsFragment.
 */
public interface FeedEntryPoint {
    void inject(UserFollowSuggestsFragment instance);
}
