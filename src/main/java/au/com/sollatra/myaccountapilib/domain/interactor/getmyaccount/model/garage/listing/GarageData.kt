package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.listing

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import torq.garage.GarageVehicleData

/**
 * The garage page: its title and the member's cars, each as the car page shows it.
 */
data class GarageData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("vehicles") val vehicles: List<GarageVehicleData>? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("empty") val empty: Boolean? = null
) : Serializable
