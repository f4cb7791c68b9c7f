package au.com.sollatra.network.config

import android.util.Log
import io.ktor.client.plugins.logging.Logger

/**
 * Ktor's Logging plugin writes through this logger (HttpClientFactory installs it only when network
 * logs are enabled); each message goes to logcat under one tag.
 */
class NetworkLogger : Logger {
    override fun log(message: String) {
        Log.d(TAG, message)
    }

    companion object {
        private const val TAG = "NetworkApi"
    }
}
