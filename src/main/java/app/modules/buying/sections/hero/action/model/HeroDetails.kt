package app.modules.buying.sections.hero.action.model

import app.platform.shared.modules.ui.view.sections.header.badge.HeaderBadge
import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData
import java.io.Serializable

// Only buyingmodule's editorial.listing.StockListingItem builds one.
/** The hero gallery of a listing card: its images in order and the badge shown over them. */
class HeroDetails(
    val listingBadge: HeaderBadge?,
    val images: List<SingleImageViewData>?
) : Serializable
