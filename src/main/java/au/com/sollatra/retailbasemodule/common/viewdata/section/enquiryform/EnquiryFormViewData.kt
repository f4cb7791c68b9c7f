package au.com.sollatra.retailbasemodule.common.viewdata.section.enquiryform

import au.com.sollatra.basemodule.common.viewdata.action.showContact.DoneActionVD
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * An enquiry form page: its title, its sections (the fields), and the button that sends it (its
 * label, its action and the action's type); key names the form.
 */
@Instrumented
open class EnquiryFormViewData(
    val title: String? = null,
    val sections: List<SectionViewData>? = null,
    val buttonLabel: String? = null,
    val buttonAction: DoneActionVD? = null,
    val actionName: String? = null,
    val key: String? = null
) : Serializable {
    /** The send button, as the compose form names it. */
    val doneAction: DoneActionVD? get() = buttonAction
}
