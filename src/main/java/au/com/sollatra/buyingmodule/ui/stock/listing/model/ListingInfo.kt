package au.com.sollatra.buyingmodule.ui.stock.listing.model

/**
 * The result counts of a listing response: [total] results, this [page] and the [pageSize].
 */
class ListingInfo(val total: Int?, val page: Int?, val pageSize: Int?) {
    val totalPages: Int?
        get() = if (total != null && pageSize != null && pageSize > 0) (total + pageSize - 1) / pageSize else null
}
