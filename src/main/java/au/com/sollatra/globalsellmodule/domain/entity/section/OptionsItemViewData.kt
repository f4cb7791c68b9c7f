package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData

/**
 * The view data which represents a [SectionViewData]
 */
open class OptionsItemViewData(
    open val label: String? = null,
    open val action: GlobalSellActionViewData? = null
) : SectionViewData()
