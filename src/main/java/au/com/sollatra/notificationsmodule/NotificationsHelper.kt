package au.com.sollatra.notificationsmodule

import au.com.sollatra.basemodule.UserSession
import au.com.sollatra.notificationsmodule.presentation.settings.TokenSettings

/** Reaches the notifications module's stored settings through the app's session. */
object NotificationsHelper {

    @JvmStatic
    fun getTokenSettings(userSession: UserSession): TokenSettings? = TokenSettings(userSession)
}
