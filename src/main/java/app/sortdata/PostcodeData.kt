package app.sortdata

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData

/** A sort methods response: the plain options, the grouped options and the screen's tracking. */
data class PostcodeData(
    val sortItems: List<SortResultItemData>? = null,
    val groups: List<SortResultGroupData>? = null,
    val tracking: TrackingData? = null
)
