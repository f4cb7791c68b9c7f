package au.com.sollatra.buyingmodule.ui.stock.listing.model

import au.com.sollatra.buyingmodule.ui.listing.ad.ResultAdItemViewData
import au.com.sollatra.buyingmodule.ui.sponsored.model.ListingSummary
import au.com.sollatra.buyingmodule.ui.sponsored.model.NativeAdEntry
import listing.ListItem

/**
 * One page of listing results as the results screens show it (the mapper's StockListing, the listing
 * view model's ListingData): the search context, the rows (stock cards, ads, editorial...), the
 * summaries and native ads, the result counts, and a promotion row the saved items place on
 * their first page, and the page's events ([analytics]). The listing view model works on the rows as listing [entries], the same list.
 */
class ListingDataView(
    val searchContext: SearchContextDataView?,
    items: List<ListItem>?,
    val summaries: List<ListingSummary>? = null,
    val nativeAds: List<NativeAdEntry?>? = null,
    val resultsInfo: ListingInfo? = null,
    val adItems: List<ResultAdItemViewData>? = null,
    val flags: Flags? = null,
    val promoItem: ListItem? = null,
    val analytics: ListingPage.Analytics? = null
) {
    var items: MutableList<ListItem>? = items?.toMutableList()

    /** The rows as listing entries: the same list, which the listing view model fills with entries only. */
    @Suppress("UNCHECKED_CAST")
    var entries: MutableList<ListingEntry>?
        get() = items as MutableList<ListingEntry>?
        set(value) {
            items = value as MutableList<ListItem>?
        }

    /** The counts of this page; a later page's counts replace them as it is appended. */
    var pageInfo: ListingInfo? = resultsInfo

    /** The page these results are: its number and offset from the results info, the rest from the search context. */
    val page: ListingPage? = ListingPage(
        page = resultsInfo?.page ?: searchContext?.currentPage,
        offset = resultsInfo?.let { ((it.page ?: 1) - 1) * (it.pageSize ?: 0) },
        totalPages = resultsInfo?.totalPages ?: searchContext?.totalPages,
        sortKey = searchContext?.sortKey,
        placeholderTitle = searchContext?.title,
        analytics = analytics
    )

    /** Which parts of the results screen show (header, footer, sort); unset, all show. */
    class Flags(val header: Boolean? = null, val footer: Boolean? = null, val sort: Boolean? = null)
}
