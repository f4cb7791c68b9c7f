package au.com.sollatra.buyingmodule.ui.stock.listing.model

import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent
import au.com.sollatra.basemodule.listing.tracking.ListingItem

/**
 * The paging and search details of one page of listing results: where the page stands in the
 * results, the sort and location in force, the ad slots of the page (with their alternates), and
 * the events the screen reports for it.
 */
class ListingPage(
    val page: Int? = null,
    val offset: Int? = null,
    val totalPages: Int? = null,
    val displayLocation: String? = null,
    val sortKey: String? = null,
    val searchId: String? = null,
    val placeholderTitle: String? = null,
    val items: List<ListingItem>? = null,
    val alternates: List<ListingItem>? = null,
    val locationInfo: LocationInfo? = null,
    val analytics: Analytics? = null,
    val response: PageInfo? = null
) {
    /** The location the results are for: its shown label and its value in the predicate. */
    class LocationInfo(val label: String? = null, val value: String? = null)

    /** The page's tracking: its category, label and value, the save-search event and the actions reported. */
    class Analytics(
        val category: String? = null,
        val label: String? = null,
        val valueLong: Long? = null,
        val saveSearch: AnalyticsEvent? = null,
        val actions: List<AnalyticsEvent>? = null
    )

    /** The result count and position of the page as the server counted them. */
    class PageInfo(val tags: List<String>? = null, val offset: Int? = null, val totalCount: Int? = null)
}
