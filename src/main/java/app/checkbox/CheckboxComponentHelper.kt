package app.checkbox

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.CheckBoxComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD

/**
 * The GlobalSell form's checkbox: a check box control's view data drawn in the GlobalSell check-box
 * style; any other component, or none, draws nothing. onCheckBoxValueChange gets the value and
 * whether it passed the control's validators.
 */
class CheckboxComponentHelper {
    companion object {
        @Composable
        fun CheckboxComponent(data: ComposeComponentVD?, onCheckBoxValueChange: ((String, Boolean) -> Unit)?) {
            if (data is CheckBoxComponentVD) {
                data.composeComponentStyle = StylingWidgetID.GLOBAL_SELL.checkBoxStyle(data.stylingId)
                CheckBoxComponent(data, onCheckBoxValueChange)
            }
        }
    }
}
