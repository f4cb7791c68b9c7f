/*
 * Converts SelectItemData into SelectStockItemDataView, copying most fields straight across and
 * reshaping the nested parts. Child items and category children go back through executeMapping, so
 * a tree of any depth is mapped in one call. Section labels are resolved to a NodeType constant,
 * and sponsored category entries are built with the injected action and ad-section mappers. A null
 * input gives a null result, while a null element inside any source list throws at the !! checks.
 */
package stock.select.mapper

import app.ads.AdSectionViewDataMapper
import app.extensions.emptyString
import app.ui.helpers.FlavorActionListener
import app.ui.helpers.dispatchFlavorAction
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.buyingmodule.ui.stock.refine.model.NodeType
import au.com.sollatra.buyingmodule.ui.stock.selectStock.enums.ItemType
import au.com.sollatra.buyingmodule.ui.stock.selectStock.model.SelectStockItemDataView
import au.com.sollatra.buyingmodule.ui.stock.selectStock.sponsoredSearch.SponsoredSearchDataView
import java.util.Locale
import action.ActionViewDataMapper
import model.SelectItemData

/**
 * A mapper for [SelectItemData] data model into [SelectStockItemDataView].
 */
internal open class SelectStockItemMapper(
    private val adSectionVDMapper: AdSectionViewDataMapper,
    private val actionViewDataMapper: ActionViewDataMapper
) : DataMapper<SelectStockItemDataView, SelectItemData> {

    override fun executeMapping(type: SelectItemData?): SelectStockItemDataView? {
        return type?.let { _type ->
            var key: String? = _type.key
            dispatchFlavorAction(object : FlavorActionListener {
                override fun onFirstFlavor() {
                }

                override fun onSecondFlavor() {
                }

                // Only in the third flavor, a key containing "Distintivo" is replaced by
                // "Versión"; other keys, and every key in the other flavors, stay as they are.
                override fun onThirdFlavor() {
                    if (_type.key?.contains("Distintivo") == true) {
                        key = "Versión"
                    }
                }
            })
            // Arguments are positional, so their order must follow the SelectStockItemDataView
            // constructor exactly; swapping two fields of the same type would still compile but
            // would put data in the wrong place.
            SelectStockItemDataView(
                key,
                _type.detail,
                _type.label,
                _type.heading,
                _type.value,
                _type.hint,
                findNodeType(_type.sectionLabel),
                _type.subject,
                _type.refineQuery?.let { mapRefineQuery(it) },
                _type.isEnabled,
                _type.sortOrder,
                _type.isFeatured,
                _type.sectionHint,
                _type.extra,
                _type.rank,
                _type.position,
                _type.minMaxValues?.map { mapMinMaxValuesItem(it!!) },
                _type.items?.map { executeMapping(it!!) },
                _type.categoryItems?.map { mapCategoryItem(it!!) },
                _type.extraOne,
                _type.extraTwo,
                _type.extraThree,
                _type.extraFour,
                _type.extraFive
            )
        }
    }

    /**
     * Finds the [NodeType] whose name matches [sectionLabel], ignoring case.
     */
    private fun findNodeType(sectionLabel: String?): NodeType? {
        // Stays null when the label is null or no constant matches, so an unknown section label
        // maps to a null node type rather than failing.
        var nodeType: NodeType? = null
        sectionLabel?.let { label ->
            for (candidate in NodeType.values()) {
                // Both sides are uppercased with Locale.ROOT, so a label "abc" matches a constant
                // named ABC whatever the device locale. The first match wins.
                if (candidate.name.uppercase(Locale.ROOT) == label.uppercase(Locale.ROOT)) {
                    nodeType = candidate
                    break
                }
            }
        }
        return nodeType
    }

    private fun mapRefineQuery(refineQueryEntity: SelectItemData.SelectStockRefineQuery) =
        SelectStockItemDataView.RefineQueryDataView(refineQueryEntity.field, refineQueryEntity.query)

    private fun mapMinMaxValuesItem(minMaxValuesItemEntity: SelectItemData.SelectStockMinMaxValuesItem) =
        SelectStockItemDataView.MinMaxValuesItemDataView(minMaxValuesItemEntity.min, minMaxValuesItemEntity.max)

    /**
     * Children recurse through executeMapping, so each child is a full item view. A null enabled
     * becomes false and a null description becomes an empty string. A non-empty badge such as
     * "Hot" is prefixed with two spaces, giving "  Hot". An entry with sponsored data is typed
     * SPONSORED_SEARCH_ITEM, and any other entry is typed DATA.
     */
    private fun mapCategoryItem(categoryItemModel: SelectItemData.SelectStockCategoryItem) =
        SelectStockItemDataView.CategoryItemDataView(
            categoryItemModel.name,
            categoryItemModel.children?.map { executeMapping(it!!) },
            categoryItemModel.count,
            categoryItemModel.code,
            categoryItemModel.tag,
            categoryItemModel.subtitle,
            categoryItemModel.extra,
            categoryItemModel.extraTwo,
            categoryItemModel.enabled ?: false,
            categoryItem= if (categoryItemModel.sponsored != null) ItemType.SPONSORED_SEARCH_ITEM else ItemType.DATA,
            badge = if (!categoryItemModel.badge.isNullOrEmpty()) "  " + categoryItemModel.badge else String.emptyString(),
            description = categoryItemModel.description ?: "",
            sponsored = categoryItemModel.sponsored?.let { mapSponsoredSearch(it) }
        )

    /**
     * The action is mapped only when present. Sections that the ad-section mapper maps to null are
     * left out of the resulting ArrayList instead of being kept as null entries.
     */
    private fun mapSponsoredSearch(sponsoredSearch: SelectItemData.SponsoredSearchModel) =
        SponsoredSearchDataView(
            sponsoredSearch.title,
            sponsoredSearch.subtitle,
            sponsoredSearch.url,
            sponsoredSearch.action?.let {
                actionViewDataMapper.executeMapping(it)
            },
            sponsoredSearch.code,
            sponsoredSearch.label,
            sponsoredSearch.sections?.mapNotNullTo(arrayListOf()) { adSectionVDMapper.executeMapping(it) }
        )
}
