/*
 * Draws each child of a `TQAccordionViewData` through `render`, passing every child the same
 * background, size key and action callback. With `useColumn` set, all children are laid out
 * eagerly in a `Column` spaced by the style's icon gap. Otherwise they go into a `LazyColumn`
 * whose scroll state comes from `rememberForeverLazyListState`.
 */
package accordion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.rememberForeverLazyListState
import com.sollatra.torq_android_shared.widget.accordion.TQAccordionViewData

@Composable
fun AccordionWidget(
    modifier: Modifier = Modifier,
    model: TQAccordionViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    useColumn: Boolean = true,
    onActionClick: ((TQActionViewData) -> Unit)? = null,
) {
    // Because the style is built from `model.size`, `getIconGap()` uses its SMALL default only
    // when that key does not resolve, e.g. a key that maps to EXTRA_LARGE spaces items 6.dp apart.
    val style = AccordionStyle(model.size)
    if (useColumn) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(style.getIconGap().dp)
        ) {
            model.children.forEach { item ->
                render(
                    model = item,
                    backgrounds = backgrounds ?: ColorBackgrounds.CANVAS,
                    sizeKey = model.size,
                    onActionClick = onActionClick
                )
            }
        }
    } else {
        // The key is a fixed string, so every lazy accordion asks for state under the same key.
        val listState = rememberForeverLazyListState(key = "accordionListState")
        // No vertical arrangement is set, so the lazy path puts no gap between children.
        LazyColumn(
            modifier = modifier,
            state = listState
        ) {
            // Reads the child by index from `model.children` on every item composition.
            items(model.children.size) { index ->
                render(
                    model = model.children[index],
                    backgrounds = backgrounds ?: ColorBackgrounds.CANVAS,
                    sizeKey = model.size,
                    onActionClick = onActionClick
                )
            }
        }
    }
}
