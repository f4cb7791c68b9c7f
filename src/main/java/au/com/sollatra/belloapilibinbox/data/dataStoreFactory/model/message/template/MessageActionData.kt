package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.message.template

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An action of a template message (a button): its label, its value (a link), its kind and its styling. */
data class MessageActionData(
    @SerializedName("text") val text: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("style") val styling: MessageStyleData? = null,
) : Serializable
