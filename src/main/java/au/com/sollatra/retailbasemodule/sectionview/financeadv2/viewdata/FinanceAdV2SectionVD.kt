package au.com.sollatra.retailbasemodule.sectionview.financeadv2.viewdata

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

// Only the domestic enquiry dialog's finance card shows it.
/**
 * A finance ad section ("financeAdV2", the view side of FinanceAdV2SectionData): its title, subtitle, the
 * sponsor's logo, its points, its disclosure, and its button's action (primary) with the disclosure's link (secondary).
 */
class FinanceAdV2SectionVD(
    val title: String? = null,
    val subtitle: String? = null,
    val sponsoredLogoUrl: String? = null,
    val items: List<String>? = null,
    val disclosure: String? = null,
    val buttonLabel: String? = null,
    val primaryAction: ActionViewData? = null,
    val secondaryAction: ActionViewData? = null
) : SectionViewData() {
    init {
        sectionType = "financeAdV2"
    }
}
