package app.core.ui.main.inhouse.ads.viewmodel

import android.view.ViewGroup
import app.ui.common.AdSectionLoader
import inhouse.ads.model.InHouseAdsModel

// Used by inhouse/ads/view/InHouseAdsView.
/**
 * One in-house ad card: its entry's texts and action. refresh() is called when the card's page is the
 * one shown: the impressions of the entry's listings are sent (once each) from the card's view.
 */
class InHouseAdsItemViewModel(val entry: InHouseAdsModel.AdEntry) {

    private var cardView: ViewGroup? = null

    /** The card's view while a holder shows this item. */
    fun attach(view: ViewGroup?) {
        cardView = view
    }

    fun refresh() {
        AdSectionLoader().trackImpressions(cardView, entry.items)
    }
}
