/*
 * Builds the results list from a generic component. getResultsListComponent checks that the
 * component is a ResultListComponentVD. It then overwrites the style of the list and of each item
 * with fixed spacing, colors, corner shape and border strokes, and renders the list through
 * ResultListComponent. Clicks reach the caller as the click action plus the clicked item's
 * parameters map, not the item itself. Any other component type, or null, renders nothing.
 */
package resultsPage

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.Stroke
import com.sollatra.hmc.domain.model.components.ResultItemComponentVD
import com.sollatra.hmc.domain.model.components.ResultListComponentVD
import java.util.HashMap

class ResultsPageComponentHelper {
    companion object {
        /**
         * Drops the item and hands on only its parameters; with a null callback the click is
         * ignored.
         */
        private fun invokeItemClick(
            onComponentSelected: ((ActionViewData?, HashMap<String, String>) -> Unit)?,
            clickActionViewData: ActionViewData?,
            itemComponent: ResultItemComponentVD
        ) {
            onComponentSelected?.invoke(clickActionViewData, itemComponent.parameters)
        }

        @Composable
        fun getResultsListComponent(
            tag: String? = null,
            componentVD: ComposeComponentVD?,
            onComponentSelected: ((ActionViewData?, HashMap<String, String>) -> Unit)?
        ) {
            if (componentVD is ResultListComponentVD) {
                // The style is reassigned on every recomposition, replacing whatever style the
                // list arrived with. The 16f leading and trailing spacing feeds the padding and
                // item gaps in ResultListComponentStateless.
                componentVD.composeComponentStyle = BaseComponentStyleParams().apply {
                    spacing = Spacing(trailing = 16f, leading = 16f)
                    this.iconColor = ColorUtils.tqBackground
                }
                componentVD.resultItemList.forEach {
                    it.composeComponentStyle = BaseComponentStyleParams().apply {
                        this.iconColor = ColorUtils.tqBackground
                        shape = RoundCornerComponentShape(radius = 6)
                        spacing = Spacing(trailing = 16f, leading = 16f)
                        // Active and inactive borders share the 1.2f width and differ only in
                        // color.
                        activeBorderStroke =
                            Stroke(width = 1.2f, color = ColorUtils.tqCardStroke)
                        inactiveBorderStroke = Stroke(width = 1.2f, color = ColorUtils.tqSurface)
                    }
                }

                ResultListComponent(componentVD = componentVD, tag = tag) { actionViewData, itemComponent ->
                    invokeItemClick(
                        onComponentSelected,
                        actionViewData,
                        itemComponent
                    )
                }
            }
        }
    }
}
