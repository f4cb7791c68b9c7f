package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.odometer

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The update-odometer page of a garage car: its title, the car and the odometer text box.
 */
data class OdometerData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("vehicleId") val vehicleId: String? = null,
    @SerializedName("textBox") val textBox: TextBoxData? = null
) : Serializable
