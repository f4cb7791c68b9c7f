package globalsell.ui.switchcontrol

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.SwitchControlComponentVD

/**
 * The yes/no switch as the GlobalSell component manager draws it: a SwitchControlComponentVD, its
 * choice and validity reported to onInput and its actions to onAction. Other view data draw nothing.
 */
object SwitchControlComponentHelper {

    @Composable
    fun SwitchControlComponent(
        data: ComposeComponentVD?,
        onInput: (checked: Boolean, isValid: Boolean) -> Unit,
        onAction: ((ActionViewData?) -> Unit)?,
    ) {
        if (data is SwitchControlComponentVD) {
            globalsell.ui.switchcontrol.SwitchControlComponent(componentVD = data, onChanged = onInput, onAction = { action -> onAction?.invoke(action) })
        }
    }
}
