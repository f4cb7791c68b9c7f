package au.com.sollatra.basemodule.sectionview.genericbutton.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/** A button section (drawn by its composeComponentVD): the button's action with the status texts shown beside it. */
@Instrumented
class GenericButtonSectionViewData(
    val icon: String? = null,
    val title: String? = null,
    val details: String? = null,
    val statusBackgroundColour: String? = null,
    val statusTextColour: String? = null,
    val button: ActionViewData? = null,
    val tag: String? = null,
    val criticality: String? = null
) : SectionViewData() {

    /** The action the button runs. */
    fun buttonViewData(): ActionViewData? = button
}
