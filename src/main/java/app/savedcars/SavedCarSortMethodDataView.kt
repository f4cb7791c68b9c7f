/*
 * Wraps a nullable list of saved-car sort entries, which defaults to null.
 */
package app.savedcars

data class SavedCarSortMethodDataView(
    val savedCarList: List<SavedCarItemSortMethodDataView>? = null
)
