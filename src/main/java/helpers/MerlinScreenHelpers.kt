package helpers

import au.com.sollatra.buyingmodule.ui.merlin.listing.model.MerlinStockListingViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.iconbutton.TQIconButtonViewData
import com.sollatra.torq_android_shared.widget.listingcard.TQListingCardViewData
import viewtree.ViewTreeWalker

/** Whether the partial holds something that acts: a button with an action in its bars or its content. */
fun TQPartialViewData.hasActions(): Boolean {
    var found = false
    val visit: (TQTypeBase) -> Unit = { element ->
        if ((element as? TQButtonViewData)?.action != null || (element as? TQIconButtonViewData)?.action != null) {
            found = true
        }
    }
    listOfNotNull(topNavBar, content, bottomNavBar).forEach { ViewTreeWalker.traverse(it, visit) }
    return found
}

/** Whether the results hold a card that can be saved (one with a save-item action). */
fun MerlinStockListingViewData.isSaveable(): Boolean =
    cards.orEmpty().any { (it as? TQListingCardViewData)?.saveItemAction != null }
