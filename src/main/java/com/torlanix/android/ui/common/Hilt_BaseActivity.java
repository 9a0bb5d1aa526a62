package com.torlanix.android.ui.common;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.y0_2;

import builders.ViewModelComponentBuilder;

import app.paging.BaseActivityInjectCallback;
import app.paging.BaseActivityInjector;

import components.ComponentManager;

import entry.Checks;

import java.util.Set;

import managers.ActivityRetainedComponentHolder;
import managers.ActivityRetainedComponentManager;
import managers.ActivityViewModel;
import managers.ViewModelFactory;

import viewmodel.ViewModelFactories;
import viewmodel.ViewModelProviderFactory;

/**
 * Holds the retained component manager, the retained view model and the injection flag shared by
 * all activities built on BaseActivity.
 */
public abstract class Hilt_BaseActivity extends AppCompatActivity implements ComponentManager {
    /**
     * Volatile so the double-checked locking in activityComponentManager publishes a fully built
     * manager.
     */
    public volatile ActivityRetainedComponentManager componentManager;
    public ActivityViewModel viewModel;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_BaseActivity() {
        H(new BaseActivityInjectCallback(this));
    }

    /**
     * Every call returns the same manager; creation happens at most once even under concurrent
     * calls.
     */
    public final ActivityRetainedComponentManager activityComponentManager() {
        // Lazily create the component manager, guarded by double-checked locking
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityRetainedComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Not final, so subclasses override it with their own once-only injection.
     */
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
    public final y0_2.b_2 l() {
        // The framework's factory is kept as the delegate, so view models without a key in keys
        // are still created by it.
        y0_2.b_2 delegateFactory = super.l();
        ViewModelFactories.FactoryParameters parameters = ((ViewModelFactories.ActivityEntryPoint) Checks.entryPoint(ViewModelFactories.ActivityEntryPoint.class, this)).factoryParameters();
        ViewModelComponentBuilder componentBuilder = parameters.componentBuilder;
        Set<String> keys = parameters.keys;
        return new ViewModelProviderFactory(keys, delegateFactory, componentBuilder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only set up the retained view model when the application provides components
        if (getApplication() instanceof ComponentManager) {
            ActivityRetainedComponentHolder holder = activityComponentManager().componentHolder;
            ComponentActivity activity = holder.activity;
            // The holder view model outlives configuration changes, so the same ActivityViewModel
            // comes back after recreation.
            ActivityViewModel result = new y0_2(activity, new ViewModelFactory(holder.context)).a(ActivityRetainedComponentHolder.ViewModelHolder.class).activityViewModel;
            viewModel = result;
            // Extras are filled only when empty, so a recreated activity keeps the values stored
            // by an earlier instance.
            if (result.extras == null) {
                result.extras = m();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release the extras held by the retained view model
        if (viewModel != null) {
            // Cleared after super.onDestroy so the retained view model no longer holds this
            // instance's extras.
            viewModel.extras = null;
        }
    }

    public Hilt_BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        H(new BaseActivityInjectCallback(this));
    }

}
