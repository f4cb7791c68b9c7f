package au.com.sollatra.merlin.conversation.delegates

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.lifecycle.scope.ScopeBinder
import app.permissions2.PermissionsManager
import au.com.sollatra.bellobasemodule.eventnavigation.RouterEvent
import au.com.sollatra.belloinboxmodule.model.call.SurveyProperties
import errors.ErrorDetails
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.p_2

/**
 * Bundles scope binding, navigation events and error toasts with conversation actions behind one
 * interface.
 */
@Instrumented interface ConversationDelegate : ScopeBinder, NavigationEventProvider, ErrorToastSource {
    val permissionsHelper: PermissionsManager
    val surveyEventFlow: p_2<RouterEvent<SurveyProperties>>

    /**
     * Suspends the caller until the delegate reports ready.
     */
    suspend fun awaitReady()
    fun requestPermissions(permissionsLauncher: ActivityResultLauncher<Intent>, data: ErrorDetails)
    /**
     * Suspending, so callers need a coroutine; the check below stays synchronous.
     */
    suspend fun markConversationRead(conversationId: String)
    fun isConversationSilenced(conversationId: String): Boolean
}
