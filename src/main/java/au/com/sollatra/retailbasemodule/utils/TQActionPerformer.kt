package au.com.sollatra.retailbasemodule.utils

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData

/**
 * Runs a Merlin action on the page's view model: its tracking goes through the view model's
 * tracker (trackTracking); what the action then opens or closes, the caller does.
 */
fun TQActionViewData?.performTQAction(viewModel: BaseViewModel) {
    trackTracking(this?.tracking, viewModel)
}
