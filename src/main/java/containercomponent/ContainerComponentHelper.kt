/*
 * Routes a nullable component description to the composable that matches its type, after first
 * giving it a fresh FormGroupComponentStyle. Form groups go to FormGroupComponent, basic
 * containers go to ContainerComponent, and anything else, including null, draws nothing.
 */
package containercomponent

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.BasicContainerComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.FormGroupComponentVD
import au.com.sollatra.globalsellmodule.ui.components.group.style.FormGroupComponentStyle

class ContainerComponentHelper {
    companion object {
        @Composable
        fun GetGroupComponent(
            vd: ComposeComponentVD?,
            onAction: (ActionViewData) -> Unit,
        ) {
            // The style is overwritten on every call, so any style the caller had set is replaced
            // before the type check below.
            vd?.apply {
                vd.composeComponentStyle = FormGroupComponentStyle()
            }
            when (vd) {
                is FormGroupComponentVD -> FormGroupComponent(vd, onAction)
                is BasicContainerComponentVD -> ContainerComponent(vd, onAction)
                else -> {}
            }
        }
    }
}
