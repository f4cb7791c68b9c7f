package app.common.base.retail

import au.com.sollatra.R

// Written by buying-stock2 for stock/detail's enquiry form (no owner: absent from the whole tree, only the enquiry form uses it).
/** The colour resources of the listing detail's enquiry form (its field tooltips). */
object ColorRes {
    val tooltip_color = R.color.enquiry_tooltip_color
}
