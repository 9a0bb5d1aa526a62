/*
 * Declares a no-argument injection call made from BasePhotosFragment on attach.
 */
package app.ui.adapters;

public interface PhotosInjector {

    void inject();
}
