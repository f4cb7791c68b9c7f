package app.main.feature.details.domain.model.section.header

import app.main.feature.details.domain.model.section.header.badge.BadgeItem
import app.main.feature.details.domain.model.section.header.color.ColorInfo
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.listing.tracking.ListingItem
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

// Used by app/header/view/HeaderSectionView.
/**
 * A detail page's header section: its texts (title, subtitle, price, detail, info, caption), the badges on the
 * left and the images on the right, the colour of the detail text's chip, the action of a tap on the title and
 * the ad slot shown below it.
 */
class HeaderData(
    val title: String? = null,
    val subtitle: String? = null,
    val price: String? = null,
    val detail: String? = null,
    val info: String? = null,
    val caption: String? = null,
    val badges: List<BadgeItem?>? = null,
    val images: List<String?>? = null,
    val colorInfo: ColorInfo? = null,
    val action: ActionViewData? = null,
    val adSection: ListingItem? = null
) : SectionViewData("header")
