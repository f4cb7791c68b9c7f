package session

import android.content.Context
import di.ServiceLocator
import sessionservice.SessionService

/**
 * The signed-in session as the modules' screens read it: the app's SessionService, which the app
 * registers with its service registry (DeepLinkRouter). Null while none is registered.
 */
object SessionProvider {

    @JvmStatic
    fun getSession(context: Context): SessionService? = ServiceLocator.getService(SessionService::class.java)
}
