package app.remoteconfig

import androidx.appcompat.app.AppCompatDelegate
import app.inbox.di.InboxServiceLocator
import au.com.sollatra.R
import au.com.sollatra.basemodule.AppContextProvider
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import uw0.b_2
import uw0.c_2
import uw0.l_2

class RemoteConfigHelper {

    private val remoteConfig: FirebaseRemoteConfig = yw0.a_2.a(gw0.a_2.a)

    init {
        val configSettings = l_2.b_2()
            .e(3600L)
            .c()
        remoteConfig.t(configSettings)

        remoteConfig.v(R.xml.remote_config_defaults)

        // Registered in init, so each helper instance listens for config updates from construction
        // on.
        registerConfigListener()
    }

    fun fetch() {
       // The fetch outcome is only logged; a failed fetch is not retried here.
       remoteConfig.j().addOnCompleteListener { onFetchComplete(it) }
    }

    private fun registerConfigListener() {
        remoteConfig.h(object : c_2 {
            override fun b(configUpdate: b_2) {
                s81.a_2.a.u("FirebaseRemoteHelper").a("Updated keys: %s", configUpdate.b())
                // Night mode is re-applied only after this call completes, not straight from the
                // update event.
                remoteConfig.g().addOnCompleteListener {
                    applyNightMode(it)
                }
            }

            // Update errors are only logged with their code; night mode is left as it was.
            override fun a(error: FirebaseRemoteConfigException) {
                s81.a_2.a.u("FirebaseRemoteHelper").q(error, "Config update error with code: %s", error.a())
            }

            // Re-applies the app's night mode once the updated config is activated
            private fun applyNightMode(it: Task<*>) {
                // Without an app context nothing changes; without an account session night mode is
                // switched off.
                AppContextProvider.getAppContext()?.let { context ->
                    val accountSession = InboxServiceLocator.getAccountSession(context)
                    AppCompatDelegate.setDefaultNightMode(
                        if (accountSession != null && accountSession.isDarkModeEnabled(context)) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
                    )
                }
            }
        })
    }

    companion object {
        /**
         * Uses no instance state, so it can live in the companion.
         */
        private fun onFetchComplete(task: Task<*>) {
            if (task.isSuccessful) {
                s81.a_2.a.u("FirebaseRemoteHelper").a("Config params updated: %s", task.result)
            } else {
                s81.a_2.a.u("FirebaseRemoteHelper").d(task.exception, "Fetch failed")
            }
        }
    }
}
