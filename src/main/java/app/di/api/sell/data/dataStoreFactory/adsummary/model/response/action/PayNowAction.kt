package app.di.api.sell.data.dataStoreFactory.adsummary.model.response.action

import app.mobile.client.features.sell.store.data.remote.action.SellAction
import com.google.gson.annotations.SerializedName

/** The action that pays for the advert [advertId]: the thank-you screen opens the payment screen with it. */
class PayNowAction : SellAction() {
    @SerializedName("advertId")
    var advertId: String? = null
}
