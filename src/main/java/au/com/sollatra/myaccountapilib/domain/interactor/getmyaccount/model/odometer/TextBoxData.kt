package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.odometer

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A text box of the my-account pages: its label, the value it holds and the lowest value it takes.
 */
data class TextBoxData(
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("minimum") val minimum: Int? = null
) : Serializable
