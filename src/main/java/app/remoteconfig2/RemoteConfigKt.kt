/*
 * Exposes the default FirebaseRemoteConfig instance as an extension property on Firebase.
 */
package app.remoteconfig2

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
