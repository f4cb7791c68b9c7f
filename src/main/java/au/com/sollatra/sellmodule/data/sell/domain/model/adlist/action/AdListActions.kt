package au.com.sollatra.sellmodule.data.sell.domain.model.adlist.action

import app.mobile.client.features.sell.store.data.remote.action.SellAction
import au.com.sollatra.sellmodule.data.sell.domain.model.common.AdSummaryModel

/** Opens the ad's edit page ("edit-ad-action"): its address and parameters are sent as the page request. */
class EditAdAction : AdSummaryModel()

/** Changes an ad's state on the seller API ("resume-ad-action", "restore-ad-action"): the address it is requested at. */
open class ChangeAdStateAction : SellAction() {
    var url: String? = null
}

/** Pauses an ad ("pause-ad-action"). */
class PauseAdAction : ChangeAdStateAction()

/** Removes an ad ("remove-ad-action"). */
class RemoveAdAction : ChangeAdStateAction()

/** Shows the details section an ad names ("show-item-details-action"). */
class ShowItemDetailsAction : SellAction() {
    var sectionName: String? = null
}
