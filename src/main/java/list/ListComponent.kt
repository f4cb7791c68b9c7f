/*
 * Draws list view data as a full-width column of rendered child components. The surface and
 * divider colours come from the chosen background palette, and every child's actions go to the one
 * callback.
 */
package list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.widget.list.TQListViewData
import mappers.partialview.renderComponent

/** The items one under the other, on the surface colour when showBackground, with a rule between two items when showDivider. */
@Composable
fun RenderListComponent(
    modifier: Modifier = Modifier,
    data: TQListViewData,
    onAction: ((TQActionViewData) -> Unit)? = null,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS
) {
    // A null backgrounds falls back to CANVAS for the colour lookups here, but the raw value, null
    // included, is what the children receive.
    val bg = backgrounds ?: ColorBackgrounds.CANVAS
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(if (data.showBackground == true) ColorDictionary.BACKGROUND_SURFACE.getColor(bg) else Color.Transparent)
    ) {
        // A null items list draws an empty column. The index check puts a divider only between
        // items, so three items get two.
        data.items.orEmpty().forEachIndexed { index, item ->
            if (index > 0 && data.showDivider == true) HorizontalDivider(color = ColorDictionary.BORDER_SUBTLE.getColor(bg))
            renderComponent(item, backgrounds = backgrounds, onAction = onAction)
        }
    }
}
