package account

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The my-account page (AccountApiService.getAccount): its sections, each read by the Section
 * deserializer from its "sectionType", and what is tracked when the page shows.
 */
data class AccountData(
    @SerializedName("pageType") val pageType: String? = null,
    @SerializedName("sections") val sections: List<Section>? = null,
    @SerializedName("tracking") val tracking: TrackingData? = null
) : Serializable
