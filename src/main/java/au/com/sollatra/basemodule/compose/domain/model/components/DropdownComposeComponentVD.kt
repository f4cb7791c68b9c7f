package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import com.newrelic.agent.android.instrumentation.Instrumented
import componentstyle.ComponentStyleParams

/**
 * A drop-down form control (a "melreTra" select): its label and prompt, the options, the option picked
 * (selectedValue, submitted under submitKey), the texts shown when a typed filter matches nothing or the value
 * is invalid, and the validators. The drop-down component sets onOptionsChange and onValidateField while it is
 * shown.
 */
@Instrumented
class DropdownComposeComponentVD(
    var label: String? = null,
    var selectText: String? = null,
    var invalidItemText: String? = null,
    var noMatchText: String? = null,
    var options: List<DropdownOptionsComposeComponentVD?>? = null,
    var validators: List<ValidatorItem?>? = null,
    var submitKey: String = "",
    var placeholder: String? = null,
    var errorMessage: String? = null,
    var noMatchesMessage: String? = null,
    var valueBackup: String? = null,
    var finalOption: Boolean = false,
    var value: String? = null,
    var selectedValue: String? = null,
    var isReadOnly: Boolean? = null,
    var showLabel: Boolean = true,
    var showTitle: Boolean = true,
    var dialogStylingId: String? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
) : ComposeComponentVD() {

    /** Called with the new options when a dependent list reloads them (set by the drop-down component). */
    @Transient
    var onOptionsChange: ((List<DropdownOptionsComposeComponentVD?>) -> Unit)? = null
}
