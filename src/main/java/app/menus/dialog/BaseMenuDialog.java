/*
 * Connects the menu edit dialog to its Hilt component. The first attach builds a component-aware
 * context wrapper and injects the dialog through MenuDialogInjector. That wrapper then serves as
 * the dialog's context and its inflaters' context. The component manager is created lazily under a
 * lock, and onCreate fills in a missing shop id from the parent fragment's arguments.
 */
package app.menus.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.torlanix.android.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of the menu edit dialog: it wires the dialog into its component and injects it once,
 * when it first attaches. A new menu belongs to a shop: without a shop id of its own the dialog
 * takes the one of the screen that opened it (the menu picker of that shop).
 */
public abstract class BaseMenuDialog extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach or getContext call, and then kept. A later attach must find the
     * same activity in it.
     */
    public ContextWrapper componentContext;

    /**
     * Holds FragmentGetContextFix's disabled flag. When it is set, getContext returns the wrapper
     * even while the base context is null.
     */
    public boolean isHiltContext;

    /**
     * Volatile, so the unlocked null check in generatedComponent sees a manager only once another
     * thread has fully published it.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before the inject call, so each dialog instance is injected at most once.
     */
    public boolean injected = false;

    public BaseMenuDialog() {
        // The layout id makes DialogFragment inflate dialog_menu_edit as the dialog's view.
        super(R.layout.dialog_menu_edit);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity fails here with IllegalStateException, because the
        // kept wrapper is bound to the first activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // androidx's onAttach(Context) calls onAttach(Activity) when the host has an activity, so
        // both overrides run on one attach. The calls below then find the wrapper built and the
        // injected flag set, and do nothing.
        super.onAttach(context);
        initContextIfNeeded();
        inject();
    }

    private void inject() {
        if (!injected) {
            injected = true;
            ((MenuDialogInjector) generatedComponent()).inject((MenuEditDialog) this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        Fragment parent = getParentFragment();
        // Copies only when the dialog has an arguments bundle that lacks shop_id and the parent
        // has one. A parent shop_id of 42 gives the dialog shop_id 42, while a dialog that already
        // carries its own id keeps it.
        if (arguments != null && !arguments.containsKey("shop_id") && parent != null
                && parent.getArguments() != null && parent.getArguments().containsKey("shop_id")) {
            arguments.putLong("shop_id", parent.getArguments().getLong("shop_id"));
        }
    }

    /** The dialog fills the screen, with its own toolbar. */
    public final void setDialogStyle() {
        // setStyle has effect only when called before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.AppTheme);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every view inflated for the dialog gets a context through which it can reach the
        // dialog's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null. The
        // second check stops two racing threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models with Hilt-injected constructors can be created
        // for this dialog.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextIfNeeded() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach the base context is null. Without the fix flag, this then
        // returns null, as a plain fragment would.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initContextIfNeeded();
        return componentContext;
    }
}
