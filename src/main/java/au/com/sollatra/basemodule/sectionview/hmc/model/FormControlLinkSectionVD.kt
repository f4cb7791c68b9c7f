package au.com.sollatra.basemodule.sectionview.hmc.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/** A help-me-choose form link (as FormControlLinkSectionMapper maps it): its id, the action a tap runs, its left icon. */
class FormControlLinkSectionVD(
    override var sectionType: String? = null,
    val id: String? = null,
    val action: ActionViewData? = null,
    val iconLeft: String? = null
) : SectionViewData()
