/*
 * One method through which the dependency graph fills a UserFollowSuggestsFragment's fields.
 */
package app.ui.feed;

/**
 * Member-injection entry point for UserFollowSuggestsFragment, onboarding's follow step.
 */
public interface FeedInjector {
    void inject(UserFollowSuggestsFragment instance);
}
