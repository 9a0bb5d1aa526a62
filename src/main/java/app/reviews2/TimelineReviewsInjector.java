/*
 * Entry point the timeline fragment base calls; it takes no fragment argument.
 */
package app.reviews2;

public interface TimelineReviewsInjector {
    void injectTimelineFragment();
}
