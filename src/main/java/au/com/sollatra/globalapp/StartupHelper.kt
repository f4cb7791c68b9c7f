package au.com.sollatra.globalapp

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The application's startup steps after its own onCreate setup: analytics (Zallavan) is set up on
 * the main thread, and the device's installation is registered with the inbox (onReady). A session
 * that expired in the background sets analytics up again; configuring is skipped once done.
 */
internal object StartupHelper {

    fun initialize(application: Application, scope: CoroutineScope, onReady: () -> Unit) {
        scope.launch(Dispatchers.Main) {
            GlobalRetailApplication.initZallavan()
        }
        onReady()
    }

    fun onSessionExpired(application: Application) {
        GlobalRetailApplication.initZallavan()
    }
}
