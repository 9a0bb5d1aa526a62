/*
 * Hilt_HashtagsFragment casts its component to this type and calls it once, on first attach.
 */
package adapters;

/**
 * Member-injection entry point for HashtagsFragment.
 */
public interface HashtagsFragmentInjector {
    void injectHashtagsFragment(HashtagsFragment fragment);
}
