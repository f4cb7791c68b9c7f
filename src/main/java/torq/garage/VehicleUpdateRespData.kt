/*
 * Gson model of a vehicle update response, holding only nullable tracking.
 */
package torq.garage

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName

data class VehicleUpdateRespData(
	@SerializedName("tracking")
	val tracking: TrackingData? = null,

)
