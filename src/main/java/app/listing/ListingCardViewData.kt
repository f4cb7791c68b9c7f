/*
 * Holds the display data for one listing card as a ListItem, overriding its item type, tracking,
 * action and silo. When a card is built with photos but no hero section, the init block creates a
 * hero section from those photos. heroSectionViewData is a var so that init can fill it in.
 */
package app.listing

import listing.ListItem
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType
import au.com.sollatra.retailbasemodule.sectionview.hero.model.HeroSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.hero.model.MediaInfoViewData
import au.com.sollatra.retailbasemodule.sectionview.media.model.MediaViewData
import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData

/**
 * Every parameter has a default, so itemType is ITEM and percentageRatingEditorial is 0 unless
 * given. An empty, non-null photos list still builds a hero section, one with no items.
 */
class ListingCardViewData(
    override val itemType: ResultItemType? = ResultItemType.ITEM,
    override val networkId: String? = null,
    val headline: String? = null,
    val subHeading: String? = null,
    val dateAvailable: String? = null,
    val photos: ArrayList<String>? = null,
    val listingType: String? = null,
    val badge: BadgesVD? = null,
    val category: BadgesVD? = null,
    override val viewTrackingUrl: String? = null,
    override val trackingData: TrackingViewData? = null,
    override val clickTrackingUrl: String? = null,
    val mediaViewData: MediaViewData? = null,
    private val mediaInfoViewData: MediaInfoViewData? = null,
    var heroSectionViewData: HeroSectionViewData? = null,
    val percentageRatingEditorial: Int = 0,
    val authorName: String? = null,
    val authorImageUrl: String? = null,
    val defaultAuthorImageUrl: String? = null,
    val brandPresentedByLabel: String? = null,
    val brandSponsorLogoImageUrl: String? = null,
    val title: String? = null,
    private val stockIndexToInsertOnListingV1: Int? = null,
    override val action: ActionViewData? = null,
    override val silo: String? = null,
) : ListItem() {

    init {
        // Without a hero section, build one from the listing photos
        if (heroSectionViewData == null && photos != null) {
            // Photo order is kept: ["a", "b"] yields two single-image items in that order, each
            // with no action and a 1.5 aspect ratio. mediaInfoViewData is read only here, so it is
            // ignored when a hero section is passed in.
            heroSectionViewData = HeroSectionViewData(
                items = photos?.map { url ->
                    SingleImageViewData("singleImage", action = null, imageUrl = url, aspectRatio = 1.5)
                },
                mediaInfo = mediaInfoViewData,
            )
        }
    }

}
