package au.com.sollatra.basemodule.common.viewdata.action.showContact

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/** The button that completes a contact form: its label and what it does. */
@Instrumented
data class DoneActionVD(
    val label: String? = null,
    val action: ActionViewData? = null
) : Serializable {
    /** The label, as the compose forms name it. */
    val text: String? get() = label
}
