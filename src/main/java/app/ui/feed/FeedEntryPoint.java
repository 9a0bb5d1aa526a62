package app.ui.feed;

/**
 * One of the injector types that the fragment component (AbstractCallbackHandler) gathers; the
 * follow suggestions inject themselves through FeedInjector, so it declares no members.
 */
public interface FeedEntryPoint {
}
