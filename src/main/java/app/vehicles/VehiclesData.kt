package app.vehicles

import com.google.gson.annotations.SerializedName

/**
 * The member's vehicles, as the account service lists them (account/api/{v}/vehicles): the vehicles and their count.
 */
class VehiclesData(
    @SerializedName("vehicles")
    val vehicles: List<VehicleData>? = null,
    @SerializedName("count")
    val count: Int? = null
)
