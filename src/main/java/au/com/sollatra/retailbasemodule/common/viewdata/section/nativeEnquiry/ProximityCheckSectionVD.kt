package au.com.sollatra.retailbasemodule.common.viewdata.section.nativeEnquiry

import au.com.sollatra.basemodule.common.viewdata.action.showContact.DoneActionVD
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/** The distance check of an enquiry answer: the dialog's title and text, and the button that confirms and sends again. */
@Instrumented
class ProximityCheckSectionVD(
    val title: String? = null,
    val text: String? = null,
    val button: DoneActionVD? = null
) : SectionViewData()
