/*
 * Declares what the host app supplies to the notifications code: session and account values,
 * network settings, the activity class and nav host to use, and callbacks to fetch a
 * notification's action, build a conversation container, show an action dialog and sign out.
 * Implementations provide every value and behaviour, and the interface holds no state of its own.
 */
package app.notifications

import android.app.Activity
import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.ScreenType
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import au.com.sollatra.belloinboxmodule.service.IBelloInboxService
import conversation.ConversationContainer
import resource.Resource
import okhttp3.Interceptor

interface NotificationDependencies {
    val isLoggedIn: Boolean
    val userToken: String
    val userId: String
    val belloInboxService: IBelloInboxService
    val appVersion: String
    val deviceId: String
    val interceptor: Interceptor
    val environment: String
    val baseUrl: String
    val tenantId: String
    val hostActivity: Class<out Activity>
    val navHostId: Int?

    fun fetchNotificationAction(
        notificationId: String,
        source: String,
        resultBlock: (Resource<ActionViewData>) -> Unit
    )

    /**
     * The result may be null, and the last three parameters default to null, so callers can pass
     * just the nav host id and conversation id.
     */
    fun getConversationContainer(
        navHostId: Int?,
        conversationId: String,
        bottomNavigationListener: BottomNavigationListener? = null,
        selectedTab: String? = null,
        screenType: ScreenType? = null
    ): ConversationContainer?

    fun showActionDialog(
        actionViewData: ActionViewData,
        onDialogFragmentReady: (DialogFragment) -> Unit,
        root: Fragment,
        context: Context,
        navHostId: Int?
    )

    fun signOut()
}
