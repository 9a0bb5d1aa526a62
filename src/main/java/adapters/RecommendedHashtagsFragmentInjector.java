/*
 * Hilt_RecommendedHashtagsFragment casts its component to this type and calls inject on first
 * attach.
 */
package adapters;

/**
 * Member-injection entry point for RecommendedHashtagsFragment.
 */
public interface RecommendedHashtagsFragmentInjector {
    void inject(RecommendedHashtagsFragment fragment);
}
