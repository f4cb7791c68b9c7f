package components.textfield

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextFieldComponentVD

/**
 * The text box as the component managers draw it (the GlobalSell manager's TextBox, the HMC manager's
 * Component): a TextFieldComponentVD styled for the widget it sits in, reporting every value and
 * whether it is valid. Any other view data draws nothing.
 */
object TextBoxComponent {

    @Composable
    fun TextBox(widgetId: String?, data: ComposeComponentVD?, onInput: (String, Boolean) -> Unit) {
        if (data is TextFieldComponentVD) {
            data.composeComponentStyle = StylingWidgetID.forId(widgetId).formControlTextBoxStyle(data.stylingId, null)
            TextFieldComponent(componentVD = data, onValueChanged = { value, isValid -> onInput(value.orEmpty(), isValid) })
        }
    }

    @Composable
    fun Component(id: String?, data: ComposeComponentVD?, onTextFieldUpdate: (String, Boolean) -> Unit) =
        TextBox(id, data, onTextFieldUpdate)
}
