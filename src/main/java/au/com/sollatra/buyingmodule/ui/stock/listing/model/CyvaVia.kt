package au.com.sollatra.buyingmodule.ui.stock.listing.model

import au.com.sollatra.buyingmodule.ui.listing.ad.ResultAdItemViewData
import au.com.sollatra.buyingmodule.ui.sponsored.model.ListingSummary
import au.com.sollatra.buyingmodule.ui.sponsored.model.NativeAdEntry

/**
 * One page of listing results as CyvaViaMapper builds it from the listing response and the
 * listing view model shows it: the search context, the entries (stock cards, ads, editorial...),
 * the summaries and native ads, and the result counts. [entries] starts as the mapped items; the
 * view model places ads and a placeholder into it.
 */
class CyvaVia(
    val searchContext: SearchContextDataView?,
    items: List<ListingEntry>?,
    val summaries: List<ListingSummary>?,
    val nativeAds: List<NativeAdEntry?>?,
    val resultsInfo: ListingInfo?,
    val adItems: List<ResultAdItemViewData>? = null,
    val flags: Flags? = null
) {
    var entries: MutableList<ListingEntry>? = items?.toMutableList()

    /** The rows the results list shows: the entries as they stand. */
    fun getItems(): List<listing.ListItem>? = entries

    /** The page these results are: its number and offset from the results info, the rest from the search context. */
    val page: ListingPage? = ListingPage(
        page = resultsInfo?.page ?: searchContext?.currentPage,
        offset = resultsInfo?.let { ((it.page ?: 1) - 1) * (it.pageSize ?: 0) },
        totalPages = resultsInfo?.totalPages ?: searchContext?.totalPages,
        sortKey = searchContext?.sortKey,
        placeholderTitle = searchContext?.title
    )

    /** Which parts of the results screen show (header, footer, sort); unset, all show. */
    class Flags(val header: Boolean? = null, val footer: Boolean? = null, val sort: Boolean? = null)
}
