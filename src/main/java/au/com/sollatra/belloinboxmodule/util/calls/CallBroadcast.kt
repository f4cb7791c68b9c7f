/*
 * Ends the current call when a broadcast carries the end-call action extra. The call repository
 * comes from Koin injection. The disconnect runs in a coroutine, so onReceive returns at once, and
 * a timeout bounds how long the disconnect may run.
 */
package au.com.sollatra.belloinboxmodule.util.calls

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import au.com.sollatra.belloinboxmodule.data.model.CallDisconnectCause
import au.com.sollatra.belloinboxmodule.data.repository.CallRepository

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class CallBroadcast : BroadcastReceiver(), KoinComponent {

    private val callRepository: CallRepository by inject()

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent, a missing extra or any other action value leaves the call untouched; the
        // context is not used.
        val action = intent?.getStringExtra(KEY_CALL_NOTIFICATION_ACTION)
        if (action == ACTION_END_CALL) {
            onCallDisconnected(CallDisconnectCause.Local)
        }
    }

    /**
     * The timeout is capped: passing 10 seconds still waits 4, while 2 seconds waits 2. When the
     * limit passes, the disconnect coroutine is cancelled.
     */
    private fun onCallDisconnected(cause: CallDisconnectCause, timeoutDuration: Duration = 4.seconds) {
        GlobalScope.launch {
            // The disconnect is never given more than four seconds
            withTimeout(minOf(timeoutDuration, 4.seconds)) { callRepository.doDisconnect(cause) }
        }
    }

    companion object {
        const val KEY_CALL_NOTIFICATION_ACTION = "CALL_NOTIFICATION_ACTION"
        const val ACTION_END_CALL = "end_call"
    }
}
