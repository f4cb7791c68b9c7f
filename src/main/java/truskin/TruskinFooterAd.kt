package truskin

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

/**
 * The sticky footer ad of the results: its texts, picture, link button (opening [externalUrl],
 * or else running [action]), the third-party impression URL it reports when shown, and its
 * background colour (a hex string).
 */
class TruskinFooterAd(
    val title: String? = null,
    val subtitle: String? = null,
    val imageUrl: String? = null,
    val buttonText: String? = null,
    val externalUrl: String? = null,
    val action: ActionViewData? = null,
    val impressionUrl: String? = null,
    val backgroundColor: String? = null
)

/** A section that carries a sticky footer ad (the custom-rendering ad of the results page). */
interface TruskinFooterSource {
    fun getFooterAd(): TruskinFooterAd?
}
