/*
 * Gson model for a sell section's title, buttons and tracking; every field is nullable and
 * defaults to null, so absent JSON keys leave it null.
 */
package app.sell

import au.com.sollatra.basemodule.api.data.commons.ButtonData
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName

data class SellData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("buttons") val buttons: List<ButtonData>? = null,
    @SerializedName("tracking") val trackingData: TrackingData? = null
) {
    override fun toString(): String {
        return "SellData(title=$title, buttons=$buttons, trackingData=$trackingData)"
    }
}
