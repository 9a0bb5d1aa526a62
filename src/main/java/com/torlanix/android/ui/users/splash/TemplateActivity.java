/*
 * activityComponentManager() builds the component manager lazily, and generatedComponent() and
 * onCreate both reach the component through it. onCreate links the manager's
 * SavedStateHandleHolder only when the application implements GeneratedComponentManager, and
 * onDestroy clears whatever was linked.
 */
package com.torlanix.android.ui.users.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Base of the screens shown outside the BaseActivity screens (the splash and the forced update):
 * an activity with its content layout whose view models come from the application's components.
 * These screens have no injected fields, so no injection runs.
 */
public abstract class TemplateActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked locking in activityComponentManager publishes a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Null until onCreate runs under a component-managing application; onDestroy clears the holder
     * only when this is set.
     */
    public SavedStateHandleHolder viewModel;
    /**
     * Held only while componentManager is first created; reads after that take no lock.
     */
    public final Object componentManagerLock = new Object();

    /**
     * A layout id of 0 sets no content view, for screens that set their own.
     */
    public TemplateActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The outer null check skips the lock once the manager is built. The inner one, under the
     * lock, keeps two threads that both saw null from each creating a manager.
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

    @Override
    public final Object generatedComponent() {
        // Goes through activityComponentManager(), so a call before onCreate still gets a manager
        // built on demand.
        return activityComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models without a key in the component's keys are still made by the framework's
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Under any other application viewModel stays null and nothing is asked of the component.
        if (getApplication() instanceof GeneratedComponentManager) {
            // The holder outlives configuration changes; its extras are set only when empty.
            SavedStateHandleHolder holder = activityComponentManager().getSavedStateHandleHolder();
            viewModel = holder;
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
