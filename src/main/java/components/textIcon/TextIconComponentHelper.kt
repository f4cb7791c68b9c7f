/*
 * Chooses which composable draws a piece of view data, based on its runtime type. For a
 * `TextIconComponentVD`, it first sets the component style from the parent's styling and then
 * draws it. An `IconTextItemsComponentVD` is drawn directly. Any other subtype draws nothing,
 * because the `when` has no `else` branch.
 */
package components.textIcon

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.IconTextItemsComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextIconComponentVD
import componentstyle.toComponentStyle

class TextIconComponentHelper {
    companion object {
        @Composable
        fun GetTextIconComponent(parentId: String? = null, vd: ComposeComponentVD) {
            when (vd) {
                is TextIconComponentVD -> {
                    // The style is assigned onto `vd` itself, so it remains on the object after
                    // this composable returns. It is set before `TextIconComponent` is called.
                    vd.composeComponentStyle = (
                        StylingWidgetID.get(parentId).toComponentStyle(
                            stylingId = vd.stylingId,
                            fontColor = vd.fontColor,
                            textStyling = vd.textStyling,
                        )
                    )
                    TextIconComponent(parentId, vd)
                }

                is IconTextItemsComponentVD -> {
                    IconTextItemsComponent(vd)
                }
            }
        }

        /** The same, under the name the HMC component manager calls; a missing vd draws nothing. */
        @Composable
        fun Component(parentId: String? = null, data: ComposeComponentVD?) {
            // A null `data` skips the dispatch entirely.
            data?.let { GetTextIconComponent(parentId, it) }
        }
    }
}
