/*
 * Renders a VerifyPhoneNumberComponent only when the generic component view data is a
 * VerifyPhoneNumberComponentVD; null or any other type renders nothing.
 */
package verifyphone.compose

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.VerifyPhoneNumberComponentVD
import au.com.sollatra.globalsellmodule.ui.components.verifyPhoneNumber.style.VerifyPhoneNumberStyle

class VerifyPhoneNumberComponentHelper {

    companion object {

        @Suppress("FunctionName")
        @Composable
        fun GetVerifyPhoneNumberComponent(
            vd: ComposeComponentVD?,
            onAction: ((ActionViewData) -> Unit)?
        ) {
            if (vd is VerifyPhoneNumberComponentVD) {

                // Each composition overwrites the view data's style with a fresh
                // VerifyPhoneNumberStyle before rendering, replacing any style already set.
                vd.composeComponentStyle = VerifyPhoneNumberStyle()

                VerifyPhoneNumberComponent(vd, onAction)
            }
        }
    }
}
