package adapters

import au.com.sollatra.buyingmodule.ui.stock.refine.model.RefinementResultItemDataView.CategoryItemDataView

/**
 * The chosen options of a refine row whose options nest (e.g. makes with their models): as
 * RefinementItemAdapter, and an option with chosen children shows how many, e.g. "Toyota (2)".
 */
class RefinementCategoryAdapter(items: List<CategoryItemDataView>?) : RefinementItemAdapter(items) {

    override fun optionLabel(option: CategoryItemDataView): String? {
        val label = super.optionLabel(option)
        val children = option.items?.size ?: 0
        return if (children > 0) "$label ($children)" else label
    }
}
