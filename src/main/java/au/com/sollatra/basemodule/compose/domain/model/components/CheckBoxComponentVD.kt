package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import com.newrelic.agent.android.instrumentation.Instrumented
import componentstyle.ComponentStyleParams

/**
 * A check box form control: its label (or a rich label made of text runs, values), whether it is ticked, and
 * the validators (a required box must be ticked). The check box component sets onValidateField while shown.
 */
@Instrumented
class CheckBoxComponentVD(
    var label: String? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var checked: Boolean? = false,
    textValueVDs: List<TextValueComponentVD>? = null,
    var validators: List<ValidatorItem?>? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
) : ComposeComponentVD() {

    /** The rich label: text runs drawn as one text. */
    var values: List<TextValueComponentVD>? = textValueVDs
}
