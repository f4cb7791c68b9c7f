package app.di.api.sell.data.dataStoreFactory.adsummary.model.response.adpaymentcompletesection

import app.mobile.client.features.sell.store.data.remote.action.SellAction
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The section the seller API ends a paid (or payable) ad with ("seller-create-ad-payment-complete"):
 * its title and message, and the action its button takes (pay now, or finish).
 */
class AdPaymentCompleteSection : Serializable {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("subtitle")
    var subtitle: String? = null

    @SerializedName("action")
    var action: SellAction? = null
}
