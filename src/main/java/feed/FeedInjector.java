/*
 * Takes the timeline fragment and fills its injected members in one call.
 */
package feed;

import com.torlanix.android.ui.timeline.TimelineEntriesFragment;

/**
 * Member-injection entry point for TimelineEntriesFragment, the home timeline.
 */
public interface FeedInjector {
    void inject(TimelineEntriesFragment instance);
}
