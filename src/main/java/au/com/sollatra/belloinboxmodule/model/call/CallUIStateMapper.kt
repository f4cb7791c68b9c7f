package au.com.sollatra.belloinboxmodule.model.call

import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.core.ui.utils.StringSource
import java.util.Locale
import kotlin.time.Duration.Companion.milliseconds

/**
 * Maps the call's state to the call screen: a ringing call offers answer and decline, a call being
 * placed or running offers mute, hang up and speaker (with the running time once both sides are
 * in), an unanswered call offers cancel and call again, and an ended call offers nothing.
 */
class CallUIStateMapper {

    operator fun invoke(callState: CallState): CallUIState = map(callState)

    fun map(callState: CallState): CallUIState {
        val inCallButtons = listOf(
            CallControlButton.Mute(callState.isUserMuted),
            CallControlButton.EndCall,
            CallControlButton.Speaker(callState.isUserOnSpeaker),
        )
        val (label, buttons) = when (val status = callState.status) {
            is CallStatus.Incoming ->
                StringSource.Res(R.string.label_incoming_call) to listOf(CallControlButton.DeclineCall, CallControlButton.AnswerCall)
            is CallStatus.SessionNotCreated, is CallStatus.JoinSession, is CallStatus.WaitingForOthers ->
                StringSource.Res(R.string.label_calling) to inCallButtons
            is CallStatus.Started ->
                StringSource.NonRes(elapsedTime(status.startTimeInMillis)) to inCallButtons
            is CallStatus.Unanswered ->
                StringSource.Res(R.string.label_call_unanswered) to listOf(CallControlButton.Cancel, CallControlButton.CallAgain)
            is CallStatus.Ended ->
                StringSource.Res(R.string.label_call_ended) to emptyList()
            is CallStatus.DismissUI ->
                StringSource.NonRes("") to emptyList()
        }
        return CallUIState(
            participant = callState.otherParticipant,
            vehicle = callState.vehicle,
            label = label,
            buttons = buttons,
        )
    }

    /**
     * The time since [startTimeInMillis] as m:ss, or h:mm:ss from an hour on.
     */
    private fun elapsedTime(startTimeInMillis: Long): String =
        (System.currentTimeMillis() - startTimeInMillis).coerceAtLeast(0).milliseconds.toComponents { hours, minutes, seconds, _ ->
            if (hours > 0) {
                String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format(Locale.ROOT, "%d:%02d", minutes, seconds)
            }
        }
}
