/*
 * Application base class that holds the app's dependency component in an
 * ApplicationComponentManager and exposes it through generatedComponent. On the first onCreate it
 * casts that component to AppInitializer and runs initialize on this instance, then calls the
 * superclass onCreate, so initialization is done before the rest of startup runs. Because of the
 * cast to SarahApp, the running instance must be a SarahApp.
 */
package com.torlanix.android;

import androidx.multidex.MultiDexApplication;

import app.injection.AppInitializer;

import app.injection.AppComponent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SarahApp extends MultiDexApplication implements GeneratedComponentManager<Object> {

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // The application component is built once, on the first call, with this application
            // as its context.
            return new AppComponent(new ApplicationContextModule(Hilt_SarahApp.this));
        }
    });

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            // Set before initialize runs, so a repeated onCreate on the same instance never
            // initializes twice.
            injected = true;
            AppInitializer appInitializer = (AppInitializer) componentManager.generatedComponent();
            appInitializer.initialize((SarahApp) this);
        }
        super.onCreate();
    }
}
