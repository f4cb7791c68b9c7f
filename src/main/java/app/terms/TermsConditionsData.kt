package app.terms

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.button.MyAccountButtonData
import com.google.gson.annotations.SerializedName

/**
 * The terms and conditions of one kind, as the account service sends them (GET account/api/{v}/terms/{type}):
 * the page's title and text, its dismiss button, page type and tracking.
 */
class TermsConditionsData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("dismissButton") val dismissButton: MyAccountButtonData? = null,
    @SerializedName("pageType") val pageType: String? = null,
    @SerializedName("tracking") val tracking: TrackingData? = null,
)
