/*
 * Abstract holder for a map view and a toolbar, each fixed by the constructor for the binding's
 * life.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.maps.MapView;

public abstract class MapToolbarBinding extends ViewDataBinding {
    public final MapView mapView;

    public final Toolbar toolbar;

    public MapToolbarBinding(Object _bindingComponent, View _root, MapView mapView, Toolbar toolbar) {
        super(0, _root, _bindingComponent);
        this.mapView = mapView;
        this.toolbar = toolbar;
    }
}
