/*
 * Composable entry point that renders a sell tab tile from generic component view data. It reads
 * the current Android context to decide whether the device is a tablet. It then writes a matching
 * style into the view data before drawing the tile.
 */
package sellTabTile

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.globalsellmodule.domain.entity.component.SellTabTileComponentVD
import au.com.sollatra.globalsellmodule.ui.components.sellTabTile.style.SellTabTileComponentStyle

class SellTabTileHelper {
    companion object {
        @Composable
        fun GetSellTabTile(viewData: ComposeComponentVD, onAction: (ActionViewData) -> Unit) {
            // Any other component type draws nothing.
            if (viewData !is SellTabTileComponentVD) return
            val context = LocalContext.current
            // Re-evaluated on every recomposition, so the style tracks the current context.
            val isTablet = isTablet(context)

            // The style must be set before SellTabTile draws, and it follows the tablet
            // check on the current context.
            viewData.composeComponentStyle = SellTabTileComponentStyle(isTablet)
            // Receives the same viewData that was just given the style, and passes onAction
            // through unchanged.
            SellTabTileComponent(viewData, onAction)
        }
    }

}
