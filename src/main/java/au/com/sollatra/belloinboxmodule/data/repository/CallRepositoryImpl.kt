/*
 * Holds the state of one voice call in a single StateFlow and connects it to the Jetpack telecom
 * CallsManager and to the backend call API. Session creation goes through fetchSessionDetails,
 * which turns a missing or failed response into a Result failure. registerCall adds the call to
 * the CallsManager when one was given. The CallControlScope it receives is stored in the state,
 * and its mute and audio endpoint flows are copied into that state. Without a CallsManager,
 * speaker and earpiece data come from SpeakerManager instead. Answer, disconnect and set-active
 * paths all finish by updating the status, and an incoming call needs its session details stored
 * before registerCall is invoked.
 */
package au.com.sollatra.belloinboxmodule.data.repository

import android.net.Uri
import android.os.ParcelUuid
import androidx.core.telecom.CallAttributesCompat
import androidx.core.telecom.CallControlResult
import androidx.core.telecom.CallControlScope
import androidx.core.telecom.CallEndpointCompat
import androidx.core.telecom.CallException
import androidx.core.telecom.CallsManager
import au.com.sollatra.bellobasemodule.eventnavigation.RouterEvent
import au.com.sollatra.bellobasemodule.eventnavigation.RouterEventUtils
import au.com.sollatra.belloinboxmodule.data.api.CallAPIService
import au.com.sollatra.belloinboxmodule.data.model.CallDisconnectCause
import au.com.sollatra.belloinboxmodule.data.model.ChimeSessionDetails
import au.com.sollatra.belloinboxmodule.data.model.MeetingError
import au.com.sollatra.belloinboxmodule.data.model.mapToCallDisconnectCause
import au.com.sollatra.belloinboxmodule.data.model.mapToDisconnectCause
import au.com.sollatra.belloinboxmodule.model.call.CallState
import au.com.sollatra.belloinboxmodule.model.call.CallStatus
import au.com.sollatra.belloinboxmodule.model.call.SurveyProperties
import au.com.sollatra.belloinboxmodule.service.call.SpeakerManager
import au.com.sollatra.belloinboxmodule.service.call.isEarpiece
import au.com.sollatra.belloinboxmodule.service.call.isSpeaker
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.UUID
import kotlin.time.Duration

/**
 * A null callsManager is treated as the device lacking the telecom feature, and every
 * telecom-specific branch below checks for that. onOngoingCallEnded is optional and is only
 * forwarded by the method of the same name.
 */
@Instrumented internal class CallRepositoryImpl(
    private val apiService: CallAPIService,
    private val callsManager: CallsManager?,
    private val applicationId: String,
    private val speakerManager: SpeakerManager,
    private val onOngoingCallEnded: (() -> Unit)?,
) : CallRepository {
    /**
     * Shared by reset, which restores the whole state, and by resetStatus, which restores only the
     * status.
     */
    private val initialState: CallState = CallState(CallStatus.SessionNotCreated)

    private val _callStateFlow: MutableStateFlow<CallState> = MutableStateFlow(initialState)
    override val callStateFlow: StateFlow<CallState> = _callStateFlow.asStateFlow()
    /**
     * Emits only when the status actually changes, so updates to mute, endpoints or other fields
     * do not re-emit the same status.
     */
    override val callStatusFlow: Flow<CallStatus> = callStateFlow.map { it.status }.distinctUntilChanged()
    /**
     * Used only when fetching bot identifiers throws; a successful but empty response does not
     * fall back to these.
     */
    private val fallbackBotAttendeePrefixes = setOf("bot-user", "aws:mediapipeline")

    override val callState: CallState get() = callStateFlow.value

    override val callStatus: CallStatus get() = callStateFlow.value.status
    /**
     * replay = 1 keeps the last survey event, so a collector that subscribes after
     * onSurveyApplicable still receives it.
     */
    private val _shouldShowSurveyFlow = MutableSharedFlow<RouterEvent<SurveyProperties>>(replay = 1)
    override val showSurveyFlow: SharedFlow<RouterEvent<SurveyProperties>>
        get() = _shouldShowSurveyFlow.asSharedFlow()

    /**
     * Becomes null when the API returns no identifiers or no prefix list; botPrefixes then exposes
     * an empty list rather than the fallback set.
     */
    private var _botPrefixes: List<String>? = arrayListOf()

    override val conversationId: String get() = callStateFlow.value.conversationId

    override val hasOngoingCall: Boolean
        get() {
            // With telecom, a call counts as ongoing only while a registered CallControlScope is
            // stored. Without telecom, stored session details are the only signal.
            return if (deviceHasTelecomFeature) {
                callControlScope != null
            } else {
                sessionDetails != null
            }
        }

    override suspend fun getMeetingWSUrl() {
        apiService.getWeSocketOfTheMeeting()
    }

    override val sessionDetails: ChimeSessionDetails? get() = callStateFlow.value.sessionDetails

    override val isActive: Boolean get() = callStateFlow.value.isActive

    override val isIncoming: Boolean get() = callStateFlow.value.isIncoming

    override val isPreEnquiryCall: Boolean get() = callStateFlow.value.isPreEnquiry

    /**
     * The duration is truncated to whole seconds, so 90.7 s is reported as 90.
     */
    override suspend fun onSurveyApplicable(callDuration: Duration) {
        RouterEventUtils.emitEvent(
            _shouldShowSurveyFlow,
            SurveyProperties(
                conversationId = conversationId,
                callDurationInSeconds = callDuration.inWholeSeconds.toInt(),
                callType = if (isPreEnquiryCall) SurveyProperties.CallType.PRE_ENQUIRY
                else SurveyProperties.CallType.POST_ENQUIRY
            )
        )
    }

    override fun onOngoingCallEnded() {
        onOngoingCallEnded?.invoke()
    }

    /**
     * Creates a new chime session for pre-enquiry calls using the provided URL and request body.
     *
     * This function makes a call to the API service to initiate a pre-enquiry session with Chime,
     * handling the response and transforming it into a Result type.
     *
     * @param url The endpoint URL for the pre-enquiry session creation
     * @param requestBodyJson The JSON string representation of the request body
     * @return Result containing ChimeSessionDetails on success, or Throwable on failure
     */
    override suspend fun createPreEnquirySession(url: String, requestBodyJson: String): Result<ChimeSessionDetails> =
        fetchSessionDetails {
            // The JSON string is sent as a request body with no explicit media type.
            val requestBody = requestBodyJson.toRequestBody()
            apiService.preEnquiry(
                url = url,
                requestBody = requestBody
            )
        }

    /**
     * Creates a new chime session using the provided conversation identifier.
     *
     * This function initiates a session creation request to the API service and processes
     * the response, transforming it into a Result type containing either the session details
     * or an exception in case of failure.
     *
     * @param conversationId The unique identifier for the conversation
     * @return Result containing ChimeSessionDetails on success, or Throwable on failure
     */
    override suspend fun createSession(conversationId: String): Result<ChimeSessionDetails> = fetchSessionDetails {
        apiService.createSession(conversationId)
    }

    override suspend fun doAnswer() {
        val callControlScope = callControlScope
        // With no stored scope (no telecom, or the call is not registered yet), answering only
        // moves the status to JoinSession.
        if (callControlScope == null) {
            onCallAnswered(CallAttributesCompat.CALL_TYPE_AUDIO_CALL)
            return
        }
        when (callControlScope.answer(CallAttributesCompat.CALL_TYPE_AUDIO_CALL)) {
            is CallControlResult.Success -> onCallAnswered(CallAttributesCompat.CALL_TYPE_AUDIO_CALL)
            is CallControlResult.Error -> doDisconnect(CallDisconnectCause.Error(RuntimeException("Cannot answer call at this time")))
        }
    }

    override suspend fun doDisconnect(cause: CallDisconnectCause) {
        // The scope is read here before onCallDisconnected clears it from the state; reversing
        // these steps would skip the telecom disconnect.
        callControlScope?.disconnect(cause.mapToDisconnectCause())
        endMeeting()
        onCallDisconnected(cause)
    }

    override suspend fun doSetCallActive(): Result<Unit> = onSetActive()

    override suspend fun endMeeting(meetingId: String) {
        // A blank id skips the API call entirely instead of sending an invalid request.
        if (meetingId.isBlank()) return
        apiService.endMeeting(meetingId)
    }

    override val botPrefixes: List<String> get() = _botPrefixes ?: emptyList()

    @Throws(RuntimeException::class)
    override suspend fun registerCall(
        onRegistered: () -> Unit,
    ) {
        // Precondition: an incoming call must already have session details stored via
        // updateSessionDetails, otherwise an IllegalStateException is thrown.
        if (isIncoming && sessionDetails == null) {
            throw IllegalStateException("sessionDetails cannot be null while registering an incoming call")
        }

        // Registering again while a scope is stored is a no-op apart from invoking the callback.
        if (callControlScope != null) {
            onRegistered()
            return
        }

        // Without telecom no call is added; the endpoint state is filled from SpeakerManager
        // before the callback runs.
        if (!deviceHasTelecomFeature) {
            updateEndpointsWithoutCallControlScope()
            onRegistered()
            return
        }

        // The call address is a Uri whose scheme is applicationId and whose other parts are empty.
        // Direction follows the isIncoming flag in the current state.
        val callAttributes = CallAttributesCompat(
            callState.otherParticipant,
            Uri.fromParts(applicationId, "", ""),
            if (isIncoming) CallAttributesCompat.DIRECTION_INCOMING
            else CallAttributesCompat.DIRECTION_OUTGOING
        )

        try {
            // System callbacks are routed to the same handlers used by the local paths. The
            // trailing block runs with the new CallControlScope as its receiver, and a
            // CallException from addCall is rethrown wrapped in a RuntimeException.
            callsManager?.addCall(
                callAttributes = callAttributes,
                onAnswer = { onCallAnswered(it) },
                onDisconnect = { onCallDisconnected(it.mapToCallDisconnectCause()) },
                onSetActive = { onSetActive() },
                onSetInactive = {},
            ) {
                onCallRegistered(this, onRegistered)
            }
        } catch (e: CallException) {
            throw RuntimeException("Failed to register call", e)
        }
    }

    override fun reset() {
        // Replaces everything, including any stored CallControlScope, conversation id and session
        // details.
        _callStateFlow.update { initialState }
    }

    override fun resetStatus() {
        // Only the status returns to SessionNotCreated; all other fields are kept.
        _callStateFlow.update { it.copy(status = initialState.status) }
    }

    override fun setCallActive(isActive: Boolean) {
        _callStateFlow.update { it.copy(isActive = isActive) }
    }

    override suspend fun syncBotPrefixes() {
        // Any exception from the fetch falls back to the fixed prefix set, while a null response
        // leaves the prefixes null.
        _botPrefixes = runCatching {
            apiService.fetchBotIdentifiers()?.botPrefixes?.toMutableList()
        }
            .getOrElse { fallbackBotAttendeePrefixes.toList() }
    }

    /**
     * Flips only the local flag. With telecom, the isMuted collector started in onCallRegistered
     * can overwrite it on its next emission.
     */
    override fun toggleMute() {
        _callStateFlow.update { it.copy(isUserMuted = !it.isUserMuted) }
    }

    override suspend fun toggleSpeaker() {
        // Without telecom, SpeakerManager switches the audio itself, and the endpoint state is
        // rebuilt from it afterwards.
        if (!deviceHasTelecomFeature) {
            speakerManager.toggleSpeakerIfAvailable()
            updateEndpointsWithoutCallControlScope()
            return
        }

        val isOnSpeaker = callStateFlow.value.isUserOnSpeaker
        // For example, while on speaker this looks for an earpiece endpoint; if none is listed,
        // the method returns without doing anything.
        val endpoint = _callStateFlow.value.availableEndpoints.firstOrNull {
            it.type == (if (isOnSpeaker) CallEndpointCompat.TYPE_EARPIECE else CallEndpointCompat.TYPE_SPEAKER)
        } ?: return

        // The result of the request is not checked here; isUserOnSpeaker changes only when
        // currentCallEndpoint emits the new endpoint.
        callControlScope?.requestEndpointChange(endpoint)
    }

    override fun updateCallStatus(callStatus: CallStatus) {
        _callStateFlow.update { it.copy(status = callStatus) }
    }

    override fun updateConversationId(conversationId: String) {
        _callStateFlow.update { it.copy(conversationId = conversationId) }
    }

    override fun updateIsIncoming(isIncoming: Boolean) {
        _callStateFlow.update { it.copy(isIncoming = isIncoming) }
    }

    override fun updateIsPreEnquiry(isPreEnquiry: Boolean) {
        _callStateFlow.update { it.copy(isPreEnquiry = isPreEnquiry) }
    }

    override fun updateParticipant(otherParticipant: String) {
        _callStateFlow.update { it.copy(otherParticipant = otherParticipant) }
    }

    override fun updateSessionDetails(sessionDetails: ChimeSessionDetails) {
        _callStateFlow.update { it.copy(sessionDetails = sessionDetails) }
    }

    override fun updateVehicle(vehicle: String) {
        _callStateFlow.update { it.copy(vehicle = vehicle) }
    }

    // region Private

    private suspend fun fetchSessionDetails(getSessionDetails: suspend () -> ChimeSessionDetails?): Result<ChimeSessionDetails> {
        // Both a null response and a thrown error become SessionDetailsNotReceived, and the thrown
        // error is kept as its cause.
        return try {
            val response = getSessionDetails()
            if (response != null) {
                Result.success(response)
            } else {
                Result.failure(MeetingError.SessionDetailsNotReceived())
            }
        } catch (e: Throwable) {
            Result.failure(MeetingError.SessionDetailsNotReceived(e))
        }
    }

    /**
     * Read from the state on each access, so it becomes null as soon as onCallDisconnected or
     * reset clears it.
     */
    private val callControlScope: CallControlScope? get() = callStateFlow.value.callControlScope
    private val deviceHasTelecomFeature: Boolean get() = callsManager != null

    private fun onCallRegistered(callControlScope: CallControlScope, onRegistered: () -> Unit) {
        // The scope is stored before onRegistered runs, so the callback already sees
        // hasOngoingCall as true.
        _callStateFlow.update { it.copy(callControlScope = callControlScope) }
        onRegistered()

        // These collectors run in the call's own scope, so they end with the call and do not need
        // to be cancelled here.
        callControlScope.launch {
            callControlScope.isMuted.collect { micMuted -> _callStateFlow.update { it.copy(isUserMuted = micMuted) } }
        }

        callControlScope.launch {
            callControlScope.availableEndpoints
                .collect { endpoints -> _callStateFlow.update { it.copy(availableEndpoints = endpoints) } }
        }
        callControlScope.launch {
            callControlScope.currentCallEndpoint.collect { endpoint ->
                _callStateFlow.update {
                    // Any endpoint type other than speaker, including earpiece, counts as not on
                    // speaker.
                    it.copy(isUserOnSpeaker = endpoint.type == CallEndpointCompat.TYPE_SPEAKER)
                }
            }
        }
    }

    private suspend fun onCallAnswered(callState: Int) {
        updateCallStatus(CallStatus.JoinSession)
    }

    private suspend fun onCallDisconnected(callDisconnectCause: CallDisconnectCause) {
        // An Error cause is always handled. With telecom, once the scope has been cleared, a later
        // non-error disconnect such as a second system callback changes nothing.
        if (hasOngoingCall || callDisconnectCause is CallDisconnectCause.Error) {
            _callStateFlow.update {
                it.copy(callControlScope = null)
            }

            setCallActive(false)

            // Rejected maps to Ended.Incoming, Busy to Unanswered, Error to Ended.WithError
            // carrying the error, and any other cause to Ended.Ongoing.
            updateCallStatus(
                when (callDisconnectCause) {
                    is CallDisconnectCause.Rejected -> CallStatus.Ended.Incoming
                    is CallDisconnectCause.Error -> CallStatus.Ended.WithError(callDisconnectCause.error)
                    is CallDisconnectCause.Busy -> CallStatus.Unanswered
                    else -> CallStatus.Ended.Ongoing
                }
            )
        }
    }

    /**
     * If telecom feature is not available [callControlScope] would never be present.
     * As a workaround set the available endpoints and speaker state to this callState.
     */
    private fun updateEndpointsWithoutCallControlScope() {
        // Each call creates endpoints with fresh random UUIDs, so endpoint identity does not carry
        // over between refreshes. Only speaker and earpiece devices are kept.
        _callStateFlow.update {
            // A null device list from SpeakerManager yields an empty endpoint list.
            val availableEndpoints = speakerManager.availableOutputDevices?.filter {
                it.isSpeaker || it.isEarpiece
            }?.map {
                if (it.isSpeaker) {
                    CallEndpointCompat(
                        "Speaker",
                        CallEndpointCompat.TYPE_SPEAKER,
                        ParcelUuid(UUID.randomUUID())
                    )
                } else {
                    CallEndpointCompat(
                        "Earpiece",
                        CallEndpointCompat.TYPE_EARPIECE,
                        ParcelUuid(UUID.randomUUID())
                    )
                }
            } ?: emptyList()

            it.copy(
                availableEndpoints = availableEndpoints,
                isUserOnSpeaker = speakerManager.isSpeakerOn()
            )
        }
    }

    /**
     * The call is marked active before asking telecom, and the flag is rolled back if setActive
     * returns an error, which is reported as a Result failure with the telecom error code.
     */
    private suspend fun onSetActive(): Result<Unit> = callControlScope?.let {
        if (!isActive) {
            setCallActive(true)
            when (val result = it.setActive()) {
                is CallControlResult.Success -> Result.success(Unit)
                is CallControlResult.Error -> {
                    setCallActive(false)
                    Result.failure(MeetingError.TelecomSDKErrorWhileSettingCallActive(result.errorCode))
                }
            }
        } else {
            // Returning null here drops into the fallback block below, which reports success
            // without another telecom request.
            null
        }
    } ?: run {
        // Without a callControlScope (or when already active) mark the call active anyway
        if (!isActive) setCallActive(true)
        Result.success(Unit)
    }

    // endregion
}
