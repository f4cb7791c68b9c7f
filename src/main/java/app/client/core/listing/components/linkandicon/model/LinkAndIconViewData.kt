package app.client.core.listing.components.linkandicon.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

/** A link row: its text, the info shown beside it and where a tap goes. */
data class LinkAndIconViewData(
    val title: String? = null,
    val info: String? = null,
    val action: ActionViewData? = null
)
