// Stand-in for Firebase Remote Config's Kotlin extension com.google.firebase.remoteconfig.remoteConfig
// (firebase-config, not served): Firebase.remoteConfig gives the default FirebaseRemoteConfig.
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
