package au.com.sollatra.buyingmodule.ui.stock.listing.model

import listing.ListItem

/** A valuation row of the results ("What's my car worth?"): its [title], opened by [path]. */
class ValuationItemViewData(
    override val networkId: String? = null,
    override val silo: String? = "valuation",
    val title: String? = null,
    val path: String? = null
) : ListItem()
