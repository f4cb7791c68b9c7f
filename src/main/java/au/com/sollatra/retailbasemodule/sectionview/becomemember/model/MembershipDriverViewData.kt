package au.com.sollatra.retailbasemodule.sectionview.becomemember.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/**
 * A section that invites the user to become a member: its heading, its text and the button that
 * starts the membership (buttonText, action).
 */
open class MembershipDriverViewData(
    val title: String? = null,
    val description: String? = null,
    val buttonText: String? = null,
    val action: ActionViewData? = null,
) : SectionViewData()
