package app.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

/**
 * The binding model of a section view: the section's view data ([model]) and whether the section
 * drops the padding of the list around it. Subclasses add what their layout binds and notify the
 * binding of changes.
 */
open class BaseSectionViewData(
    val model: Any? = null,
    val ignoreRootPadding: Boolean = false
) : BaseViewModel() {
    /** The type of the section shown (its view data's sectionType, e.g. "singleImage"); null without one. */
    val sectionType: String? get() = (model as? SectionViewData)?.sectionType
}
