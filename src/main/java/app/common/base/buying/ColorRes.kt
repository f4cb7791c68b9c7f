package app.common.base.buying

import au.com.sollatra.R

// Written by buying-stock2 for stock/detail's enquiry form (no owner: absent from the whole tree, only the enquiry form uses it).
/** The colour resources the listing detail's enquiry form takes (its loading dots). */
object ColorRes {
    val primaryColor = R.color.primaryColor
}
