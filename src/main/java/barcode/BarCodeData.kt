/*
 * Holds a Gson-parsed payload made of an optional title, a list of sections and tracking data,
 * each null when absent.
 */
package barcode

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName

data class BarCodeData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("sections") val sections: List<Section>? = null,
    @SerializedName("tracking") val tracking: TrackingData? = null
)
