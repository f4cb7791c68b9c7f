/*
 * Declares the contract for a single call. Current state and status can be read as snapshot
 * properties or observed as Flows. Setters update the session, conversation, participant and
 * flags, and suspending actions answer, disconnect, create sessions and end meetings.
 * Implementations hold the shared call state that these members read and change.
 */
package au.com.sollatra.belloinboxmodule.data.repository

import android.telecom.CallException
import au.com.sollatra.bellobasemodule.eventnavigation.RouterEvent
import au.com.sollatra.belloinboxmodule.data.model.CallDisconnectCause
import au.com.sollatra.belloinboxmodule.data.model.ChimeSessionDetails
import au.com.sollatra.belloinboxmodule.model.call.CallState
import au.com.sollatra.belloinboxmodule.model.call.CallStatus
import au.com.sollatra.belloinboxmodule.model.call.SurveyProperties
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlin.time.Duration

@Instrumented
interface CallRepository {

    val callState: CallState

    val isActive: Boolean

    val callStatus: CallStatus

    val isIncoming: Boolean

    val sessionDetails: ChimeSessionDetails?

    val conversationId: String

    val botPrefixes: List<String>

    val isPreEnquiryCall: Boolean

    val hasOngoingCall: Boolean

    val callStateFlow: Flow<CallState>

    val callStatusFlow: Flow<CallStatus>

    val showSurveyFlow: Flow<RouterEvent<SurveyProperties>>

    suspend fun doAnswer()

    suspend fun doDisconnect(cause: CallDisconnectCause)

    /**
     * Unlike doAnswer and doDisconnect, this reports failure through the returned Result, so
     * callers read the outcome from that value.
     */
    suspend fun doSetCallActive(): Result<Unit>

    fun updateConversationId(conversationId: String)

    fun updateVehicle(vehicle: String)

    fun updateSessionDetails(sessionDetails: ChimeSessionDetails)

    fun updateCallStatus(callStatus: CallStatus)

    suspend fun createSession(conversationId: String): Result<ChimeSessionDetails>

    fun updateIsIncoming(isIncoming: Boolean)

    fun updateIsPreEnquiry(isPreEnquiry: Boolean)

    fun resetStatus()

    fun toggleMute()

    suspend fun toggleSpeaker()

    @Throws(
        IllegalStateException::class,
        UnsupportedOperationException::class,
        CallException::class,
        androidx.core.telecom.CallException::class
    )
    suspend fun registerCall(onRegistered : () -> Unit)

    suspend fun createPreEnquirySession(
        url: String,
        requestBodyJson: String
    ): Result<ChimeSessionDetails>

    suspend fun getMeetingWSUrl()

    /**
     * The default is evaluated at each call from the current sessionDetails, so omitting the
     * argument targets whichever session is stored at that moment.
     */
    suspend fun endMeeting(meetingId: String = sessionDetails?.meetingId .orEmpty())

    suspend fun syncBotPrefixes()

    fun updateParticipant(otherParticipant: String)

    fun setCallActive(isActive: Boolean)

    fun reset()

    fun onOngoingCallEnded()

    suspend fun onSurveyApplicable(callDuration: Duration)

    companion object {
        // A const val, so its value is inlined into callers at compile time.
        const val AUTO_DISCONNECT_CALL_DURATION = 60
    }
}
