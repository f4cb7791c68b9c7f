/*
 * Pairs an optional label with an optional sort key, both defaulting to null.
 */
package app.savedcars

data class SavedCarItemSortMethodDataView(
    val label: String? = null,
    val keySort: String? = null
)
