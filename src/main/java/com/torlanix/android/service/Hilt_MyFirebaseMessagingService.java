/*
 * Builds a dependency-injection component for the messaging service on first use and runs its
 * injector once when the service is created. generatedComponent() creates a single
 * ServiceComponentManager per instance under a lock. onCreate casts that component to
 * MessagingServiceInjector and calls handleMessage on it before calling super.onCreate.
 */
package com.torlanix.android.service;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import app.device.jobs.MessagingServiceInjector;

public abstract class Hilt_MyFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
    public final Object componentManagerLock = new Object();
    /**
     * Volatile so that a thread reading a non-null manager outside the lock also sees it fully
     * constructed.
     */
    public volatile ServiceComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager, guarded by double-checked locking
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        if (!injected) {
            // The flag is set first, so a repeated onCreate skips handleMessage. The cast to
            // MyFirebaseMessagingService requires this instance to be one.
            injected = true;
            ((MessagingServiceInjector) generatedComponent()).handleMessage((MyFirebaseMessagingService) this);
        }
        super.onCreate();
    }

}
