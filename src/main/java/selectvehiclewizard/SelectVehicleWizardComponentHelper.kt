/*
 * Renders the wizard step as a full-width Compose column: a styled heading when one is present,
 * then one tappable row per option with a divider under it. The styles come from the step's
 * styling id.
 */
package selectvehiclewizard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.SelectVehicleWizardComponentVD
import au.com.sollatra.globalsellmodule.ui.components.selectVehicleWizard.style.SelectVehicleWizardStyle

/**
 * The sell flow's select-vehicle wizard step as the GlobalSell component manager draws it: the step's
 * heading over one row per option; tapping a row hands the option's action to onAction. Other view
 * data draw nothing.
 */
object SelectVehicleWizardComponentHelper {

    @Composable
    fun SelectVehicleWizardComponent(data: ComposeComponentVD?, onAction: ((ActionViewData?) -> Unit)?) {
        // Any other component type, and null, returns early and draws nothing.
        if (data !is SelectVehicleWizardComponentVD) return
        val style = SelectVehicleWizardStyle(data.stylingId)
        // Stores the style on the view data itself, so each recomposition replaces it with a new
        // instance built from the same styling id.
        data.composeComponentStyle = style
        Column(modifier = Modifier.fillMaxWidth()) {
            data.heading?.let {
                Text(text = it, style = style.getTitleTextStyle(), modifier = Modifier.padding(16.dp))
            }
            // A null option list draws only the heading. A null label shows as empty text, but the
            // row can still be tapped.
            data.options.orEmpty().forEach { option ->
                Text(
                    text = option.label.orEmpty(),
                    style = style.getPrimaryTextStyle(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onAction?.invoke(option.action) }
                        .padding(16.dp),
                )
                // A divider follows every row, the last one included.
                Divider()
            }
        }
    }
}
