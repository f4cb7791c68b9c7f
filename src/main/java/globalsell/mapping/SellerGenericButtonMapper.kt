/*
 * Converts seller button data to a GenericButtonVD and attaches a ButtonComponentVD built from the
 * mapped title, action and styling id. One styling id, matched case-insensitively, is replaced by
 * the primary rounded button style. This replacement applies only on the compose component; the
 * GenericButtonVD keeps the original id. A null input returns null.
 */
package globalsell.mapping

import app.mapper.action.ActionMapper2
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.GenericButtonVD
import au.com.sollatra.basemodule.sectionview.genericbutton.model.StylingButtonID
import au.com.sollatra.globalsellmodule.data.entity.section.SellerGenericButtonData

import mapper.ViewDataMapper

class SellerGenericButtonMapper(
    private val actionMapper: ActionMapper2
) : ViewDataMapper<GenericButtonVD, SellerGenericButtonData> {

    override fun executeMapping(type: SellerGenericButtonData?): GenericButtonVD? {
        type?.apply {
            // The first four arguments are positional, so their order must match the
            // GenericButtonVD constructor.
            return GenericButtonVD(
                title,
                email,
                postCode,
                icon,
                actionViewData = actionMapper.executeMapping(action),
                stylingId = stylingId,
                enabled = enabled,
                buttonType = buttonType
            ).also { genericButtonVD ->
                val buttonComponentVD = ButtonComponentVD(
                    title = genericButtonVD.title,
                    actionViewData = genericButtonVD.actionViewData,
                    stylingId= genericButtonVD.stylingId
                )

                // Only the component's stylingId changes; genericButtonVD.stylingId is left as
                // received.
                if (buttonComponentVD.stylingId.equals("sellChoosePackageButton", ignoreCase = true)) {
                    buttonComponentVD.stylingId = StylingButtonID.PRIMARY_ROUNDED_BUTTON.id
                }
                // The component is attached last, so it carries the possibly replaced styling id.
                genericButtonVD.composeComponentVD = buttonComponentVD
            }
        }
        return null
    }
}
