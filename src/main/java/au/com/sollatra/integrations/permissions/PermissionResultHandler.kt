/*
 * Stores optional granted, denied and pending callbacks and fires them from an activity result or
 * on request. onResult maps RESULT_OK to onGranted and RESULT_CANCELED to onDenied and ignores any
 * other code. invokeCallback runs the pending callback or, when none is set, onGranted.
 */
package au.com.sollatra.integrations.permissions

import android.app.Activity

import com.newrelic.agent.android.instrumentation.Instrumented

import androidx.activity.result.ActivityResult

@Instrumented
class PermissionResultHandler {
    private var onGranted: (() -> Unit)? = null
    private var onDenied: (() -> Unit)? = null
    /**
     * onGranted is still null when this runs, so the field starts null, and later setOnGranted
     * calls leave it unchanged.
     */
    private var pendingCallback: (() -> Unit)? = onGranted

    // Falls back to the granted callback when no pending callback is set.
    private fun resolveCallback(): (() -> Unit)? {
        return pendingCallback ?: onGranted
    }

    /**
     * A callback that was never set is skipped, so the result is simply dropped.
     */
    fun onResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> onGranted?.invoke()
            Activity.RESULT_CANCELED -> onDenied?.invoke()
        }
    }

    fun invokeCallback() {
        resolveCallback()?.invoke()
    }

    fun setOnDenied(block: () -> Unit) {
        onDenied = block
    }

    fun setOnGranted(block: () -> Unit) {
        onGranted = block
    }

    /**
     * Once set, this takes precedence over onGranted in invokeCallback, and nothing shown here
     * clears it again.
     */
    fun setPendingCallback(block: () -> Unit) {
        pendingCallback = block
    }
}
