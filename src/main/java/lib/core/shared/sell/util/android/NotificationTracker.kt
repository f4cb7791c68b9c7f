package lib.core.shared.sell.util.android

import android.content.Context
import android.os.Bundle
import app.tracking.payload.TrackingPayload
import au.com.sollatra.basemodule.analytics.AnalyticsTracker

/**
 * Tracks a tracking payload that the sell flow receives with its settings: the payload's analytics event goes out
 * under its name with its attributes as the event's parameters; a payload without one tracks nothing.
 */
class NotificationTracker {
    companion object {
        fun track(context: Context?, payload: TrackingPayload?) {
            val event = payload?.analyticsEvent ?: return
            val name = event.event ?: return
            val params = Bundle().apply { event.attributes?.forEach { (key, value) -> putString(key, value) } }
            AnalyticsTracker().logEvent(name, params)
        }
    }
}
