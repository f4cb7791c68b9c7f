/*
 * Turns a ListingSectionDto tree into a SelectStockCategory tree. convert maps each section's
 * fields and calls itself for children and for item subcategories, so nested sections of any depth
 * are converted. A null dto gives null. Items with sponsoredInfo are tagged as sponsored and carry
 * mapped sponsor data, which uses the injected ListingItemMapper for similar listings and
 * DetailActionMapper for tracking. For the Spanish region, the section title can be replaced
 * before mapping.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.mapping

import app.retail.detail.action.vd.DetailActionMapper
import app.retail.listing.dto.ListingSectionDto
import extensions.empty
import au.com.sollatra.basemodule.listing.tracking.ListingItemMapper
import au.com.sollatra.basemodule.util.Converter
import au.com.sollatra.buyingmodule.ui.stock.refine.model.RefinementType
import au.com.sollatra.buyingmodule.ui.stock.selectStock.model.SelectStockCategory
import au.com.sollatra.buyingmodule.ui.stock.selectStock.model.SponsoredSearchData
import au.com.sollatra.buyingmodule.ui.stock.selectStock.enums.ItemType
import au.com.sollatra.buyingmodule.util.BuyingUtils
import au.com.sollatra.buyingmodule.util.ButtonCallback
import java.util.Locale

open class LorvaNo(private val adSectionVDMapper: ListingItemMapper, private val actionViewDataMapper: DetailActionMapper) : Converter<SelectStockCategory?, ListingSectionDto?> {

    /**
     * Maps one item. Null subCategory elements throw through !!, isSelected defaults to false, and
     * a non-empty description gets two leading spaces, for example "Red" becomes "  Red", while a
     * null or empty one becomes the empty string.
     */
    private fun mapSection(item: ListingSectionDto.ItemDto): SelectStockCategory.CategoryItem {

        return SelectStockCategory.CategoryItem(
                item.name, item.subCategories?.map { convert(it!!) }, item.count,
                item.value,
                item.predicate,
                item.imageUrl,
                item.displayValue,
                item.actionUrl,
                item.isSelected ?: false,
                if (item.sponsoredInfo != null) ItemType.SPONSORED_SEARCH_ITEM else ItemType.DATA,
                description = if(item.description.isNullOrEmpty()) String.empty() else "  ${item.description}",
                labels = item.labels ?: "",
                sponsoredSearchData = if (item.sponsoredInfo != null) mapSponsoredInfo(item.sponsoredInfo!!) else null
        )
    }

    private fun mapKeyValue(label: ListingSectionDto.LabelDto): SelectStockCategory.CategoryItemKeyValue {
        return SelectStockCategory.CategoryItemKeyValue(
                label.key,
                label.value
        )
    }


    private fun mapHighlight(highlight: ListingSectionDto.HighlightDto): SelectStockCategory.CategoryItemLabel? {
        return SelectStockCategory.CategoryItemLabel(
                highlight.text,
                highlight.color
        )
    }

    /**
     * Tracking is null when absent, and similar listings that the mapper maps to null are dropped
     * by mapNotNull.
     */
    private fun mapSponsoredInfo(info: ListingSectionDto.SponsoredInfoDto): SponsoredSearchData {
        return SponsoredSearchData(
            info.id,
            info.title,
            info.imageUrl,
            tracking = info.tracking?.let { t -> actionViewDataMapper.map(t) },
            leadReceivedText = info.leadReceivedText,
            sponsoredText = info.sponsoredText,
            similarListings = info.similarListings?.mapNotNull { s -> adSectionVDMapper.map(s) }
        )
    }

    override fun convert(dto: ListingSectionDto?): SelectStockCategory? {
        return dto?.let {
            // This is a var so that the region callback below can overwrite it before the category
            // is built.
            var title = dto.title
            // The Spanish-language variant relabels "Distintivo" titles
            BuyingUtils.runByRegion(object : ButtonCallback {
                override fun onSpanish() {
                    if (dto.title?.contains("Distintivo") == true) {
                        title = "Versión"
                    }
                }

                override fun onDefault() {}

                override fun onAlternate() {}
            })
            SelectStockCategory(
                    title,
                    dto.name,
                    dto.key,
                    dto.displayValue,
                    dto.value,
                    dto.description,
                    dto.refinementType?.let { typeName -> RefinementType.values().find { type -> type.name.uppercase(Locale.ROOT) == typeName.uppercase(Locale.ROOT) }
                    },
                    dto.predicate,
                    dto.highlight?.let { mapHighlight(it) },
                    dto.isSelected,
                    dto.count,
                    dto.isMultiSelect,
                    dto.actionType,
                    dto.actionUrl,
                    dto.minValue,
                    dto.maxValue,
                    dto.keyValues?.map { mapKeyValue(it!!) },
                    dto.children?.map { convert(it!!) },
                    dto.items?.map { mapSection(it!!) },
                    dto.imageUrl,
                    dto.iconUrl,
                    dto.badgeText,
                    dto.trackingCategory,
                    dto.trackingLabel
            )
        }
    }

}
