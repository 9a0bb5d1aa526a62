/*
 * NavigationDialog's component implements this, and Hilt_NavigationDialog casts to it in inject().
 */
package app.navigation.fetch;

/**
 * Member-injection entry point for NavigationDialog.
 */
public interface NavigationFetchInjector {
    void injectNavigationDialog(NavigationDialog fragment);
}
