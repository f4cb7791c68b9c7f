/*
 * Dispatches a generic compose component to PromiseComponent when it is a PromiseComponentVD,
 * passing the click callback through unchanged.
 */
package au.com.sollatra.globalsellmodule.ui.components.promiseComponent

import androidx.compose.runtime.Composable

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.PromiseComponentVD

class PromiseComponentHelper {
    companion object {
        @Composable
        fun GetPromiseComponent(
            vd: ComposeComponentVD?,
            onClickAction: ((ActionViewData) -> Unit)?
        ) {
            // A null value or any other component type renders nothing and gives no error.
            if (vd is PromiseComponentVD) {
                PromiseComponent(vd, onClickAction)
            }
        }
    }
}
