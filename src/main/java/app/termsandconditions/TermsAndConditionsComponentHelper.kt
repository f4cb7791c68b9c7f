/*
 * Accepts any ComposeComponentVD, but renders only a TermsAndConditionsComponentVD, after
 * assigning it a fresh TermsAndConditionsStyle. Other types render nothing.
 */
package app.termsandconditions

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.TermsAndConditionsComponentVD
import au.com.sollatra.globalsellmodule.ui.components.termsAndConditions.style.TermsAndConditionsStyle

class TermsAndConditionsComponentHelper {
    companion object {
        @Composable
        fun TermsAndConditionsComponent(vd: ComposeComponentVD, onAction: (ActionViewData) -> Unit) {
            if (vd is TermsAndConditionsComponentVD) {
                // The style must be set before the call, because termsAndConditionsComponent reads
                // composeComponentStyle immediately.
                vd.composeComponentStyle = TermsAndConditionsStyle()
                termsAndConditionsComponent(vd, onAction)
            }
        }
    }
}
