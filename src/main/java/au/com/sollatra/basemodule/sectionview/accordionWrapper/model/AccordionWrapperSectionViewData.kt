package au.com.sollatra.basemodule.sectionview.accordionWrapper.model

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/**
 * An "accordionWrapper" section of an enquiry form: a title that opens and closes the sections it
 * wraps (items), closed unless expanded.
 */
open class AccordionWrapperSectionViewData(
    override var sectionType: String? = "accordionWrapper",
    val title: String? = null,
    var items: List<SectionViewData>? = null,
    var expanded: Boolean = false,
) : SectionViewData()
