/*
 * Groups the click, page-load and widget-load event tracking entries into one serializable value,
 * compared, hashed and printed by those three fields in that order.
 */
package com.sollatra.torq_android_shared.domain.mapper.tracking.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class TQGlobalTrackingProviderMetaDataVD(
    val eventMerlinCLick: TQEventMerlinTrackingViewData?,
    val eventMerlinPageLoad: TQEventMerlinTrackingViewData?,
    val eventMerlinWidgetLoad: TQEventMerlinTrackingViewData?,
) : Serializable {
    /**
     * Each entry is compared with TQEventMerlinTrackingViewData's own equals, so entries match by
     * id and providers rather than by identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TQGlobalTrackingProviderMetaDataVD) return false

        if (eventMerlinCLick != other.eventMerlinCLick) return false
        if (eventMerlinPageLoad != other.eventMerlinPageLoad) return false
        if (eventMerlinWidgetLoad != other.eventMerlinWidgetLoad) return false

        return true
    }

    /**
     * For entry hashes c, p and w, the result is 31*31*c + 31*p + w in wrapping Int arithmetic,
     * with a null entry counting as 0.
     */
    override fun hashCode(): Int {
        var result = eventMerlinCLick?.hashCode() ?: 0
        result = 31 * result + (eventMerlinPageLoad?.hashCode() ?: 0)
        result = 31 * result + (eventMerlinWidgetLoad?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TQGlobalTrackingProviderMetaDataVD(" +
            "eventMerlinCLick=$eventMerlinCLick, " +
            "eventMerlinPageLoad=$eventMerlinPageLoad, " +
            "eventMerlinWidgetLoad=$eventMerlinWidgetLoad" +
            ")"
    }
}
