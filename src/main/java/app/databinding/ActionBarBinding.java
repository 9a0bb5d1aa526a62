/*
 * Exposes the Toolbar of a bound layout as a final field, so callers can reach it without looking
 * the view up.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public abstract class ActionBarBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    public ActionBarBinding(Object bindingComponent, View view, Toolbar toolbar) {
        super(0, view, bindingComponent);
        this.toolbar = toolbar;
    }

}
