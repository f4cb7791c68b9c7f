package app.sortdata

/** A titled group of sort options of a sort methods response. */
data class SortResultGroupData(
    val title: String? = null,
    val items: List<SortResultItemData>? = null
)
