/*
 * Gives the vehicle selection wizard a semi-bold 18 title in the primary text colour and leaves
 * every other style parameter to the base class.
 */
package au.com.sollatra.globalsellmodule.ui.components.selectVehicleWizard.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

internal class SelectVehicleWizardStyle(private val stylingId: String? = null) :
    BaseComponentStyleParams() {

    override val titleTextStyle: TextStyling get() {
        return titleTextStyleValue
    }

    /**
     * This title is larger than the 16 bold titles used by both payment styles.
     */
    private var titleTextStyleValue: TextStyling = TextStyling(
        fontType = FontType.SEMI_BOLD_FONT,
        fontSize = 18f,
        color = ColorUtils.tqTextPrimary
    )
}
