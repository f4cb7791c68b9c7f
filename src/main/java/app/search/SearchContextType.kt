package app.search

import app.nonaspect.NonAspectTrackingData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.AdSection
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The search context a listing or select answer carries beside its results ("searchContext"): the
 * ad sections placed among the results and how they are laid out, the context's title and labels,
 * the screen's tracking and that of its sheets, its share source, and whether ads show. Every part is optional
 * (app.search.mapping.SearchContextMapper maps it to the screens' SearchContextDataView).
 */
class SearchContextType(
    @SerializedName("mainSection") val mainSection: AdSection? = null,
    @SerializedName("sections") val sections: List<Section>? = null,
    @SerializedName("otherSections") val otherSections: List<Section>? = null,
    @SerializedName("position") val position: Int? = null,
    @SerializedName("rowCount") val rowCount: Int? = null,
    @SerializedName("maxWidth") val maxWidth: Int? = null,
    @SerializedName("minWidth") val minWidth: Int? = null,
    @SerializedName("spacing") val spacing: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("index") val index: Int? = null,
    @SerializedName("placement") val placement: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("tracking") val tracking: TrackingData? = null,
    @SerializedName("nonAspectTracking") val nonAspectTracking: NonAspectTrackingData? = null,
    @SerializedName("shareSource") val shareSource: ShareSourceData? = null,
    @SerializedName("showAd") val showAd: Boolean? = null,
    @SerializedName("adSection") val adSection: Section? = null,
) : Serializable
