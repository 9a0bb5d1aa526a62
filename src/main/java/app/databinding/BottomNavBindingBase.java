/*
 * Base for bindings of a layout with a bottom navigation bar and a button; it only keeps the two
 * views that a subclass passes in, so callers can reach them as final fields.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public abstract class BottomNavBindingBase extends ViewDataBinding {

    public final BottomNavigationView bottomNavigation;
    public final MaterialButton button;

    public BottomNavBindingBase(Object _componentObject, View _root,  BottomNavigationView bottomNavigation,  MaterialButton button) {
        super(0, _root, _componentObject);
        this.bottomNavigation = bottomNavigation;
        this.button = button;
    }

}
