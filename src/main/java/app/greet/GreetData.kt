/*
 * Holds a greeting payload as Gson reads it from JSON. Each property maps to the same-named key,
 * and every field is nullable with a null default, so an absent key leaves null.
 */
package app.greet

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.button.MyAccountButtonData
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor on the JVM.
 */
data class GreetData(
    @SerializedName(value = "title")
    val title: String? = null,
    @SerializedName(value = "contentTitle")
    val contentTitle: String? = null,
    @SerializedName(value = "subTitle")
    val subTitle: String? = null,
    @SerializedName(value = "imageUrl")
    val imageUrl: String? = null,
    @SerializedName(value = "buttons")
    val buttons: List<MyAccountButtonData>? = null,
    @SerializedName(value = "tracking")
    val tracking: TrackingData? = null
)
