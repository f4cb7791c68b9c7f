// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
// (firebase-config, not served). Returned by addOnConfigUpdateListener.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
