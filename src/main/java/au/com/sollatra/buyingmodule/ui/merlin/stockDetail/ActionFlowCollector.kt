package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.showitemdetails.VoiceCallActionViewData
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.viewmodel.MerlinStockDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ActionFlowCollector(
    private val vm: MerlinStockDetailsViewModel,
    private val view: MerlinStockDetailsFragment
) : FlowCollector<ActionViewData> {

    override suspend fun emit(value: ActionViewData) {
        handleAction(value)
    }

    private fun handleAction(it: ActionViewData) {
        // Voice calls are tracked immediately but shown only if the permission request invokes its
        // callback. Other actions are shown directly.
        if (it is VoiceCallActionViewData) {
            vm.trackVoiceCallAction(it)
            view.requestCallPermission {
                showAction(it)
            }
        } else {
            showAction(it)
        }
    }

    private fun showAction(it: ActionViewData) {
        view.handleActionData(it)
    }

}
