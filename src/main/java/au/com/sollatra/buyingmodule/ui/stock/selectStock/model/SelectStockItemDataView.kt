package au.com.sollatra.buyingmodule.ui.stock.selectStock.model

import java.io.Serializable

/**
 * The rows of the select screens (make, model, body type...). A category row is a
 * [CategoryItemDataView]: the value shown ([name]), the search with it applied ([predicate]), its
 * children ([items]) and where it sits in the refinement tree (group, parent, silo). As a pane of
 * the select screen it has a tab [title], the [subCategory] it lists, and [isDefault] when it opens
 * first; a pane of an answer holds its rows in [categories], the query it refines by in
 * [refineQuery], and [showDone] when several rows can be picked and confirmed.
 */
class SelectStockItemDataView : Serializable {

    data class CategoryItemDataView(
        override var name: String? = null,
        override val title: String? = null,
        override val predicate: String? = null,
        val items: List<CategoryItemDataView>? = null,
        val bodyType: String? = null,
        val groupId: String? = null,
        val hasChildren: Boolean? = null,
        val isSelected: Boolean? = null,
        val parent: String? = null,
        val parentGroupId: String? = null,
        val silo: String? = null,
        val subCategory: String? = null,
        val isDefault: Boolean? = null,
        val categories: List<CategoryItemDataView>? = null,
        val refineQuery: RefineQueryDataView? = null,
        val showDone: Boolean? = null,
        val rowCount: Int? = null,
        val rowKey: String? = null
    ) : SelectStockCategory.CategoryItem(count = rowCount, key = rowKey, selected = isSelected ?: false), Serializable {
        /** The row layout the select list draws this item with. */
        var viewType: Int = 0

        /** A pane's rows, as the view model reads them. */
        val categoryItems: List<CategoryItemDataView>?
            get() = categories
    }

    /** The refine query of a pane: the field it refines and the query. */
    data class RefineQueryDataView(
        val field: String? = null,
        val query: String? = null
    ) : Serializable
}
