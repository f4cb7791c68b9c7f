package app.tracking

import analytics.model.AnalyticsEvent
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQProviderEventViewData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQProvidersTrackingViewData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData

/**
 * Maps the analytics event of an action to the tracking view data the TORQ widgets carry. A null
 * event maps to null. The GA5 provider event is copied as is; the Adobe (AEP) XDM data becomes the
 * Adobe provider's attributes, each value as its text.
 */
open class TrackingMapper {

    fun mapTracking(event: AnalyticsEvent?): TQTrackingViewData? = event?.let {
        TQTrackingViewData(
            eventType = it.eventType,
            eventGroup = it.eventGroup,
            item = it.item,
            additionalAttributes = it.additionalAttributes?.let { attributes -> HashMap(attributes) },
            providers = it.providers?.let { providers ->
                TQProvidersTrackingViewData(
                    adobe = providers.aep?.appXdmData?.let { xdm ->
                        TQProviderEventViewData(attributes = HashMap(xdm.mapValues { entry -> entry.value.toString() }))
                    },
                    ga5 = providers.ga5?.let { ga5 ->
                        TQProviderEventViewData(
                            event = ga5.event,
                            attributes = ga5.attributes?.let { attributes -> HashMap(attributes) },
                        )
                    },
                )
            },
        )
    }
}
