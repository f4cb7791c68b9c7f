/*
 * Drives the call screen by turning the repository's call state stream into UI state, one-shot
 * navigation events and error dialogs. The repository's callStateFlow feeds two eager pipelines:
 * one maps errors and incoming calls to dialog events, and the other runs side effects through
 * onCallStateChanged before mapping to CallUIState. Button presses and dialog accepts either call
 * back into the repository or emit CallEvent values on callEventFlow for the screen to act on.
 * Answering goes through a microphone permission request first, and its grant or denial becomes an
 * AnswerCall or DeclineCall event. A survey flag is latched from the repository's showSurveyFlow.
 */
package au.com.sollatra.belloinboxmodule.ui.call

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.permissions2.PermissionsManager
import au.com.sollatra.bellobasemodule.eventnavigation.RouterEvent
import au.com.sollatra.bellobasemodule.getGlobalTenant
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.data.model.CallDisconnectCause
import au.com.sollatra.belloinboxmodule.data.model.MeetingError
import au.com.sollatra.belloinboxmodule.data.repository.CallRepository
import au.com.sollatra.belloinboxmodule.model.InfoDialog
import au.com.sollatra.belloinboxmodule.model.call.CallControlButton
import au.com.sollatra.belloinboxmodule.model.call.CallState
import au.com.sollatra.belloinboxmodule.model.call.CallStatus
import au.com.sollatra.belloinboxmodule.model.call.CallUIState
import au.com.sollatra.belloinboxmodule.model.call.ifSurveyFeasible
import au.com.sollatra.core.ui.utils.StringSource
import au.com.sollatra.integrations.permissions.model.FeaturePermission
import au.com.sollatra.integrations.permissions.model.PermissionRequestContext
import au.com.sollatra.integrations.permissions.model.PermissionRequestSource
import au.com.sollatra.integrations.permissions.model.PermissionStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

internal class CallViewModel(
    private val repository: CallRepository, private val mapToUIState: (CallState) -> CallUIState,
    val permissionsHelper: PermissionsManager,
) : ViewModel() {
    /**
     * replay = 1 means a collector that subscribes later, for example after the screen is
     * recreated, receives the most recent event again.
     */
    private val _callEventFlow = MutableSharedFlow<RouterEvent<CallEvent>>(replay = 1)
    val callEventFlow = _callEventFlow.asSharedFlow()

    /**
     * A MeetingError gets its own dialog and any other error gets the generic one. Incoming emits
     * DismissAll so that open dialogs close when a new call rings. Eager sharing with replay 1
     * starts collection when the ViewModel is created and hands the last dialog event to new
     * subscribers.
     */
    val callStateErrorEventFlow = repository.callStateFlow.transform { state ->
        when (val status = state.status) {
            is CallStatus.Ended.WithError -> emit(RouterEvent(when (val err = status.error) {
                is MeetingError -> InfoDialog.VoiceCallingError(err)
                else -> InfoDialog.UnknownVoiceCallingError
            }))
            is CallStatus.Incoming -> emit(RouterEvent(InfoDialog.DismissAll))
            else -> Unit
        }
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Because sharing is eager, the onEach side effects run even when no UI is collecting.
     * CallUIState() is the value until the first state arrives.
     */
    val uiState =
        repository.callStateFlow.onEach(::onCallStateChanged).map(mapToUIState).stateIn(viewModelScope, SharingStarted.Eagerly, CallUIState())

    val conversationId: String = repository.conversationId

    /**
     * Redirecting needs a non-blank conversation to go to and is skipped for pre-enquiry calls.
     */
    val canRedirectOnCallEnd = conversationId.isNotBlank() && !repository.isPreEnquiryCall

    /**
     * This is read once, at construction, from the call state at that moment, and is not updated
     * later.
     */
    val shouldUpdateNotification = repository.callState.otherParticipant.isNotBlank()
    /**
     * This becomes true on the first value from showSurveyFlow and is never reset in this class.
     */
    var shouldShowSurvey: Boolean = false
        private set

    init {

        viewModelScope.launch {
            repository.showSurveyFlow.collect {
                shouldShowSurvey = true
            }
        }

    }

    /**
     * Checks if we should ask the user to fill in survey after ending call
     * */
    private suspend fun checkSurveyFeasibility() {
        (repository.callState.status as? CallStatus.Started)?.ifSurveyFeasible {
            // This only applies when the current status is Started; ifSurveyFeasible decides
            // whether the repository is told.
            repository.onSurveyApplicable(it)
        }
    }

    /**
     * An incoming call's rationale names the other participant and the tenant, while an outgoing
     * call's names only the tenant. A null state takes the outgoing branch.
     */
    private fun getRationaleMessageForMicrophonePermission(callState: CallState?) = if (callState?.isIncoming == true) {
        StringSource.Res(
            R.string.permission_rationale_record_audio_incoming_call,
            listOf(StringSource.NonRes(callState.otherParticipant), StringSource.NonRes(getGlobalTenant().tenant))
        )
    } else {
        StringSource.Res(R.string.permission_rationale_record_audio_outgoing_call, listOf(StringSource.NonRes(getGlobalTenant().tenant)))
    }

    private fun onCallDisconnected(cause: CallDisconnectCause) {
        viewModelScope.launch {
            repository.doDisconnect(cause)
        }
    }

    private fun onCallStateChanged(callState: CallState) {
        when (callState.status) {
            is CallStatus.DismissUI -> sendCallEvent(CallEvent.DismissScreen)
            is CallStatus.Started -> updateElapsedCallTime()
            else -> Unit
        }
    }

    private fun sendCallEvent(callEvent: CallEvent) {
        viewModelScope.launch {
            _callEventFlow.emit(RouterEvent(callEvent))
        }
    }


    /**
     * Waits one second, then rewrites a still-Started status with refreshElapsedTime set. Any
     * Started state that reaches callStateFlow calls this again through onCallStateChanged, so
     * ticks repeat about once a second while the call stays Started.
     */
    private fun updateElapsedCallTime() {
        viewModelScope.launch {
            delay(1.seconds)
            repository.callStatus.let { callStatus ->
                if (callStatus is CallStatus.Started) {
                    repository.updateCallStatus(callStatus.copy(refreshElapsedTime = true))
                }
            }
        }
    }

    /**
     * AnswerCall does nothing when no launcher is passed.
     */
    fun onButtonPressed(button: CallControlButton, permissionsLauncher: ActivityResultLauncher<Intent>? = null) {
        when (button) {
            is CallControlButton.EndCall -> {
                // checkSurveyFeasibility only acts on a Started status. The check and the
                // disconnect run as separate coroutines, with no wait between them.
                viewModelScope.launch {
                    checkSurveyFeasibility()
                }
                onCallDisconnected(CallDisconnectCause.Local)
            }
            is CallControlButton.Mute -> repository.toggleMute()
            is CallControlButton.Speaker -> viewModelScope.launch { repository.toggleSpeaker() }

            is CallControlButton.AnswerCall -> permissionsLauncher?.let { tryAnsweringCall(it) }
            is CallControlButton.DeclineCall -> sendCallEvent(CallEvent.DeclineCall)

            CallControlButton.CallAgain -> {
                // The status is reset before the CallAgain event goes out, so the new call does
                // not start from the ended state.
                repository.resetStatus()
                sendCallEvent(CallEvent.CallAgain)
            }
            CallControlButton.Cancel -> sendCallEvent(CallEvent.DismissScreen)
        }
    }

    /**
     * Only an Unanswered call is fully reset when this ViewModel is cleared. Other statuses leave
     * the repository state as it is.
     */
    override fun onCleared() {
        if (repository.callStatus is CallStatus.Unanswered) {
            repository.reset()
        }
        super.onCleared()
    }


    /**
     * Accepting either error dialog moves the status from WithError to ErrorShown, so the error
     * flow emits no further dialog for it. Other dialogs are ignored.
     */
    fun onDialogAccepted(dialog: InfoDialog) {
        when (dialog) {
            is InfoDialog.VoiceCallingError,
            is InfoDialog.UnknownVoiceCallingError,
            -> viewModelScope.launch {
                repository.updateCallStatus(CallStatus.Ended.ErrorShown)
            }
            else -> Unit
        }
    }


    fun onIncomingCall(launcher: ActivityResultLauncher<Intent>) {

        // This uses the same request as tryAnsweringCall, but also sets an empty pending callback.
        permissionsHelper.requestPermissions(
            permissions = setOf(
                PermissionStatus(
                    permission = FeaturePermission.Manifest.Microphone(
                        tenantName = getGlobalTenant().name,
                        rationale = getRationaleMessageForMicrophonePermission(repository.callState)
                    ),
                )
            ),
            tenantName = getGlobalTenant().name,
            permissionRequestContext = PermissionRequestContext(PermissionRequestSource.PLACING_CALL),
            launcher = launcher
        ) {
            setOnGranted {
                sendCallEvent(CallEvent.AnswerCall)
            }
            setOnDenied {
                sendCallEvent(CallEvent.DeclineCall)
            }
            setPendingCallback { }
        }

    }

    /**
     * A denied microphone permission declines the call instead of leaving it ringing.
     */
    fun tryAnsweringCall(launcher: ActivityResultLauncher<Intent>) {
        permissionsHelper.requestPermissions(
            permissions = setOf(
                PermissionStatus(
                    permission = FeaturePermission.Manifest.Microphone(
                        tenantName = getGlobalTenant().name,
                        rationale = getRationaleMessageForMicrophonePermission(repository.callState)
                    ),
                )
            ),
            tenantName = getGlobalTenant().name,
            permissionRequestContext = PermissionRequestContext(source = PermissionRequestSource.PLACING_CALL),
            launcher = launcher,
        ) {
            setOnGranted {
                sendCallEvent(CallEvent.AnswerCall)
            }
            setOnDenied {
                sendCallEvent(CallEvent.DeclineCall)
            }
        }
    }


    /**
     * These are the one-shot actions the screen reads from callEventFlow, each wrapped in a
     * RouterEvent.
     */
    sealed class CallEvent {
        data object DismissScreen : CallEvent()
        data object AnswerCall : CallEvent()
        data object DeclineCall : CallEvent()
        data object CallAgain : CallEvent()
    }
}
