package app.core.ui.main.inhouse.ads.viewmodel

import inhouse.ads.model.InHouseAdsModel

// Used by inhouse/ads/view/InHouseAdsView.
/**
 * The in-house ads section as its view shows it: the section's title (shown when showTitle and it has
 * one) and one card per ad entry.
 */
class InHouseAdsViewModel(val model: InHouseAdsModel?, private val showTitle: Boolean) {

    val items: List<InHouseAdsItemViewModel> = model?.entries.orEmpty().map { InHouseAdsItemViewModel(it) }

    val title: String? get() = model?.title

    val isTitleVisible: Boolean get() = showTitle && !title.isNullOrEmpty()
}
