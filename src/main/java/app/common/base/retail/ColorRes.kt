package app.common.base.retail

import au.com.sollatra.R

// Only the enquiry form uses it.
/** The colour resources of the listing detail's enquiry form (its field tooltips). */
object ColorRes {
    val tooltip_color = R.color.enquiry_tooltip_color
}
