package au.com.sollatra.buyingmodule.ui.editorial.listing

import app.platform.shared.modules.ui.view.sections.header.badge.HeaderBadge
import app.platform.shared.modules.widgets.gallery.viewdata.ListingPhotos
import app.platform.shared.modules.widgets.hero.mapper.HeroViewData
import app.platform.shared.modules.widgets.hero.mapper.MediaInfoViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingItemType

/**
 * An editorial card of the results as the listing mapper names its parts: the dealership is the
 * card's title, the model and variant its subtitle, the disclaimer its description, the editorial
 * and new/used badges its two badges, the photos its images (its hero is built from them). The
 * card's id is also its network id. The scored label, media type, media counts and hero video that
 * the answer carries have no place on this card.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun StockListingItem(
    dealership: String?,
    modelVariant: String?,
    price: String?,
    scoredLabel: String?,
    media: List<String>?,
    disclaimer: String?,
    editorialBadge: HeaderBadge?,
    newUsedBadge: HeaderBadge?,
    mediaType: String?,
    id: String?,
    photos: ListingPhotos?,
    mediaInfo: MediaInfoViewData?,
    hero: HeroViewData?
): StockListingItem = StockListingItem(
    ListingItemType.ITEM, id, dealership, modelVariant, price, media?.let { ArrayList(it) }, disclaimer,
    editorialBadge, newUsedBadge, null, null, id, photos, null, null
)
