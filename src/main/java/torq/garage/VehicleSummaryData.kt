package torq.garage

import com.google.gson.annotations.SerializedName

/**
 * Odometer and id stay strings as sent; absent keys stay null.
 */
data class VehicleSummaryData(
	/* Odometer */
	@SerializedName("odometer")
	val odometer: String? = null,
	/* Registration */
	@SerializedName("rego")
	val rego: String? = null,
	/* ID of the vehicle */
	@SerializedName("id")
	val id: String? = null,

)
