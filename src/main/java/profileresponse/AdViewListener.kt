package profileresponse

import com.google.gson.annotations.SerializedName

/** One place the location search finds for the typed text: suburb, state and postcode, its label and position. */
data class AdViewListener(
    @SerializedName("suburb") val suburb: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("postcode") val postcode: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("displayName") val displayName: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
)
