package app.mappers

import app.search.mapping.SearchContextMapper
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.buyingmodule.ui.stock.refine.model.NodeType
import au.com.sollatra.buyingmodule.ui.stock.refine.model.RefinementResultItemDataView
import refine.tracking.RefineDataView
import refinement.RefinementGroupData
import refinement.RefinementResponseData

/**
 * The refine screen's view of a refinement answer: one row a refinement (a range refinement is a
 * RANGE row with its bounds and stops, any other an ASPECT row with its options as the row's items, the
 * chosen option as its picked value), the search context, and the results button with its text.
 */
class RefineDataViewMapper(
    private val searchContextMapper: SearchContextMapper
) : DataMapper<RefineDataView, RefinementResponseData> {

    override fun executeMapping(type: RefinementResponseData?): RefineDataView? = type?.let { response ->
        RefineDataView(
            result = response.groups?.map { mapGroup(it) },
            searchContext = searchContextMapper.executeMapping(response.searchContext),
            doneButtonViewData = response.buttonText?.let { ButtonViewData(title = it) }
        )
    }

    private fun mapGroup(group: RefinementGroupData): RefinementResultItemDataView {
        val options = group.options?.map { option ->
            RefinementResultItemDataView.CategoryItemDataView(
                name = option.name ?: option.value,
                title = option.displayName ?: option.label,
                isSelected = option.selected
            )
        }
        val isRange = group.type == RANGE
        return RefinementResultItemDataView(
            categoryData = RefinementResultItemDataView.CategoryDataView(
                name = group.name,
                title = group.title,
                // a range's label is the sheet's action placeholder (BuySearchFragment hands it to RangeFilterDialog)
                label = if (isRange) group.predicateTemplate else group.title,
                displayName = group.title,
                nodeType = if (isRange) NodeType.RANGE else NodeType.ASPECT,
                predicate = if (isRange) group.predicate else group.predicateTemplate,
                prefix = group.prefix,
                suffix = group.suffix,
                minValue = group.min?.toLong()?.toString(),
                maxValue = group.max?.toLong()?.toString(),
                minMaxValues = group.minMaxValues?.map {
                    RefinementResultItemDataView.MinMaxValuesItemDataView(label = it.label, rangeValue = it.value)
                },
                nestedItems = options
            ),
            categoryItemData = options?.firstOrNull { it.isSelected == true }
        )
    }

    private companion object {
        const val RANGE = "range"
    }
}
