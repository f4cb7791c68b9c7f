package au.com.sollatra.basemodule.analytics.tracking

import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent
import au.com.sollatra.basemodule.analytics.events.gtm.GtmEvent
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.basemodule.util.Converter
import javax.inject.Inject

/**
 * The tracking block of a response as the analytics event the trackers send: its screen name, and its GA5
 * part as the GTM event (the "event" entry names it, the other entries are its parameters). A null block
 * gives null.
 */
class TrackingDataMapper @Inject constructor() : Converter<AnalyticsEvent, TrackingData> {

    override fun map(tracking: TrackingData?): AnalyticsEvent? = tracking?.let {
        AnalyticsEvent(
            gtm = it.ga5?.let { ga5 -> GtmEvent(eventName = ga5[EVENT_KEY], params = ga5.filterKeys { key -> key != EVENT_KEY }) },
            screenName = it.screenName,
        )
    }

    override fun convert(source: TrackingData?): AnalyticsEvent? = map(source)

    private companion object {
        const val EVENT_KEY = "event"
    }
}
