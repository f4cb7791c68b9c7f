/*
 * Declares what a conversation screen needs from its delegate. It combines scope binding,
 * navigation events and error toasts with permission handling, survey events, showing the active
 * call, and per-conversation read and silenced state.
 */
package au.com.sollatra.merlin.conversation.delegates

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.lifecycle.scope.ScopeBinder
import app.permissions2.PermissionsManager
import au.com.sollatra.bellobasemodule.eventnavigation.RouterEvent
import au.com.sollatra.belloinboxmodule.model.call.SurveyProperties
import calls.CallData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.SharedFlow

@Instrumented interface ConversationDelegate : ScopeBinder, NavigationEventProvider, ErrorToastSource {
    fun getPermissionsHelper(): PermissionsManager
    /**
     * Survey events are router events whose survey payload may be null.
     */
    fun getSurveyEventFlow(): SharedFlow<RouterEvent<SurveyProperties?>>

    /**
     * Shows the screen of the ongoing call.
     */
    suspend fun showActiveCall()
    fun requestPermissions(permissionsLauncher: ActivityResultLauncher<Intent>, data: CallData)
    suspend fun markConversationRead(conversationId: String)
    /**
     * Unlike marking a conversation read, this check does not suspend and returns its Boolean
     * straight away.
     */
    fun isConversationSilenced(conversationId: String): Boolean
}
