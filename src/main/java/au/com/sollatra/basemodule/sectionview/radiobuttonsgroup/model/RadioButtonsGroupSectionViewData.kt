package au.com.sollatra.basemodule.sectionview.radiobuttonsgroup.model

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/** A section of radio buttons (sectionType "radioButtonsGroup"): a title over its options. */
class RadioButtonsGroupSectionViewData(
    val title: String? = null,
    val radioButtons: List<RadioButtonsViewData>? = null
) : SectionViewData() {
    override var sectionType: String? = "radioButtonsGroup"
}
