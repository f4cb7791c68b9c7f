package au.com.sollatra.basemodule.network.response.model.section.listing

import au.com.sollatra.basemodule.api.data.commons.ListingFeature
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName

/**
 * A listing item of a section as the server sends it (a card's section items); ListingItemMapper
 * turns it into a listing.tracking.ListingItem.
 */
class ListingItemResponse(
    val id: String? = null,
    @SerializedName("hidden") val isHidden: Boolean = false,
    val tracking: TrackingData? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val linkUrl: String? = null,
    val heading: String? = null,
    val caption: String? = null,
    val label: String? = null,
    val index: Int = 0,
    val totalCount: Int = 0,
    @SerializedName("sponsored") val isSponsored: Boolean = false,
    val category: String? = null,
    val section: String? = null,
    val template: String? = null,
    val keywords: List<String>? = null,
    val tags: List<ListingFeature>? = null,
    val featured: Boolean? = null,
    val parameters: Map<String, Any>? = null
)
