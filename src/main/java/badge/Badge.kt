package badge

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The badge the API sends with a notification item: its kind, text and value, colour, icon and the
 * action it opens (the fields a badge view shows).
 */
data class Badge(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("iconImageUrl")
    val iconImageUrl: String? = null,
    @SerializedName("action")
    val action: BaseActionData? = null
) : Serializable
