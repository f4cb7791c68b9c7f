package promocodeinput

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextBoxSectionViewData
import components.textfield.TextBoxComponent

/**
 * The promo code field of the ad payment page: the section's text box (drawn as the sell screens
 * draw text boxes), its typed code and validity kept on the section for the apply button's post.
 * The field raises no action of its own; [onClick] is the page's action handler it sits beside.
 */
object PromoCodeInputHelper {

    @Composable
    fun promoCodeInput(promoCode: FormControlTextBoxSectionViewData?, onClick: ((ActionViewData?) -> Unit)?) {
        promoCode ?: return
        TextBoxComponent.TextBox(StylingWidgetID.GLOBAL_SELL.widgetId, promoCode.composeComponentVD) { value, isValid ->
            promoCode.value = value
            promoCode.valid = isValid
        }
    }
}
