package au.com.sollatra.belloinboxmodule.data.model

import android.telecom.DisconnectCause

/**
 * Why a call ended.
 */
sealed class CallDisconnectCause {
    /** This user hung up. */
    object Local : CallDisconnectCause()

    /** The other side hung up. */
    object Remote : CallDisconnectCause()

    /** An incoming call was declined. */
    object Rejected : CallDisconnectCause()

    /** The other side was busy or did not answer. */
    object Busy : CallDisconnectCause()

    data class Error(val error: Throwable) : CallDisconnectCause()
}

/**
 * The telecom framework's cause for this one.
 */
fun CallDisconnectCause.mapToDisconnectCause(): DisconnectCause = when (this) {
    is CallDisconnectCause.Local -> DisconnectCause(DisconnectCause.LOCAL)
    is CallDisconnectCause.Remote -> DisconnectCause(DisconnectCause.REMOTE)
    is CallDisconnectCause.Rejected -> DisconnectCause(DisconnectCause.REJECTED)
    is CallDisconnectCause.Busy -> DisconnectCause(DisconnectCause.BUSY)
    is CallDisconnectCause.Error -> DisconnectCause(DisconnectCause.ERROR, error.message)
}

/**
 * The cause telecom reported, as the app's; a cause it does not name counts as the other side
 * hanging up.
 */
fun DisconnectCause.mapToCallDisconnectCause(): CallDisconnectCause = when (code) {
    DisconnectCause.LOCAL -> CallDisconnectCause.Local
    DisconnectCause.REJECTED -> CallDisconnectCause.Rejected
    DisconnectCause.BUSY -> CallDisconnectCause.Busy
    DisconnectCause.ERROR -> CallDisconnectCause.Error(RuntimeException(reason ?: "Telecom call error"))
    else -> CallDisconnectCause.Remote
}
