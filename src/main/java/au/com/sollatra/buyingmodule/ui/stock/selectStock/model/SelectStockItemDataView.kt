package au.com.sollatra.buyingmodule.ui.stock.selectStock.model

import java.io.Serializable

/**
 * The rows of the select screens (make, model, body type...). A category row is a
 * [CategoryItemDataView]: the value shown ([name]), the search with it applied ([predicate]), its
 * children ([items]) and where it sits in the refinement tree (group, parent, silo). As a pane of
 * the select screen it has a tab [title], the [subCategory] it lists, and [isDefault] when it opens first.
 */
class SelectStockItemDataView : Serializable {

    data class CategoryItemDataView(
        val name: String? = null,
        val title: String? = null,
        val predicate: String? = null,
        val items: List<CategoryItemDataView>? = null,
        val bodyType: String? = null,
        val groupId: String? = null,
        val hasChildren: Boolean? = null,
        val isSelected: Boolean? = null,
        val parent: String? = null,
        val parentGroupId: String? = null,
        val silo: String? = null,
        val subCategory: String? = null,
        val isDefault: Boolean? = null
    ) : Serializable {
        /** The row layout the select list draws this item with. */
        var viewType: Int = 0
    }
}
