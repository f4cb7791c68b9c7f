/*
 * Sends named events to Swrve without letting an SDK error reach the caller.
 */
package au.com.sollatra.basemodule.swrve

import android.util.Log

import com.newrelic.agent.android.instrumentation.Instrumented
import com.swrve.sdk.SwrveSDK

@Instrumented
object SwrveTracking {
    fun sendEvent(
        eventName: String,
        payload: Map<String, Any>
    ) {
        // With no Swrve instance the call is skipped, and any exception is logged under the event
        // name, not rethrown.
        try {
            @Suppress("UNCHECKED_CAST")
            SwrveSDK.getInstance()?.event(eventName, payload as Map<String, String>)
        } catch (e: Exception) {
            Log.e("SwrveTracking", "Swrve event failed: $eventName", e)
        }
    }
}
