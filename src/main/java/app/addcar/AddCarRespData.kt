/*
 * Gson-read response with an action type, an id and tracking data, each nullable and null when its
 * JSON key is absent.
 */
package app.addcar

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName

data class AddCarRespData (
    @SerializedName("actionType")
    val actionType: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("tracking")
    val tracking: TrackingData? = null
)
