/*
 * Passes optional benefits section data to the base section and also exposes it as section.
 */
package ui.benefits

import au.com.sollatra.retailbasemodule.common.viewdata.tabbedlist.sections.beneficts.BenefictsSectionVD
import app.section.BaseSectionViewData

class BenefitsSectionViewModel @JvmOverloads constructor(
    vd: BenefictsSectionVD? = null
) : BaseSectionViewData(vd) {

    val section = vd
}
