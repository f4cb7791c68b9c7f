package shared.app.base.modules.sell.account.data.remote.model

import au.com.sollatra.basemodule.api.data.commons.SellerData
import java.io.Serializable

/** The seller's account as the seller API answers it (SellRestApi.fetchAccount). */
class AccountResponse : Serializable

/**
 * The seller API's answer to an action on an ad (edit, complete, pay, pause, remove): the page the action opens,
 * when it opens one.
 */
class ActionResponse : Serializable {
    var page: SellerData? = null
}
