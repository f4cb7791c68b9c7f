/*
 * Describes a popup action whose body is a list of sections. Every property defaults to null, so
 * PopupActionViewData() builds an empty one, and equals, hashCode and toString all use the three
 * properties.
 */
package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PopupActionViewData(
    override var actionType: String? = null,
    var content: List<SectionViewData>? = null,
    override var trackingViewData: TrackingViewData? = null
) : GlobalSellActionViewData() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PopupActionViewData) return false

        if (actionType != other.actionType) return false
        // List equality compares elements in order, so the same sections in a different order make
        // two instances unequal.
        if (content != other.content) return false
        if (trackingViewData != other.trackingViewData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = actionType?.hashCode() ?: 0
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (trackingViewData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PopupActionViewData(actionType=$actionType, content=$content, trackingViewData=$trackingViewData)"
    }

}
