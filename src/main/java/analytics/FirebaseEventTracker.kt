/*
 * Sends analytics events to Firebase Analytics and drops any event whose name is null. Tag maps
 * are copied into a Bundle of string values before logging. View events first set the app instance
 * id user property, then go through the tag path.
 */
package analytics

import android.os.Bundle
import au.com.sollatra.basemodule.tracking.model.ga5.Ga5ViewData
import com.google.firebase.analytics.FirebaseAnalytics
import com.newrelic.agent.android.instrumentation.Instrumented
import preferences.ColorModePreferences

@Instrumented
class FirebaseEventTracker(
    firebaseAnalytics: FirebaseAnalytics
) {
    private var analytics: FirebaseAnalytics? = firebaseAnalytics

    fun logEvent(eventName: String?, params: Bundle?) {
        eventName?.let {
            analytics?.logEvent(it, params)
        }
    }

    fun logEventWithTags(eventName: String?, tags: Map<String, String>?) {
        eventName?.let {
            // A null tag map gives a null Bundle, so the event is logged with no parameters.
            val dataBundle = tags?.let { tagMap ->
                Bundle().apply {
                    tagMap.forEach { (key, value) ->
                        putString(key, value)
                    }
                }
            }
            logEvent(it, dataBundle)
        }
    }

    fun logViewEvent(ga5ViewData: Ga5ViewData?) {
        // This is set on every call, even when the view data or its event name is null.
        analytics?.setUserProperty("app_instance_id", ColorModePreferences.getAppInstanceId())
        logEventWithTags(ga5ViewData?.eventName, ga5ViewData?.tags)
    }
}
