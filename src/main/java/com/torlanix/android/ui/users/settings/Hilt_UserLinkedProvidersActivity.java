/*
 * Gives UserLinkedProvidersActivity a lazily built activity component, one-time injection and
 * Hilt's view-model factory. Both constructors register the inject callback, so injection runs on
 * the context-available event whichever constructor is used. inject(), generatedComponent() and
 * onCreate all share the one manager from activityComponentManager().
 */
package com.torlanix.android.ui.users.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Holds the component manager, the retained saved-state holder and the injection flag of
 * UserLinkedProvidersActivity.
 */
public abstract class Hilt_UserLinkedProvidersActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked locking in activityComponentManager publishes a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Stays null when the application does not implement GeneratedComponentManager, and then
     * onDestroy has nothing to clear.
     */
    public SavedStateHandleHolder viewModel;
    /**
     * Taken only while componentManager is still null; once it is set, callers read it without
     * locking.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_UserLinkedProvidersActivity() {
        addOnContextAvailableListener(new UserLinkedProvidersActivityInjectCallback(this));
    }

    public Hilt_UserLinkedProvidersActivity(int contentLayoutId) {
        super(contentLayoutId);
        addOnContextAvailableListener(new UserLinkedProvidersActivityInjectCallback(this));
    }

    /**
     * The unlocked check skips the lock once a manager exists. The second check, under the lock,
     * keeps two threads that both saw null from building two managers.
     */
    public final ActivityComponentManager activityComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void inject() {
        // Only the first call injects; later calls do nothing.
        if (!injected) {
            injected = true;
            ((UserLinkedProvidersActivityInjector) generatedComponent()).injectUserLinkedProvidersActivity((UserLinkedProvidersActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Super's factory is passed as the fallback for view models the component does not supply.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = activityComponentManager().getSavedStateHandleHolder();
            viewModel = holder;
            // Creation extras are supplied only while the holder reports itself invalid; a holder
            // that already has them keeps its own.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.clear();
        }
    }
}
