package au.com.sollatra.buyingmodule.ui.stock.selectStock.model

import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent
import au.com.sollatra.buyingmodule.ui.stock.listing.model.SearchContextDataView
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.select.model.response.GroupData
import java.io.Serializable

/**
 * A select answer as the select screen shows it: its panes ([items]; the first holds the rows), the
 * search context (the sponsored ad slot) and the groups the rows fall in. The analytics events the
 * view model keeps ([analyticsEvent], [defaultEvent], the [listing]'s and the [contentItem]'s) come
 * with none of this version's answers: they stay null.
 */
data class SelectStockDataView(
    val items: List<SelectStockItemDataView.CategoryItemDataView>? = null,
    val searchContext: SearchContextDataView? = null,
    val groups: List<GroupData>? = null,
    val analyticsEvent: AnalyticsEvent? = null,
    val defaultEvent: AnalyticsEvent? = null,
    val listing: Listing? = null,
    val contentItem: ContentItem? = null
) : Serializable {

    /** The panes, as the view model reads them. */
    val categories: List<SelectStockItemDataView.CategoryItemDataView>?
        get() = items

    /** The listing the answer's stock event belongs to. */
    class Listing(val analyticsEvent: AnalyticsEvent? = null) : Serializable

    /** The search area's content item and its action. */
    class ContentItem(val actionViewData: Action? = null) : Serializable {
        class Action(val analyticsEvent: AnalyticsEvent? = null) : Serializable
    }
}
