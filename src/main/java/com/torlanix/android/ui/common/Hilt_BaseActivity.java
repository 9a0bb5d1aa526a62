/*
 * Provides an activity base that builds its dependency-injection component on demand and keeps a
 * retained SavedStateHandleHolder through the activity lifecycle. Both constructors register a
 * BaseActivityInjectCallback as a context-available listener. inject() gets the component through
 * activityComponentManager(), which creates one ActivityComponentManager per instance, and hands
 * this activity to it once. onCreate stores the holder and gives it creation extras when it is
 * invalid, and onDestroy clears it. View models come from a factory that DefaultViewModelFactories
 * wraps around the superclass default.
 */
package com.torlanix.android.ui.common;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.paging.BaseActivityInjectCallback;
import app.paging.BaseActivityInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile for the double-checked locking in activityComponentManager(), so an unsynchronized
     * read never sees a partly built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Stays null unless onCreate finds an application that is a GeneratedComponentManager.
     */
    public SavedStateHandleHolder viewModel;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject() so this activity is passed to injectBaseActivity at most once.
     */
    public boolean injected = false;

    public Hilt_BaseActivity() {
        addOnContextAvailableListener(new BaseActivityInjectCallback(this));
    }

    /**
     * Returns the single manager for this instance; generatedComponent() and onCreate both reach
     * the component through here.
     */
    public final ActivityComponentManager activityComponentManager() {
        // Lazily create the component manager, guarded by double-checked locking
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((BaseActivityInjector) generatedComponent()).injectBaseActivity((BaseActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate of the activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only set up the retained view model when the application provides components
        if (getApplication() instanceof GeneratedComponentManager) {
            // The holder view model outlives configuration changes, so the same
            // SavedStateHandleHolder comes back after recreation.
            SavedStateHandleHolder result = activityComponentManager().getSavedStateHandleHolder();
            viewModel = result;
            // Extras are set only on an invalid holder, so a holder that is still valid keeps the
            // extras it already has.
            if (result.isInvalid()) {
                result.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        // viewModel is null when onCreate skipped the holder setup, hence the check below.
        super.onDestroy();
        // Release the extras held by the retained view model
        if (viewModel != null) {
            viewModel.clear();
        }
    }

    /**
     * Registers the same callback as the no-argument constructor, so the activity gets it however
     * it is created.
     */
    public Hilt_BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        addOnContextAvailableListener(new BaseActivityInjectCallback(this));
    }

}
