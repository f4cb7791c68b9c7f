/*
 * A composable entry point that assigns a ShowcaseStyle to the given component data. It then draws
 * app.showcase.ShowcaseComponent only when that data is a ShowcaseComponentVD, and draws nothing
 * otherwise.
 */
package app.showcase

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.ShowcaseComponentVD
import au.com.sollatra.globalsellmodule.ui.components.showcase.style.ShowcaseStyle

class ShowcaseComponentHelper {

    companion object {
        @Composable
        fun ShowcaseComponent(composeComponentData: ComposeComponentVD?, onAction: (ActionViewData?) -> Unit) {
            // The style is set on the passed object even when it turns out not to be a
            // ShowcaseComponentVD.
            composeComponentData?.apply {
                composeComponentStyle = ShowcaseStyle()
            }
            (composeComponentData as? ShowcaseComponentVD)?.let { showcaseComponentVD ->
                app.showcase.ShowcaseComponent(showcaseComponentVD, onAction)
            }
        }
    }
}
