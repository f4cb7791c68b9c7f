package au.com.sollatra.buyingmodule.ui.stock.selectStock.model

import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent
import au.com.sollatra.buyingmodule.ui.stock.selectStock.enums.ItemType
import java.io.Serializable

/**
 * A category pane of the select screen: its [title], the [items] it lists, and how the search
 * title joins the picked items ([prefix], [joinSeparator], [suffix], put into [template] at "<!>").
 */
data class SelectStockCategory(
    val title: String? = null,
    val items: List<CategoryItem>? = null,
    val joinSeparator: String? = null,
    val prefix: String? = null,
    val suffix: String? = null,
    val template: String? = null
) : Serializable {

    /**
     * A row of the select list: a value ([itemType] DATA), a letter [ItemType.HEADER] (its letter in
     * [displayName]), a group [title] row, or a sponsored row with its [sponsoredSearchData]. The
     * rows of an answer are [SelectStockItemDataView.CategoryItemDataView]s, the letters and titles
     * the list adds plain items.
     */
    open class CategoryItem(
        open var name: String? = null,
        val children: List<SelectStockCategory?>? = null,
        val count: Int? = null,
        val value: String? = null,
        open val predicate: String? = null,
        val imageUrl: String? = null,
        var displayName: String? = null,
        val actionUrl: String? = null,
        var selected: Boolean? = null,
        var itemType: ItemType? = null,
        val key: String? = null,
        open val title: String? = null,
        val category: String? = null,
        val actionText: String? = null,
        val analyticsEvent: AnalyticsEvent? = null,
        var sortOrder: Int? = null,
        val sponsoredSearchData: SponsoredSearchData? = null
    ) : Serializable {
        /** Set once the sponsored row's impressions are sent, so a rebind does not send them again. */
        var imageLoaded: Boolean = false

        /** Whether the row is picked, as the select screen reads it. */
        val isChecked: Boolean?
            get() = selected
    }
}
