/*
 * Hilt_ClippedTagGroupsFragment casts its component to this type and injects through it once.
 */
package app.clipped.adapter;

/**
 * Member-injection entry point for ClippedTagGroupsFragment.
 */
public interface ClippedAdapterInjector {
    void injectClippedTagGroupsFragment(ClippedTagGroupsFragment fragment);
}
