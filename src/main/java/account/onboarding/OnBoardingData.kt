/*
 * Holds onboarding content read from JSON by Gson: heading texts, an image URL, account buttons
 * and tracking data, each mapped through its SerializedName key.
 */
package account.onboarding

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.button.MyAccountButtonData
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so any key missing from the JSON stays null.
 */
data class OnBoardingData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("contentTitle") val contentTitle: String? = null,
    @SerializedName("subTitle") val subTitle: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("buttons") val buttons: List<MyAccountButtonData>? = null,
    @SerializedName("tracking") val tracking: TrackingData? = null,
)
