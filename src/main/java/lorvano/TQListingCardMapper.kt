/*
 * Converts listing card data into one of two view data shapes. When details badges, a save button
 * and a heading are all present, it builds TQListingCardV2ViewData; otherwise it builds
 * TQListingCardViewData from a different set of fields. Nested parts are mapped by a child mapper
 * set through setItemMapper. Actions, the gallery, the media-count badge and call-to-action
 * buttons go through the injected mappers. Without a child mapper, every nested child maps to
 * null, including the gallery children, because map hands the same child mapper to the gallery
 * mapper.
 */
package lorvano

import app.button.mapper.ButtonMapper
import com.sollatra.torq_android_shared.api.model.listing.TQListingCardData
import com.sollatra.torq_android_shared.domain.mapper.listingcard.TQExpandedViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.complextext.TQComplexTextViewData
import com.sollatra.torq_android_shared.widget.icons.TQIconDrawableSize
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData
import com.sollatra.torq_android_shared.widget.listingcard.TQListingCardBaseViewData
import com.sollatra.torq_android_shared.widget.listingcard.TQListingCardViewData
import com.sollatra.torq_android_shared.widget.listingcardv2.TQListingCardV2ViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import app.mapper.mediacountbadge.MediaCountBadgeMapper
import app.layout.LayoutTranslator
import app.torqactions.ActionViewDataMapper
import app.viewmapper.ChildDataMapper
import java.util.UUID

class TQListingCardMapper(
    private val actionMapper: ActionViewDataMapper,
    private val galleryMapper: TQInlineCarouselMapper,
    private val mediaCountBadgeMapper: MediaCountBadgeMapper,
    private val buttonMapper: ButtonMapper,
) {

    /**
     * This field is handed to galleryMapper on every map call, so the gallery always uses the
     * card's current child mapper.
     */
    private var itemMapper: ChildDataMapper? = null

    /**
     * A null input returns null, and no mapper is touched.
     */
    fun map(data: TQListingCardData?): TQListingCardBaseViewData? {
        return data?.let {
            // This runs before either branch, so gallery children in both card shapes use the
            // current child mapper. Any child mapper set on the gallery mapper elsewhere is
            // overwritten here.
            galleryMapper.setItemMapper(itemMapper)

            // All three fields must be non-null to choose the V2 card. For example, data with a
            // heading and a save button but no details badges falls through to the older card
            // shape.
            if (it.detailsBadges != null && it.saveButton != null && it.heading != null) {
                val saveButton = itemMapper?.mapChild(data.saveButton)
                // Badges that the child mapper turns into null are dropped from the list.
                val detailsBadges = it.detailsBadges.mapNotNull { child -> itemMapper?.mapChild(child) }
                val heading = itemMapper?.mapChild(data.heading)
                val keyDetailsData = itemMapper?.mapChild(data.keyDetailsData)
                // A price that does not map to complex text becomes null rather than failing. The
                // seller subtitle below is treated the same way and must map to plain text view
                // data.
                val priceViewData = itemMapper?.mapChild(data.price) as? TQComplexTextViewData
                val priceInfo = itemMapper?.mapChild(data.priceInfo)
                // A null ctas list gives null buttons. Buttons that the button mapper returns null
                // for are dropped.
                val ctasData = data.ctas?.mapNotNull { button -> buttonMapper.map(button) }
                val badge = itemMapper?.mapChild(data.badge)
                val sellerSubtitleViewData = itemMapper?.mapChild(data.sellerSubtitle) as? TQTextViewData
                val sellerSubtitleIconName = data.sellerSubtitleIconName
                val priceBanner = itemMapper?.mapChild(data.priceBanner)

                // A missing type falls back to ListingCard here, while the older card keeps a null
                // type. A missing id is replaced by a random UUID in both shapes, so the same data
                // mapped twice gets two different ids.
                TQListingCardV2ViewData(
                        type = it.type ?: "ListingCard",
                        id = it.id ?: UUID.randomUUID().toString(),
                        actionViewData = actionMapper.mapAction(it.actionViewData),
                        galleryVD = galleryMapper.map(it.galleryData),
                        bannerVD = itemMapper?.mapChild(it.banner),
                        mediaCountBadgeVD = mediaCountBadgeMapper.toViewData(it.mediaCountBadgeData),
                        // The heading is used directly or unwrapped from an expanded view
                        headingVD = when (heading) {
                            is TQComplexTextViewData -> heading
                            is TQExpandedViewData -> (heading.child as? TQComplexTextViewData)
                            else -> null
                        },
                        saveButtonVD = saveButton,
                        keyDetailsVD = keyDetailsData?.also {
                            // Each view that LayoutTranslator.forEachView visits in the mapped key
                            // details is passed to the lambda. Because also returns the same
                            // object, keyDetailsVD holds the changed view.
                            LayoutTranslator.forEachView(
                                it,
                                { item: TQTypeBase ->
                                    // Icons in the key details are shown at size 16
                                    if (item is TQIconViewData) {
                                        // The icon view data is changed in place, not copied.
                                        item.drawableSize = TQIconDrawableSize.SIZE16
                                    }
                                }
                            )
                        },
                        priceVD = priceViewData,
                        priceInfoVD = priceInfo,
                        detailsBadgeVD = detailsBadges,
                        ctasButtons = ctasData,
                        badge = badge,
                        locationVD = sellerSubtitleViewData,
                        locationIcon = sellerSubtitleIconName,
                        priceBannerVD = priceBanner,
                )
            } else {
                // The fallback card maps the title, seller details, seller title and price badge,
                // none of which the V2 card reads. It copies isSaved, and keyDetailsTexts defaults
                // to an empty list. Price and seller subtitle are kept as whatever the child
                // mapper returns, with no type check.
                TQListingCardViewData(
                        id = it.id ?: UUID.randomUUID().toString(),
                        type = it.type,
                        actionViewData = actionMapper.mapAction(it.actionViewData),
                        galleryVD = galleryMapper.map(it.galleryData),
                        bannerVD = itemMapper?.mapChild(it.banner),
                        mediaCountBadgeVD = mediaCountBadgeMapper.toViewData(it.mediaCountBadgeData),
                        title = itemMapper?.mapChild(it.titleData),
                        keyDetailsVD = itemMapper?.mapChild(it.keyDetailsData),
                        keyDetailsTexts = it.keyDetailsTexts.orEmpty(),
                        sellerDetails = itemMapper?.mapChild(it.sellerDetails),
                        price = itemMapper?.mapChild(it.price),
                        priceInfo = itemMapper?.mapChild(it.priceInfo),
                        isSaved = it.isSaved,
                        priceBadge = itemMapper?.mapChild(it.priceBadge),
                        badge = itemMapper?.mapChild(it.badge),
                        sellerTitle = itemMapper?.mapChild(it.sellerTitle),
                        sellerSubtitle = itemMapper?.mapChild(it.sellerSubtitle),
                        sellerSubtitleIconName = it.sellerSubtitleIconName,
                        priceBannerVD = itemMapper?.mapChild(it.priceBanner),
                        ctasButtons = it.ctas?.mapNotNull { button -> buttonMapper.map(button) }
                )
            }
    }}

    fun setItemMapper(mapper: ChildDataMapper?) {
        itemMapper = mapper
    }

}
