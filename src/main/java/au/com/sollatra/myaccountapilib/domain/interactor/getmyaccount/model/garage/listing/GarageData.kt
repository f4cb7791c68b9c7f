package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.listing

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.button.MyAccountButtonData
import torq.garage.GarageVehicleData

/**
 * The garage page: its title, the member's cars, each as the car page shows it, and its add-car button.
 */
data class GarageData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("vehicles") val vehicles: List<GarageVehicleData>? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("empty") val empty: Boolean? = null,
    @SerializedName("addCarButton") val addCarButton: MyAccountButtonData? = null
) : Serializable
