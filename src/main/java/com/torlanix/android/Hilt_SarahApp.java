package com.torlanix.android;

import androidx.multidex.MultiDexApplication;

import app.injection.AppInitializer;

import qe.d_2;
import qe.e_2;

import te.b_2;

/**
 * Base application that runs the injected initializer once, before the framework's own onCreate
 * work.
 */
public abstract class Hilt_SarahApp extends MultiDexApplication implements b_2 {

    public final d_2 componentManager = new d_2(new e_2() {});

    public boolean injected = false;

    @Override
    public final Object f() {
        return componentManager.f();
    }

    @Override
    public void onCreate() {
        // The flag keeps the initializer from running twice if onCreate is entered again.
        if (!injected) {
            injected = true;
            AppInitializer appInitializer = (AppInitializer) componentManager.f();
            appInitializer.initialize((SarahApp) this);
        }
        super.onCreate();
    }
}
