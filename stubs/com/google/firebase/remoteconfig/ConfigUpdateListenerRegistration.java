// Stand-in for com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration (firebase-config,
// not served here).
package com.google.firebase.remoteconfig;

/** Removes the listener it was returned for. */
public interface ConfigUpdateListenerRegistration {
    void remove();
}
