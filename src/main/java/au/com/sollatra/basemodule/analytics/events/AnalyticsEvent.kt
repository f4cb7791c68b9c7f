package au.com.sollatra.basemodule.analytics.events

import au.com.sollatra.basemodule.analytics.events.gtm.GtmEvent
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * An analytics event as the screens build it and pass it between them (it travels in intent
 * extras, so it is Serializable). The GTM part is what the trackers send.
 */
@Instrumented
data class AnalyticsEvent(
    @get:JvmName("getGtmEvent") @set:JvmName("setGtmEvent")
    var gtm: GtmEvent? = null,
    var screenName: String? = null,
    var category: String? = null,
    var action: String? = null,
    var label: String? = null,
    var value: Long? = null,
    var impressionUrls: List<String>? = null,
    var clickUrls: List<String>? = null
) : Serializable
