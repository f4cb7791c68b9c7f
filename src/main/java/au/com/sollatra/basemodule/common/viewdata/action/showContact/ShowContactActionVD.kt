/*
 * Holds the sections, title and done action for showing contact details.
 */
package au.com.sollatra.basemodule.common.viewdata.action.showContact

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/**
 * actionType is overridden here, so the base constructor takes no arguments; sections can be
 * reassigned later.
 */
open class ShowContactActionVD(
    override val actionType: String?= null,
    var sections: List<SectionViewData>? = null,
    val done: DoneActionVD? = null,
    val title: String? = null
) : ActionViewData()
