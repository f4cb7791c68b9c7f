package app.platform.shared.modules.data.remote.model.search.listing.response.summary

import au.com.sollatra.basemodule.api.data.commons.Action
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.sollatra.torq_android_shared.api.model.TQButtonData

/** A summary card of a listing answer (a sponsored or promoted entry beside the results). */
class SummaryResponse(
    val id: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val badge: String? = null,
    val label: String? = null,
    val description: String? = null,
    val button: TQButtonData? = null,
    val action: Action? = null,
    val rank: Int? = null,
    val footer: String? = null,
    val icon: String? = null,
    val seen: Boolean? = null,
    val features: List<String>? = null,
    val promoted: Boolean? = null,
    val tags: List<String>? = null,
    val tracking: TrackingData? = null,
    val badgeText: String? = null,
    val price: String? = null,
    val location: String? = null,
    val extras: Map<String, String>? = null,
    val imageUrl: String? = null,
    val url: String? = null,
    val sortValue: String? = null
)
