package app.menu.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.y0_2;

import com.torlanix.android.R;

import app.collect.Preconditions;
import components.ComponentContexts.ComponentContextWrapper;
import components.FragmentComponentManager;
import components.api.ComponentManager;
import fragment.context.FragmentContextFix;
import viewmodels.ViewModelStoreHelper;

public abstract class HiltOrderMethodsDialog extends androidx.fragment.app.l_2 implements ComponentManager {

    // Context wrapper handed out as this fragment's context.
    public ComponentContextWrapper componentContext;

    // Whether the get-context fix is disabled for this fragment.
    public boolean disableContextWrapping;

    // Lazily created component manager for this fragment.
    public volatile FragmentComponentManager componentManager;

    // Lock guarding the lazy creation of the component manager.
    public final Object componentLock = new Object();

    // Tracks whether injection has already run.
    public boolean injected = false;

    public HiltOrderMethodsDialog() {
        super(R.layout.dialog_order_methods);
    }

    @Override
    public final void E(Activity activity) {
        A0 = true;
        ComponentContextWrapper contextWrapper = this.componentContext;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureInjected();
        if (!injected) {
            injected = true;
            OrderMethodsInjector fragmentComponent = ((OrderMethodsInjector) generatedComponent());

            com.torlanix.android.ui.menus.detail.OrderMethodsDialog singleRowDoubleImageFragment = (com.torlanix.android.ui.menus.detail.OrderMethodsDialog) this;
            fragmentComponent.inject();
        }
    }

    @Override
    public final void F(Context context) {
        super.F(context);
        ensureInjected();
        if (!injected) {
            injected = true;
            OrderMethodsInjector fragmentComponent = ((OrderMethodsInjector) generatedComponent());

            com.torlanix.android.ui.menus.detail.OrderMethodsDialog singleRowDoubleImageFragment = (com.torlanix.android.ui.menus.detail.OrderMethodsDialog) this;
            fragmentComponent.inject();
        }
    }

    @Override
    public final LayoutInflater M(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.M(savedInstanceState);
            return layoutInflater.cloneInContext(
                    new ComponentContextWrapper(
                            layoutInflater,
                            this));
    }

    /**
     * Returns the generated component, creating the component manager on first use.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final y0_2.b_2 l() {
        return ViewModelStoreHelper.wrapFactory(this, super.l());
    }

    // Creates the context wrapper once from the parent's context.
    public final void ensureInjected() {
        if (componentContext == null) {
            Context parent = super.r();
            componentContext = new ComponentContextWrapper(parent,  this);
            disableContextWrapping = FragmentContextFix.isGetContextFixDisabled(super.r());
        }
    }

    @Override
    public final Context r() {
        Context baseContext = super.r();
        if (baseContext != null || disableContextWrapping) {
            ensureInjected();
            return componentContext;
        } else {
            return null;
        }
    }
}
