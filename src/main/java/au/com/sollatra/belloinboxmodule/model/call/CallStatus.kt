package au.com.sollatra.belloinboxmodule.model.call

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Where a voice call stands, from no session yet to its end.
 */
sealed class CallStatus {
    /** No meeting session has been asked for yet. */
    object SessionNotCreated : CallStatus()

    /** The call was answered (or placed) and the app joins the meeting session. */
    object JoinSession : CallStatus()

    /** A call is ringing on this device. */
    object Incoming : CallStatus()

    /** In the meeting, waiting for the other side to join. */
    object WaitingForOthers : CallStatus()

    /**
     * Both sides are in the call since [startTimeInMillis]; re-posting it with [refreshElapsedTime]
     * makes the screen tick the elapsed time.
     */
    data class Started(
        val startTimeInMillis: Long = System.currentTimeMillis(),
        val refreshElapsedTime: Boolean = false,
    ) : CallStatus()

    /** The other side was busy or did not answer. */
    object Unanswered : CallStatus()

    /** The call screen is to close. */
    object DismissUI : CallStatus()

    sealed class Ended : CallStatus() {
        /** A call in progress ended. */
        object Ongoing : Ended()

        /** An incoming call was declined. */
        object Incoming : Ended()

        /** The call failed with [error]; the screen shows it once. */
        data class WithError(val error: Throwable) : Ended()

        /** The error of a failed call has been shown. */
        object ErrorShown : Ended()
    }
}

/**
 * True while a call rings, connects or runs: a second call is turned away then.
 */
fun CallStatus.isEngaged(): Boolean = when (this) {
    is CallStatus.Incoming,
    is CallStatus.JoinSession,
    is CallStatus.WaitingForOthers,
    is CallStatus.Started,
    -> true

    else -> false
}

/**
 * Runs [block] with the time the call has run, when it has run at all: only a call that actually
 * connected is worth a survey.
 */
inline fun CallStatus.Started.ifSurveyFeasible(block: (Duration) -> Unit) {
    val callDuration = (System.currentTimeMillis() - startTimeInMillis).milliseconds
    if (callDuration.isPositive()) block(callDuration)
}
