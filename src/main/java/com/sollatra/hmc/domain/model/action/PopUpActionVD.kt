/*
 * Action data carrying tracking data and an optional list of content sections.
 */
package com.sollatra.hmc.domain.model.action

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

class PopUpActionVD(
    override val actionType: String?,
    override var trackingViewData: TrackingViewData?,
    val content: List<SectionViewData>?
) : ActionViewData() {
    /**
     * Null until assigned; it takes a non-null list, so a null content must be handled before
     * calling it.
     */
    var onShowPopUp: ((List<SectionViewData>) -> Unit)? = null
}
