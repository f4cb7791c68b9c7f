package app.platform.shared.modules.widgets.ads

/**
 * A custom-rendering ad slot placed among listing cards: the slot's ad unit, templates and
 * targeting, and its [position] counted from the first card after the stock cards.
 */
class AdConfig(
    val position: Int,
    val adUnitId: String?,
    val templateIds: List<String>?,
    val targeting: Map<String, String>?
) : au.com.sollatra.retailbasemodule.ads.customrendering.AdConfig(listOfNotNull(adUnitId), templateIds, targeting)
