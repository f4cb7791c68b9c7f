/*
 * Draws the detailed option item only when the generic view data is a
 * DetailedOptionItemComponentVD; any other type, or null, draws nothing.
 */
package app.detailedoption

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.DetailedOptionItemComponentVD
import au.com.sollatra.globalsellmodule.ui.components.detailedOptionItem.style.DetailedOptionItemComponentStyle

class DetailedOptionItemHelper {
    companion object {

        @Composable
        fun DetailedOptionItem(
            vd: ComposeComponentVD?,
            onActionClick: ((ActionViewData) -> Unit)?
        ) {
            when (vd) {
                is DetailedOptionItemComponentVD -> {
                    // A new DetailedOptionItemComponentStyle replaces the view data's style on
                    // every composition, so a style set on it earlier is overwritten before
                    // rendering.
                    vd.composeComponentStyle = DetailedOptionItemComponentStyle()
                    DetailedOptionItemComponent(vd, onActionClick = onActionClick)
                }
            }
        }
    }
}
