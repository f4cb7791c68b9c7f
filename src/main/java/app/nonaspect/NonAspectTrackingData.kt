package app.nonaspect

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The tracking of the search screen's sheets that belong to no aspect (save search, location,
 * tap region, location access) and of the postcode sheet's actions, as a search context carries it
 * ("nonAspectTracking"). Every part is optional.
 */
class NonAspectTrackingData(
    @SerializedName("saveSearchOverlayTracking") val saveSearchOverlayTracking: TrackingData? = null,
    @SerializedName("locationOverlayTracking") val locationOverlayTracking: TrackingData? = null,
    @SerializedName("tapRegionOverlayTracking") val tapRegionOverlayTracking: TrackingData? = null,
    @SerializedName("locationAccessTracking") val locationAccessTracking: TrackingData? = null,
    @SerializedName("firstAction") val firstAction: TrackingData? = null,
    @SerializedName("secondAction") val secondAction: TrackingData? = null,
    @SerializedName("thirdAction") val thirdAction: TrackingData? = null,
    @SerializedName("searchSubmitAction") val searchSubmitAction: TrackingData? = null,
) : Serializable
