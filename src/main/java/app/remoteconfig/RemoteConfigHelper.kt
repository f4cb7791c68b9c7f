/*
 * Sets up Firebase Remote Config when constructed and re-applies the app's night mode whenever a
 * real-time config update arrives. The constructor applies a one-hour minimum fetch interval,
 * loads in-app defaults from an XML resource and registers the update listener, so every instance
 * is listening before fetch is called. fetch fetches and activates on demand and only logs the
 * outcome.
 */
package app.remoteconfig

import androidx.appcompat.app.AppCompatDelegate
import app.inbox.di.InboxServiceLocator
import au.com.sollatra.R
import au.com.sollatra.basemodule.AppContextProvider
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfig
import timber.log.Timber

class RemoteConfigHelper {

    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    init {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600L)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)

        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        registerConfigListener()
    }

    fun fetch() {
       // Completion of the fetch only logs; night mode is changed only from the update listener.
       remoteConfig.fetchAndActivate().addOnCompleteListener { onFetchComplete(it) }
    }

    private fun registerConfigListener() {
        remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                Timber.tag("FirebaseRemoteHelper").d("Updated keys: %s", configUpdate.updatedKeys)
                // Activation makes the updated values readable, and night mode is re-applied once
                // the activate task completes, whether or not it succeeded.
                remoteConfig.activate().addOnCompleteListener {
                    applyNightMode(it)
                }
            }

            override fun onError(error: FirebaseRemoteConfigException) {
                Timber.tag("FirebaseRemoteHelper").e(error, "Config update error with code: %s", error.code)
            }

            // Re-applies the app's night mode once the updated config is activated
            private fun applyNightMode(it: Task<*>) {
                AppContextProvider.getAppContext()?.let { context ->
                    val accountSession = InboxServiceLocator.getAccountSession(context)
                    // Night mode is on only when there is a non-null account session that reports
                    // it as active; otherwise it is forced off. With no app context, nothing
                    // changes.
                    AppCompatDelegate.setDefaultNightMode(
                        if (accountSession != null && accountSession.isNightModeActive(context)) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
                    )
                }
            }
        })
    }

    companion object {
        private fun onFetchComplete(task: Task<*>) {
            // For fetchAndActivate, the logged result is true when the fetched values were
            // activated.
            if (task.isSuccessful) {
                Timber.tag("FirebaseRemoteHelper").d("Config params updated: %s", task.result)
            } else {
                Timber.tag("FirebaseRemoteHelper").w(task.exception, "Fetch failed")
            }
        }
    }
}
