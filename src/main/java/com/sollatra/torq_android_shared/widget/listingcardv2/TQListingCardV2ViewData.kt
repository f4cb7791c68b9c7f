/*
 * Holds the view data for a version-two listing card as a set of optional child view data, plus
 * the card type passed to TQListingCardBaseViewData. Two getters derive values from these children
 * on every read, so they reflect any later reassignment of saveButtonVD. saveButtonAction walks
 * the save button's subtree with ViewTreeWalker, and childSelection collects the card's child
 * views for the base type.
 */
package com.sollatra.torq_android_shared.widget.listingcardv2

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.complextext.TQComplexTextViewData
import com.sollatra.torq_android_shared.widget.mediacountbadge.TQMediaCountBadgeViewData
import com.sollatra.torq_android_shared.widget.iconbutton.TQIconButtonViewData
import com.sollatra.torq_android_shared.widget.listing.TQInlineCarouselViewData
import com.sollatra.torq_android_shared.widget.listingcard.TQListingCardBaseViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import viewtree.ViewTreeWalker
import java.util.UUID

/**
 * When no id is given, each instance gets its own random UUID string, so two cards built with
 * default ids differ.
 */
@Instrumented
class TQListingCardV2ViewData(
    type: String = "ListingCard",
    override var id: String = UUID.randomUUID().toString(),
    override val fieldId: String? = null,
    val actionViewData: TQActionViewData? = null,
    val galleryVD: TQInlineCarouselViewData? = null,
    val bannerVD: TQTypeBase? = null,
    val mediaCountBadgeVD: TQMediaCountBadgeViewData? = null,
    val headingVD: TQComplexTextViewData? = null,
    var saveButtonVD: TQTypeBase? = null,
    val keyDetailsVD: TQTypeBase? = null,
    val priceVD: TQComplexTextViewData? = null,
    val priceInfoVD: TQTypeBase? = null,
    val detailsBadgeVD: List<TQTypeBase>? = null,
    val badge: TQTypeBase? = null,
    val locationVD: TQTextViewData? = null,
    val locationIcon: String? = null,
    val priceBannerVD: TQTypeBase? = null,
    val ctasButtons: List<TQButtonViewData>? = null
) : TQListingCardBaseViewData(type) {
    // Action of the icon button found within the save button's view data, if any
    val saveButtonAction: TQActionViewData?
        get() {
            // This stays null when the walk meets no TQIconButtonViewData with a non-null action.
            var action: TQActionViewData? = null
            // Every match overwrites action, so if several icon buttons carry actions, the last
            // one the walk visits wins.
            ViewTreeWalker.traverse(saveButtonVD) { vd ->
                if (vd is TQIconButtonViewData && vd.action != null) action = vd.action!!
            }
            return action
        }

    /**
     * Nulls are dropped, and detail badges follow the single views in list order. A null
     * detailsBadgeVD adds nothing. galleryVD, mediaCountBadgeVD and ctasButtons are not listed here.
     */
    override val childSelection: ChildSelection
        get() = ChildSelection.Many(
            listOfNotNull(
                bannerVD, headingVD, saveButtonVD, keyDetailsVD,
                priceVD, priceInfoVD, badge, locationVD, priceBannerVD
            ) + (detailsBadgeVD ?: emptyList())
        )
}
