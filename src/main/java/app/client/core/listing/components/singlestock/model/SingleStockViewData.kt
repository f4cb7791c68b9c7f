package app.client.core.listing.components.singlestock.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

/** One listing shown on its own: its title, price, the info beside it and where a tap goes. */
data class SingleStockViewData(
    val title: String? = null,
    val price: String? = null,
    val info: String? = null,
    val action: ActionViewData? = null
)
