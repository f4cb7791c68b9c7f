package savedcarparams

/**
 * The page of the member's saved listings to fetch: whether the screen shows progress, whether the page is added
 * below the loaded ones, the page number, the page size, the sort method and whether the list is filtered.
 */
data class SavedCarItemsParams(
    val showProgress: Boolean = false,
    val addingOtherPage: Boolean = false,
    val pageNumber: Int = 0,
    val pageSize: Int = 0,
    val sortMethod: String = "",
    val isFiltered: Boolean = false
)
