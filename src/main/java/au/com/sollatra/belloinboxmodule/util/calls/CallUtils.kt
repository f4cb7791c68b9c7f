/*
 * Starts the call activity or the call service with an action and optional extras. The two service
 * starters differ only in delivery: the incoming-call path uses a foreground start, which the
 * platform expects the service to follow promptly with startForeground.
 */
package au.com.sollatra.belloinboxmodule.util.calls

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import au.com.sollatra.belloinboxmodule.service.call.CallService
import au.com.sollatra.belloinboxmodule.ui.call.CallActivity

internal fun Context.showCallScreen(callScreenAction: String = "", extras: Bundle = bundleOf()) {
    val intent = Intent(this, CallActivity::class.java)
    intent.action = callScreenAction
    // The action is also copied into the extras under call_screen_action, which writes into the
    // caller's Bundle when one is passed.
    extras.putString("call_screen_action", callScreenAction)
    intent.putExtras(extras)
    // NEW_TASK is needed when the receiver is not an Activity, such as a service.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}

internal fun Context.startCallService(action: String, extras: Bundle = bundleOf()) {
    val startIntent = Intent(this, CallService::class.java)
    startIntent.action = action
    startIntent.putExtras(extras)
    startService(startIntent)
}

internal fun Context.startCallServiceForIncomingCall(action: String, extras: Bundle = bundleOf()) {
    val startIntent = Intent(this, CallService::class.java)
    startIntent.action = action
    startIntent.putExtras(extras)
    ContextCompat.startForegroundService(this, startIntent)
}
