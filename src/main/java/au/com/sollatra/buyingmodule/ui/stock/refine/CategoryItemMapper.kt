package au.com.sollatra.buyingmodule.ui.stock.refine

import au.com.sollatra.buyingmodule.ui.stock.refine.model.RefinementResultItemDataView
import au.com.sollatra.buyingmodule.ui.stock.selectStock.model.SelectStockItemDataView

/**
 * A null receiver still yields an item, with every field null. The source name becomes the item's name (its label).
 */
fun RefinementResultItemDataView.CategoryItemDataView?.toSelectStockCategoryItem() = SelectStockItemDataView.CategoryItemDataView(
    bodyType = this?.bodyType,
    groupId = this?.groupId,
    hasChildren = this?.hasChildren,
    isSelected = this?.isSelected,
    name = this?.name,
    title = this?.title,
    parent = this?.parent,
    parentGroupId = this?.parentGroupId,
    silo = this?.silo
)
