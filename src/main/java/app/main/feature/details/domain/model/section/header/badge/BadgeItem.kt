package app.main.feature.details.domain.model.section.header.badge

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD

// Used by app/header/view/HeaderSectionView.
/** One badge of a detail header: a badge (its text on its colour) whose tap runs its action. */
class BadgeItem(
    text: String? = null,
    color: String? = null,
    action: ActionViewData? = null
) : BadgesVD(text = text, color = color, action = action)
