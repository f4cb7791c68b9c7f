package au.com.sollatra.belloinboxmodule.service.call

import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.ServiceCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import au.com.sollatra.belloinboxmodule.data.model.CallDisconnectCause
import au.com.sollatra.belloinboxmodule.data.model.ChimeSessionDetails
import au.com.sollatra.belloinboxmodule.data.repository.CallRepository
import au.com.sollatra.belloinboxmodule.model.call.CallState
import au.com.sollatra.belloinboxmodule.model.call.CallStatus
import au.com.sollatra.belloinboxmodule.model.call.MeetingState
import au.com.sollatra.belloinboxmodule.util.calls.NotificationHelper
import au.com.sollatra.belloinboxmodule.websocket.MeetingManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import kotlin.time.Duration.Companion.seconds

/**
 * Runs a voice call while it rings, connects and lasts: it registers the call with telecom, joins
 * the meeting's audio session, keeps the call notification up to date, plays the ring-back tone
 * while the other side has not joined, and tears everything down when the call ends.
 *
 * Started with the action "outgoing_call" or "pre_enquiry_outgoing_call" (the caller's side),
 * "incoming_call" (a call push, the call's details already in the repository) or "decline_call"
 * (the notification's decline button).
 */
class CallService : LifecycleService() {

    internal val callRepository: CallRepository by inject()
    private val chimeCallSessionManager: ChimeCallSessionManager by inject()
    private val callerToneManager: CallerToneManager by inject()
    private val notificationHelper: NotificationHelper by inject()
    internal val meetingManager: MeetingManager by inject()

    private var isForeground = false

    override fun onCreate() {
        super.onCreate()
        lifecycleScope.launch(CallServiceCoroutineExceptionHandler(CoroutineExceptionHandler, this)) {
            OnCreateBlock(this@CallService).invoke(this)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        when (intent?.action) {
            ACTION_INCOMING_CALL -> onIncomingCall()
            ACTION_OUTGOING_CALL -> onOutgoingCall(preEnquiry = false, intent = intent)
            ACTION_PRE_ENQUIRY_OUTGOING_CALL -> onOutgoingCall(preEnquiry = true, intent = intent)
            ACTION_DECLINE_CALL -> lifecycleScope.launch(exceptionHandler(DeclineIncomingCallHandler(this))) {
                callRepository.doDisconnect(CallDisconnectCause.Rejected)
            }
        }
        return START_NOT_STICKY
    }

    private fun onIncomingCall() {
        lifecycleScope.launch(exceptionHandler(CallServiceOnIncomingCall1(this))) {
            callRepository.registerCall {}
        }
    }

    private fun onOutgoingCall(preEnquiry: Boolean, intent: Intent?) {
        lifecycleScope.launch(exceptionHandler(CallServiceOnOutgoingCall1(this))) {
            callRepository.updateIsIncoming(false)
            val sessionDetails = CallServiceOnOutgoingCall21(preEnquiry, intent, this@CallService).invokeSuspend()
            callRepository.updateSessionDetails(sessionDetails)
            callRepository.registerCall {
                callRepository.updateCallStatus(CallStatus.JoinSession)
            }
        }
    }

    /**
     * A new meeting for the conversation of the call.
     */
    internal suspend fun createSession(): ChimeSessionDetails =
        callRepository.createSession(callRepository.conversationId).getOrThrow()

    /**
     * Keeps the call notification in step with the call; a ringing call is the service's
     * foreground notification.
     */
    internal suspend fun observeCallState() {
        callRepository.callStateFlow.collect { state -> updateNotification(state) }
    }

    internal suspend fun observeCallStatus() {
        callRepository.callStatusFlow.collect { status ->
            when (status) {
                is CallStatus.JoinSession -> joinSession()
                is CallStatus.WaitingForOthers -> {
                    callerToneManager.playOnLoop()
                    // The other side has a minute to join, else the call counts as unanswered.
                    lifecycleScope.launch {
                        OnCallStatusUpdatedBlock(this@CallService, CallRepository.AUTO_DISCONNECT_CALL_DURATION.seconds)()
                    }
                }
                is CallStatus.Started -> {
                    callerToneManager.stop()
                    if (!callRepository.isActive) callRepository.doSetCallActive()
                }
                is CallStatus.Ended, is CallStatus.Unanswered -> endCall()
                else -> Unit
            }
        }
    }

    /**
     * Joins the audio session of the meeting and follows what the SDK reports about it.
     */
    private fun joinSession() {
        val sessionDetails = callRepository.sessionDetails ?: return abortCallWithError(
            IllegalStateException("No meeting to join"),
        )
        chimeCallSessionManager.startSession(sessionDetails, callRepository.conversationId, sessionDetails.attendeeId)
        lifecycleScope.launch(exceptionHandler(CallServiceOnOutgoingCall1(this))) {
            chimeCallSessionManager.getMeetingStateFlow().collect(MeetingStateCollector(this@CallService))
        }
    }

    /**
     * The caller waits once connected; the call starts when someone other than this user and the
     * meeting's bots is in, and ends when they leave.
     */
    internal suspend fun onMeetingStateUpdated(meetingState: MeetingState) {
        val ownAttendeeId = callRepository.sessionDetails?.attendeeId
        val isOtherParticipant = { attendeeId: String ->
            attendeeId != ownAttendeeId && callRepository.botPrefixes.none { attendeeId.startsWith(it) }
        }
        when (meetingState) {
            is MeetingState.Connected ->
                if (callRepository.callStatus is CallStatus.JoinSession) {
                    callRepository.updateCallStatus(CallStatus.WaitingForOthers)
                }
            is MeetingState.AttendeesJoined ->
                if (meetingState.attendees.any { isOtherParticipant(it.attendeeId) } &&
                    callRepository.callStatus !is CallStatus.Started
                ) {
                    callRepository.updateCallStatus(CallStatus.Started())
                }
            is MeetingState.AttendeesLeft ->
                if (meetingState.attendees.any { isOtherParticipant(it.attendeeId) }) {
                    callRepository.doDisconnect(CallDisconnectCause.Remote)
                }
            is MeetingState.UnableToJoin ->
                abortCallWithError(IllegalStateException("Unable to join the meeting"))
            else -> Unit
        }
    }

    /**
     * Ends the call with [error]; the call screen shows it.
     */
    fun abortCallWithError(error: Throwable) {
        lifecycleScope.launch {
            callRepository.doDisconnect(CallDisconnectCause.Error(error))
        }
    }

    private fun updateNotification(state: CallState) {
        if (state.status is CallStatus.Ended || state.status is CallStatus.SessionNotCreated) return
        val isIncoming = state.status is CallStatus.Incoming
        val (notification, id) = try {
            notificationHelper.showOrUpdateCallNotification(state, isIncoming)
        } catch (e: SecurityException) {
            // Without the notification permission the call runs without a notification.
            return
        }
        if (!isForeground) {
            val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
            } else {
                0
            }
            ServiceCompat.startForeground(this, id, notification, type)
            isForeground = true
        }
    }

    private fun endCall() {
        callerToneManager.stop()
        chimeCallSessionManager.endSession()
        meetingManager.stopMeetingListener()
        notificationHelper.dismissAll()
        callRepository.onOngoingCallEnded()
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        isForeground = false
        stopSelf()
    }

    private fun exceptionHandler(onError: (Throwable) -> Unit) =
        CoroutineExceptionHandler { _, throwable -> onError(throwable) }

    companion object {
        const val ACTION_INCOMING_CALL = "incoming_call"
        const val ACTION_OUTGOING_CALL = "outgoing_call"
        const val ACTION_PRE_ENQUIRY_OUTGOING_CALL = "pre_enquiry_outgoing_call"
        const val ACTION_DECLINE_CALL = "decline_call"
    }
}
