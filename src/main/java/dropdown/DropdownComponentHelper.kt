package dropdown

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.DropdownComposeComponentVD

/**
 * The drop-down (Dropdown) control as the HMC component manager draws it: styled for the widget
 * [id], each chosen value and its validity handed to [onTextFieldUpdate]. The control raises no
 * action of its own, so [onAction] is not called. Any other view data draws nothing.
 */
object DropdownComponent {

    @Composable
    fun Component(
        id: String?,
        vd: ComposeComponentVD?,
        onTextFieldUpdate: (String, Boolean) -> Unit,
        onAction: ((ActionViewData) -> Unit)?,
    ) {
        if (vd !is DropdownComposeComponentVD) return
        vd.composeComponentStyle = StylingWidgetID.forId(id).dropdownComponent()
        DropdownComponent(vd, onTextFieldUpdate)
    }
}
