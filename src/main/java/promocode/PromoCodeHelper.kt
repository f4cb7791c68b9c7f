/*
 * Routes a generic component view data to the promo-code composable. Only
 * AdPaymentPromoCodeComponentVD instances are rendered; other types draw nothing.
 */
package promocode

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.AdPaymentPromoCodeComponentVD
import au.com.sollatra.globalsellmodule.ui.components.promoCode.style.AdPaymentPromoCodeStyle

class PromoCodeHelper {
    companion object {
        @Composable
        fun GetPromoCodeComponent(
            componentVD: ComposeComponentVD,
            onClick: ((viewData: ActionViewData?) -> Unit)?
        ) {
            if (componentVD is AdPaymentPromoCodeComponentVD) {
                // Sets a fresh style on each composition, replacing any style already on the view
                // data. This must happen before AdPaymentPromoCodeComponent reads
                // composeComponentStyle.
                componentVD.composeComponentStyle = AdPaymentPromoCodeStyle()
                AdPaymentPromoCodeComponent(componentVD, onClick = onClick)
            }
        }
    }

}
