/*
 * Renders an alert only when the generic component data is an AlertTextComponentVD. It first sets
 * the data's compose style from the text-icon's styling id, then hands the data to
 * AlertTextComponent, which reads that style.
 */
package globalsell.alerttext

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextIconComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.AlertTextComponentVD
import au.com.sollatra.globalsellmodule.ui.components.alertText.style.AlertTextComponentStyle

/** The alert's style is named by its text-icon's styling id. */
private val TextIconComponentVD.style get() = stylingId

class AlertTextComponentHelper {
    companion object{
        @Composable
        fun GetAlertText(data: ComposeComponentVD?, clickAction: ((ActionViewData?) -> Unit)?) {
            // Null or any other component type renders nothing.
            if (data is AlertTextComponentVD) {
                // Replaces the style on every composition; a null text-icon gives a style built
                // from null.
                data.composeComponentStyle = AlertTextComponentStyle(data.textIcon?.style)

                AlertTextComponent(componentVD = data, clickAction)
            }
        }
    }
}
