/*
 * Carries a trade-in opt-in update. The base fields are overridden and also passed to
 * ActionViewData; the vehicle, the radio group, the selected choice, its position and a section
 * listener are attached afterwards.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.updateTradeInOptIn

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.sectionview.radiobuttonsgroup.model.RadioButtonsGroupSectionViewData
import au.com.sollatra.basemodule.sectionview.radiobuttonsgroup.model.RadioButtonsViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import detail.sections.SectionClickListener

@Instrumented
class UpdateTradeInOptInActionVD(
    override val actionType: String? = null,
    override val target: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    override val clickTrackingUrls: List<String>? = null
) : ActionViewData(actionType, target, trackingViewData, clickTrackingUrls) {
    /**
     * These five mutable fields start as null, and the class never fills them, so code that reads
     * them must handle null.
     */
    var vehicleId: String? = null
    var radioButtonsGroupViewData: RadioButtonsGroupSectionViewData? = null
    var selectedRadioButtonViewData: RadioButtonsViewData? = null
    var radioButtonPosition: Int? = null
    var itemsBuyOnlineSectionAdapterUpdateItemListener: SectionClickListener? = null
}
