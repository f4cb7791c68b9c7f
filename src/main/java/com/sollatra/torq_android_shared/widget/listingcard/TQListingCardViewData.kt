/*
 * Models a listing card whose constructor slots hold child view data for the banner, title,
 * details, seller and price areas, along with an action, gallery, media count badge and buttons.
 * childSelection exposes a fixed, ordered subset of these slots, while saveItemAction searches the
 * title subtree with ViewTreeWalker to find the save button's action.
 */
package com.sollatra.torq_android_shared.widget.listingcard

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.mediacountbadge.TQMediaCountBadgeViewData
import com.sollatra.torq_android_shared.widget.iconbutton.TQIconButtonViewData
import com.sollatra.torq_android_shared.widget.listing.TQInlineCarouselViewData
import java.util.UUID
import viewtree.ViewTreeWalker

/**
 * Only type goes to the base constructor; the id and fieldId overrides declared here supply those
 * values, and id defaults to a new random UUID string for each card.
 */
class TQListingCardViewData(
    override var id: String = UUID.randomUUID().toString(),
    override val fieldId: String? = null,
    type: String? = "ListingCard",
    val actionViewData: TQActionViewData? = null,
    val galleryVD: TQInlineCarouselViewData? = null,
    val bannerVD: TQTypeBase? = null,
    val mediaCountBadgeVD: TQMediaCountBadgeViewData? = null,
    val title: TQTypeBase? = null,
    val keyDetailsVD: TQTypeBase? = null,
    val keyDetailsTexts: List<String> = emptyList(),
    val sellerDetails: TQTypeBase? = null,
    val price: TQTypeBase? = null,
    val priceInfo: TQTypeBase? = null,
    private var isSaved: Boolean? = null,
    val priceBadge: TQTypeBase? = null,
    val badge: TQTypeBase? = null,
    val sellerTitle: TQTypeBase? = null,
    val sellerSubtitle: TQTypeBase? = null,
    val sellerSubtitleIconName: String? = null,
    val priceBannerVD: TQTypeBase? = null,
    val ctasButtons: List<TQButtonViewData>? = null,
) : TQListingCardBaseViewData(type) {

    private var saveItemActionViewData: TQActionViewData? = null
    /**
     * Not a constructor parameter, so it must be assigned after the card is built; it starts as
     * false.
     */
    var useTabletDesign: Boolean = false

    // Action of the "saved-items" icon button found in the title's element tree
    val saveItemAction: TQActionViewData?
        get() {
            // Computed on every read rather than cached, so each access walks the title subtree
            // again.
            var saveItemAction: TQActionViewData? = null
            ViewTreeWalker.traverse(title) { treeElement ->
                if (treeElement is TQIconButtonViewData && treeElement.fieldId == "saved-items" && treeElement.action != null) {
                    // A later match overwrites an earlier one, so when several icon buttons
                    // qualify, the one the traversal visits last is returned; no match gives null.
                    saveItemAction = treeElement.action
                }
            }
            return saveItemAction
        }

    /**
     * List order sets child order. galleryVD, mediaCountBadgeVD, actionViewData and ctasButtons are
     * not part of this selection.
     */
    override val childSelection: ChildSelection?
        get() = ChildSelection.Many(
            listOfNotNull(
                bannerVD,
                title,
                keyDetailsVD,
                sellerDetails,
                price,
                priceInfo,
                priceBadge,
                badge,
                sellerTitle,
                sellerSubtitle,
                priceBannerVD,
            )
        )

}
