package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.message.template

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The styling of a template message or of one of its parts (colour tokens, icon type, button variant). */
data class MessageStyleData(
    @SerializedName("backgroundColor") val backgroundColor: String? = null,
    @SerializedName("textColor") val textColor: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("colour") val colour: String? = null,
    @SerializedName("variant") val variant: String? = null,
) : Serializable
