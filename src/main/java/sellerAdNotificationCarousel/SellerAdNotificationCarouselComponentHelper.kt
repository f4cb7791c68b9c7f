/*
 * Entry point for this carousel: it draws the component only when the given view data is a
 * SellerAdNotificationCarouselVD, and draws nothing for null or any other type.
 */
package sellerAdNotificationCarousel

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.SellerAdNotificationCarouselVD
import au.com.sollatra.globalsellmodule.ui.components.sellerAdNotificationCarousel.style.SellerAdNotificationCarouselStyle

class SellerAdNotificationCarouselComponentHelper {
    companion object {
        @Composable
        fun GetSellerAdNotificationCarousel(
            vd: ComposeComponentVD?,
            onAction: ((ActionViewData) -> Unit)?
        ) {
            if (vd is SellerAdNotificationCarouselVD) {
                // A fresh default style replaces any style already on the view data, on every
                // composition, before the component reads it.
                vd.composeComponentStyle = SellerAdNotificationCarouselStyle()
                SellerAdNotificationCarouselComponent(vd, onAction)
            }
        }
    }
}
