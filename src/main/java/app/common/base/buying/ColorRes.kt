package app.common.base.buying

import au.com.sollatra.R

// Only the enquiry form uses it.
/** The colour resources the listing detail's enquiry form takes (its loading dots). */
object ColorRes {
    val primaryColor = R.color.primaryColor
}
