package pagination

/**
 * Where the saved-cars list stands in its paging: the size of a page, the offset of the next page
 * to request, and the page being loaded.
 */
class DeleteSavedItemResponseDataPagination {
    private var limit = 0
    private var offset = 0
    var page: Int = 1

    fun setLimit(limit: Int) {
        this.limit = limit
    }

    fun setOffset(offset: Int) {
        this.offset = offset
    }

    fun getOffset(): Int = offset
}
