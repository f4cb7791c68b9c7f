package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.message.template

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A bullet point of a template message: its kind (an icon), its text, an optional value and its styling. */
data class BulletPointData(
    @SerializedName("type") val type: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("style") val styling: MessageStyleData? = null,
) : Serializable
