package au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName

/**
 * Calls the seller through a privacy-protected number ("privacyProtectCall"): the number to dial,
 * the number as shown (message) and the contact's name (label).
 */
open class PrivacyProtectCallActionData : BaseActionData() {
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("label")
    var label: String? = null
}
