package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.globalsellmodule.domain.entity.ErrorMessagesItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.StylePropViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A multi-line text field of a sell form: its label and placeholder, the text typed so far (value,
 * sent when the form is submitted), the help text under it, its validators and error messages, and
 * the longest text it takes.
 */
@Instrumented
open class FormControlTextAreaSectionViewData(
    override var sectionType: String? = null,
    val label: String? = null,
    val placeholder: String? = null,
    val id: String? = null,
    val groupName: String? = null,
    override var value: String? = null,
    val helpText: String? = null,
    val stylePropViewData: StylePropViewData? = null,
    val errorMessages: List<ErrorMessagesItemViewData>? = null,
    val validators: List<ValidatorItem?>? = null,
    val maxLength: Int? = null
) : ComposeFormSectionVD() {

    /** The help text, as the text field component shows it under the field. */
    val additionalDescription: String?
        get() = helpText
}
