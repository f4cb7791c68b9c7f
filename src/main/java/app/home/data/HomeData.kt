package app.home.data

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The classic home response ({tenant}/{apiVersion}/home): its sections in screen order, the
 * unmissable (takeover ad) section when the back end sends one, and the screen's tracking.
 */
data class HomeData(
    @SerializedName("sections")
    val sections: List<Section>? = null,

    @SerializedName("unmissableSection")
    val unmissableSection: Section? = null,

    @SerializedName("tracking")
    val trackingData: TrackingData? = null
) : Serializable
