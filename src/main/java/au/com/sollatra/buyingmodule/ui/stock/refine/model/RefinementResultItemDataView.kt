package au.com.sollatra.buyingmodule.ui.stock.refine.model

import java.io.Serializable

/**
 * One row of the refine screen: a refinement category (make, price, location, keyword...) and,
 * once the user has picked something, the picked value. A row without [categoryItemData] shows
 * the category's empty state. The dialogs and the postcode sheet get the category through a
 * Bundle, so every part is Serializable.
 */
data class RefinementResultItemDataView(
    val categoryData: CategoryDataView? = null,
    val categoryItemData: CategoryItemDataView? = null,
    val selectedPosition: Int? = null,
    val searchExtras: HashMap<String, String>? = null
) : Serializable {

    /**
     * The category: how it is edited ([nodeType]), the predicate that clears it, and for ranges
     * and distances the values offered.
     */
    data class CategoryDataView(
        val categoryId: String? = null,
        val name: String? = null,
        val title: String? = null,
        val label: String? = null,
        val displayName: String? = null,
        val nodeType: NodeType? = null,
        val predicate: String? = null,
        val trackingKey: String? = null,
        val iconUrl: String? = null,
        val isExpandable: Boolean? = null,
        val nestedItems: List<CategoryItemDataView>? = null,
        val keyword: String? = null,
        val prefix: String? = null,
        val suffix: String? = null,
        val minValue: String? = null,
        val maxValue: String? = null,
        val minMaxValues: List<MinMaxValuesItemDataView?>? = null,
        val distanceValues: List<DistanceValuesItemDataView?>? = null
    ) : Serializable

    /**
     * The value picked in a category; [predicate] is the search without it. A make carries its
     * models in [items].
     */
    data class CategoryItemDataView(
        val name: String? = null,
        val title: String? = null,
        val predicate: String? = null,
        val doubleValue: String? = null,
        val upperValue: String? = null,
        val bodyType: String? = null,
        val groupId: String? = null,
        val hasChildren: Boolean? = null,
        val isSelected: Boolean? = null,
        val parent: String? = null,
        val parentGroupId: String? = null,
        val silo: String? = null,
        val items: List<CategoryItemDataView>? = null
    ) : Serializable

    /**
     * One stop of a range slider: [label] shown, [value] the predicate applied, [rangeValue] the
     * bound it stands for.
     */
    data class MinMaxValuesItemDataView(
        val label: String? = null,
        val value: String? = null,
        val rangeValue: String? = null
    ) : Serializable

    /**
     * One distance of the postcode sheet, e.g. label "150km".
     */
    data class DistanceValuesItemDataView(
        val label: String? = null,
        val value: String? = null
    ) : Serializable
}
