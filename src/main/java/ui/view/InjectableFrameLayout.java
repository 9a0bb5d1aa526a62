package ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.torlanix.android.ui.custome.ReviewDetailView;

import qe.i_2;

public abstract class InjectableFrameLayout extends FrameLayout implements te.b_2 {

    public i_2 componentManager;
    /**
     * Guards against injecting twice if construction runs the inject step again.
     */
    public boolean injected;

    public InjectableFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (!injected) {
            injected = true;
            ((ReviewDetailInjector) f()).injectInto((ReviewDetailView) this);
        }
    }

    /**
     * Returns the component managed by this.
     */
    @Override
    public final Object f() {
        // The manager is created lazily on first use and then reused for every later call.
        if (componentManager == null) {
            componentManager = new i_2(this);
        }
        return componentManager.f();
    }
}
