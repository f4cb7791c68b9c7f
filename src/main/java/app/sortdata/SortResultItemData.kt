package app.sortdata

/** One sort option of a sort methods response. */
data class SortResultItemData(
    val label: String? = null,
    val value: String? = null,
    val selected: Boolean? = null
)
