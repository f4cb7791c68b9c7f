/*
 * Models a badge section with its text, styling, icon, optional action, price details and logo,
 * built as a SectionViewData that overrides sectionType.
 */
package au.com.sollatra.basemodule.common.viewdata.badges

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.style.StyleViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/**
 * The open members let subclasses override type, text, badgeStyle, iconImageUrl and action; value
 * and iconStyle are private and so hidden outside this class, and every field defaults to null.
 */
open class BadgesVD(
        override var sectionType: String? = null,
        open val type: String? = null,
        open val text: String? = null,
        private val value: String? = null,
        open val badgeStyle: StyleViewData? = null,
        private val iconStyle: StyleViewData? = null,
        val color: String? = null,
        open val iconImageUrl: String? = null,
        open var action: ActionViewData? = null,
        val suffix: String? = null,
        val price: String? = null,
        val logo: LogoVD? = null,
        val secondaryText: String? = null,
        val stylingId: String? = null
) : SectionViewData()
