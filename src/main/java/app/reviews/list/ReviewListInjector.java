/*
 * The fragment's component implements this, and ReviewsBaseFragment casts to it when injecting.
 */
package app.reviews.list;

/**
 * Member-injection entry point for ReviewListsFragment.
 */
public interface ReviewListInjector {
    void injectReviewListsFragment(ReviewListsFragment fragment);
}
