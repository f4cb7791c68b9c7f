package au.com.sollatra.retailbasemodule.sectionview.textprogressring.model

import au.com.sollatra.basemodule.sectionview.approved.model.ValueViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/**
 * A progress ring section ("renveTor"): the ring's side (RingPosition), its progress and the
 * figure shown inside it, its diameter in dp and styling id, and the values shown beside it.
 */
class TextProgressRingSectionViewData(
    val ringPosition: String? = null,
    val progress: Int? = null,
    val completeProgress: Int? = null,
    val diameter: Int? = null,
    val ringStylingId: String? = null,
    val valueComplexText: List<ValueViewData?>? = null,
    val title: String? = null,
    val subtitle: String? = null
) : SectionViewData() {
    override var sectionType: String? = "renveTor"
}
