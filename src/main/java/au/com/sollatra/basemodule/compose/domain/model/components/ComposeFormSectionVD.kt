package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A form field section drawn by a compose component (SectionViewData.composeComponentVD) and the value
 * the user gave (sent when the form is submitted).
 */
@Instrumented
open class ComposeFormSectionVD : SectionViewData() {
    open var value: String? = null

    /** The key the value is submitted under. */
    open val submitKey: String? = null

    /** Whether the value the user gave passed the control's validation. */
    var valid: Boolean = false
}
