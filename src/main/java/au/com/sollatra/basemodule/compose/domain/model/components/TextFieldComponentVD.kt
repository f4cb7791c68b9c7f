package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import com.newrelic.agent.android.instrumentation.Instrumented
import componentstyle.ComponentStyleParams

/**
 * A form text field as the form mappers build it (text box, text area, post code): its label, hint and value,
 * the validators run on it, the keyboard it asks for, a unit shown before or after the text (unitPosition
 * left/right), the size of the control in its group and, for a text area, its rows and length cap. The field
 * component sets onValidateField while it is shown, so the form can validate every field on submit.
 */
@Instrumented
class TextFieldComponentVD(
    var label: String? = null,
    var placeholder: String? = null,
    var value: String = "",
    var validators: List<ValidatorItem?>? = null,
    var keyboardType: String? = null,
    var type: String? = null,
    var textFieldType: String? = null,
    var unitPosition: String? = null,
    var unit: String? = null,
    var unitText: String? = null,
    var unitWeight: Float? = null,
    var showHelpLink: Boolean = false,
    var isNonEditable: Boolean = false,
    var isRequired: Boolean = false,
    var additionalDescription: String? = null,
    var secondaryLabel: String? = null,
    var textAreaRows: Int? = null,
    var lines: Int? = null,
    var maxLength: Int? = null,
    var controlSize: String? = null,
    var errorText: String? = null,
    var message: String? = null,
    var prefix: String? = null,
    var characters: String? = null,
    var inputText: String? = null,
    var isNumericNumber: Boolean = false,
    var weight: Float? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
) : ComposeComponentVD() {

    /** The value the field was mapped with, before the user typed. */
    val initialValue: String = value

    /** A text area shows its rows; a single field one line. */
    var maxLines: Int? = textAreaRows

    /** The location search a searchable field's dialog requests (url + '/' + the typed text). */
    var url: String? = null

    val isReadOnly: Boolean
        get() = isNonEditable

    val nonEditable: Boolean
        get() = isNonEditable
}
