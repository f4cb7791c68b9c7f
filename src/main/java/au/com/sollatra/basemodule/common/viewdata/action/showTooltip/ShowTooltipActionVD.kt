/*
 * Describes a tooltip action whose content is a list of sections.
 */
package au.com.sollatra.basemodule.common.viewdata.action.showTooltip

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/**
 * actionType and trackingViewData override base members instead of going through its constructor;
 * trackingViewData and sections are vars, so they can be set after construction.
 */
class ShowTooltipActionVD(
        override val actionType: String? = null,
        override var trackingViewData: TrackingViewData? = null,
        var sections: List<SectionViewData>? = null
) : ActionViewData()
