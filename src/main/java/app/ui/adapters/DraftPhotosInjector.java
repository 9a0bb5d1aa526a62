/*
 * Declares a no-argument injection call made once from BaseDraftPhotosFragment.
 */
package app.ui.adapters;

public interface DraftPhotosInjector {

    void inject();
}
