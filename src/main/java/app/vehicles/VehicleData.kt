package app.vehicles

import com.google.gson.annotations.SerializedName

/**
 * One of the member's vehicles in the account service's list: what it is, its odometer reading, its registration
 * and whether it is the member's primary vehicle.
 */
class VehicleData(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("make")
    val make: String? = null,
    @SerializedName("model")
    val model: String? = null,
    @SerializedName("year")
    val year: Int? = null,
    @SerializedName("odometer")
    val odometer: Int? = null,
    @SerializedName("registration")
    val registration: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("primary")
    val primary: Boolean? = null
)
