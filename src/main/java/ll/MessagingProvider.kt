package ll

import android.content.Context
import au.com.sollatra.basemodule.AnimResources
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import conversation.ConversationContainer
import sessionservice.SessionService
import session.SessionHelper
import session.SessionProvider

/** The signed-in member's id (null when signed out). */
fun getMemberId(context: Context): String? = SessionHelper.getClientId(context)

/** The sell flow's way to the member's messages: the session's inbox service (null while none is registered). */
fun getMessagingProvider(context: Context): MessagingProvider? = SessionProvider.getSession(context)?.let { MessagingProvider(it) }

class MessagingProvider(private val session: SessionService) {
    /** The inbox for a screen shown in [navHostId]: a fragment for that host or an activity to start (null when none). */
    fun createBottomNavigation(navHostId: Int, listener: BottomNavigationListener?, isBottomNavVisible: Boolean?): ConversationContainer? =
        session.getGlobalConversationContainer(navHostId = navHostId, action = null, bottomNavigationListener = listener, isBottomNavVisible = isBottomNavVisible)

    /** Messages are the app's own inbox (the session's inbox service), so in-app messaging is on wherever it answers. */
    fun isInAppMessagingEnabled(): Boolean = true
}

/** The screen transitions of opening the inbox. */
object TransitionResources {
    val EXIT_ANIMATION: Int get() = AnimResources.exitAnim
}
