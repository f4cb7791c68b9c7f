package app.compose.contactdetail

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD

/**
 * The disclosure button of a compose section (ComposeComponentsManager2): a button view data
 * styled for the widget id, drawn as the contact detail button. Any other view data draws nothing.
 */
object DisclosureButtonComponent {
    @Composable
    fun Component(id: String?, vd: ComposeComponentVD?, onAction: ((ActionViewData) -> Unit)?) {
        if (vd is ButtonComponentVD) {
            vd.composeComponentStyle = StylingWidgetID.forId(id).genericButtonStyle(vd.stylingId, vd.buttonType)
            ContactDetailButtonComponent(vd, onAction)
        }
    }
}
