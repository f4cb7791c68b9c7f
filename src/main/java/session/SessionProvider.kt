package session

import android.content.Context
import di.ServiceLocator
import lorbevio.LorbeVioService

/**
 * The signed-in session as the modules' screens read it: the app's LorbeVioService, which the app
 * registers with its service registry (DeepLinkRouter). Null while none is registered.
 */
object SessionProvider {

    @JvmStatic
    fun getSession(context: Context): LorbeVioService? = ServiceLocator.getService(LorbeVioService::class.java)
}
