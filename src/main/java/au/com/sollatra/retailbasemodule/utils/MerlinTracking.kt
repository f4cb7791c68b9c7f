package au.com.sollatra.retailbasemodule.utils

import actionmapping.MerlinTrackingMapper
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData

/** Tracks a Merlin page's tracking data through the view model's tracker; null tracks nothing. */
fun trackTracking(tracking: TQTrackingViewData?, viewModel: BaseViewModel) {
    viewModel.tracker.trackViewData(MerlinTrackingMapper().executeMapping(tracking))
}
