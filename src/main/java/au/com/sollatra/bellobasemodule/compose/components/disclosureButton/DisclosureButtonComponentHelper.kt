/*
 * Picks which disclosure button to draw from the action type in the view data. Before drawing, it
 * replaces the view data's style with an outline button style taken from the widget id.
 */
package au.com.sollatra.bellobasemodule.compose.components.disclosureButton

import androidx.compose.runtime.Composable

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.bellobasemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.bellobasemodule.sectionview.buyonlinestatic.model.StylingButtonID

class DisclosureButtonComponentHelper {
    companion object {
        @Suppress("CognitiveComplexMethod")
        @Composable
        fun GetDisclosureButtonComponent(
            stylingWidgetID: String? = null,
            vd: ComposeComponentVD,
            onClick: ((ActionViewData?) -> Unit)?
        ) {
            // The cast makes vd usable as ButtonComponentVD for the rest of the function. Any
            // other ComposeComponentVD throws ClassCastException here.
            vd as ButtonComponentVD
            // A null actionViewData or actionType gives null, which matches no branch, so nothing
            // is drawn. Any unlisted action type also draws nothing.
            vd.actionViewData?.actionType.let {
                when (it) {
                    "showContactDetails" -> {
                        // This assignment changes the caller's vd object, not a copy, so the new
                        // style stays on it after this call.
                        vd.composeComponentStyle = StylingWidgetID.from(stylingWidgetID)
                            .genericButtonStyle(
                                componentStyle = StylingButtonID.PRIMARY_OUTLINE_BUTTON.id,
                                componentType = vd.buttonType
                            )
                        ContactDetailButtonComponent(vd = vd,
                            onClick = onClick)
                    }

                    "showContactTime" -> {
                        // The contact time branch uses the same outline style and button type as
                        // the contact details branch and differs only in the component it draws.
                        vd.composeComponentStyle = StylingWidgetID.from(stylingWidgetID)
                            .genericButtonStyle(
                                componentStyle = StylingButtonID.PRIMARY_OUTLINE_BUTTON.id,
                                componentType = vd.buttonType
                            )
                        ContactTimeButtonComponent(vd = vd,
                            onClick = onClick)
                    }
                }
            }
        }
    }
}
