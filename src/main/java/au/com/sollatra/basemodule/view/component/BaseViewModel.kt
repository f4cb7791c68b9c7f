package au.com.sollatra.basemodule.view.component

import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/**
 * Base of a section view's view model (the dealer cell): the section's view data, the colour the view paints behind
 * the section, and the tracker its taps are reported through.
 */
open class BaseViewModel @JvmOverloads constructor(
    open val sectionViewData: SectionViewData? = null,
    val adapter: Tracker = Tracker()
) {
    var backgroundColor: Int? = null
}
