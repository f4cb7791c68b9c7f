package profileresponse

import com.google.gson.annotations.SerializedName

/** The member's saved location (GET profile location): the postcode and its place name. */
data class ToolTipPopup(
    @SerializedName("postcode") val postcode: String? = null,
    @SerializedName("location") val location: String? = null,
)
