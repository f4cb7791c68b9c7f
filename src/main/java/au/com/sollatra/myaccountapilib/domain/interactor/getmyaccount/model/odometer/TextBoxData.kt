package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.odometer

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A text box of the my-account pages: its label, the value it holds, the lowest value it takes and
 * the text boxes nested in it.
 */
data class TextBoxData(
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("minimum") val minimum: Int? = null,
    @SerializedName("items") val items: List<TextBoxData>? = null
) : Serializable
