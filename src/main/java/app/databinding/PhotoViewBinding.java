/*
 * Holds the rotate button, photo view and toolbar of a photo screen for subclasses that find those
 * views in their own layouts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.github.chrisbanes.photoview.PhotoView;

import androidx.databinding.ViewDataBinding;

public abstract class PhotoViewBinding extends ViewDataBinding {

    public final ImageButton rotateButton;

    public final PhotoView photoView;

    public final Toolbar toolbar;

    public PhotoViewBinding(Object bindingComponent, View root, ImageButton imageRotate, PhotoView photoView,
                               Toolbar toolbar) {
        // Passes 0 local fields, so nothing observable is tracked.
        super(0, root, bindingComponent);
        this.rotateButton = imageRotate;
        this.photoView = photoView;
        this.toolbar = toolbar;
    }

    public static final int rotationDefault = 0;
}
