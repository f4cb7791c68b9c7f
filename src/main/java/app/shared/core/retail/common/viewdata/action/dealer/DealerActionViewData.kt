package app.shared.core.retail.common.viewdata.action.dealer

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

// Only EnquiryFormSectionView uses it.
/** An action a dealer's contact section raises (its type and tracking), handed on to the detail's section actions. */
class DealerActionViewData(
    actionType: String? = null,
    trackingViewData: TrackingViewData? = null
) : ActionViewData(actionType, trackingViewData = trackingViewData)
