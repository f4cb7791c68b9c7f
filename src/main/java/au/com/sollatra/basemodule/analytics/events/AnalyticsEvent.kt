package au.com.sollatra.basemodule.analytics.events

import au.com.sollatra.basemodule.analytics.events.gtm.GtmEvent
import au.com.sollatra.basemodule.analytics.types.AnalyticsType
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
) : Serializable {
    /** The weight of the event when it is one of a page's actions (primary or secondary). */
    var type: AnalyticsType? = null

    /** The actions a page reports with its event (the listing page's primary and secondary ones). */
    var actions: MutableList<AnalyticsEvent>? = null

    constructor(category: String?, label: String?, value: Long?, actions: MutableList<AnalyticsEvent>?) :
        this(category = category, label = label, value = value) {
        this.actions = actions
    }
}
