/*
 * Base FrameLayout that gets Hilt injection as it is constructed. It lazily creates a
 * ViewComponentManager and passes this view, cast to ReviewDetailView, to the component's
 * injectInto.
 */
package ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.torlanix.android.ui.custome.ReviewDetailView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableFrameLayout extends FrameLayout implements GeneratedComponentManager<Object> {

    public ViewComponentManager componentManager;
    public boolean injected;

    public InjectableFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // injected is false on a new instance, so the first construction injects. The component
        // must implement ReviewDetailInjector.
        if (!injected) {
            injected = true;
            ((ReviewDetailInjector) generatedComponent()).injectInto((ReviewDetailView) this);
        }
    }

    /**
     * Returns the component managed by this.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Created with false as its second argument on the first call, then reused by later
            // calls.
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
