/*
 * Declares a no-argument injection call made from BasePhotosContainerFragment on attach.
 */
package app.ui.adapters;

public interface PhotosContainerInjector {

    void inject();
}
