package au.com.sollatra.buyingmodule.ui.stock.selectStock.mapping

import app.ads.AdSectionViewDataMapper
import app.nonaspect.NonAspectTrackingViewDataMapper
import app.search.mapping.ListingShareViewDataMapper
import app.search.mapping.SearchContextMapper
import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.buyingmodule.ui.stock.selectStock.enums.ItemType
import au.com.sollatra.buyingmodule.ui.stock.selectStock.model.SelectStockDataView
import au.com.sollatra.buyingmodule.ui.stock.selectStock.model.SelectStockItemDataView.CategoryItemDataView
import au.com.sollatra.buyingmodule.ui.stock.selectStock.model.SelectStockItemDataView.RefineQueryDataView
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.select.model.response.SelectData
import model.SelectItemData

/**
 * Maps a select answer (RetailApi.getSelect) to what the select screen shows. Each result is a
 * pane: its label is the name, its heading the title, its key the aspect it lists, with its refine
 * query; its category items are the rows (name, count, code and whether the search picks it; one
 * with a sponsored search is a sponsored row), each row's search being its first child's refine
 * query and its children the panes it opens. A done button makes the panes confirmable. The search
 * context and the groups come along.
 */
open class SelectStockDataViewMapper(
    private val searchContextMapper: SearchContextMapper = SearchContextMapper(
        TrackingViewDataMapper2(),
        AdSectionViewDataMapper(TrackingViewDataMapper2()),
        ListingShareViewDataMapper(),
        NonAspectTrackingViewDataMapper()
    )
) {

    fun map(data: SelectData): SelectStockDataView = SelectStockDataView(
        items = data.result?.map { pane(it, data.doneButton != null) },
        searchContext = searchContextMapper.executeMapping(data.searchContext),
        groups = data.group
    )

    private fun pane(item: SelectItemData, showDone: Boolean): CategoryItemDataView = CategoryItemDataView(
        name = item.label,
        title = item.heading,
        predicate = item.refineQuery?.query,
        subCategory = item.key,
        refineQuery = item.refineQuery?.let { RefineQueryDataView(it.field, it.query) },
        categories = item.categoryItems?.filterNotNull()?.map { row(it, showDone) },
        showDone = showDone
    ).apply {
        displayName = item.label
        itemType = ItemType.ITEM
    }

    private fun row(item: SelectItemData.SelectStockCategoryItem, showDone: Boolean): CategoryItemDataView {
        val children = item.children?.filterNotNull()
        return CategoryItemDataView(
            name = item.name,
            predicate = children?.firstOrNull()?.refineQuery?.query,
            items = children?.map { pane(it, showDone) },
            hasChildren = !children.isNullOrEmpty(),
            isSelected = item.selected,
            rowCount = item.count,
            rowKey = item.code
        ).apply {
            displayName = item.name
            itemType = if (item.sponsored != null) ItemType.SPONSORED_SEARCH_ITEM else ItemType.DATA
        }
    }
}
