/*
 * Renders a listing's share control as a clickable row: a share icon and an optional label, both
 * tinted with the strong foreground colour for the given background. The share action takes
 * priority over the general action, and whichever is chosen is passed to onAction on a tap.
 */
package stockshared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.widget.stock_shared.TQStockSharedViewData

/** The share entry of a listing: a share icon and its label; a tap runs the share action (else the action). */
@Composable
fun TQStockSharedComponent(
    modifier: Modifier = Modifier,
    data: TQStockSharedViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onAction: ((TQActionViewData) -> Unit)? = null
) {
    // A null background falls back to CANVAS, the same as the parameter's default.
    val color = ColorDictionary.FOREGROUND_STRONG.getColor(backgrounds ?: ColorBackgrounds.CANVAS)
    // For example, with shareAction null and action set, a tap passes action; with both null, the
    // click is disabled.
    val action = data.shareAction ?: data.action
    Row(
        modifier = modifier
            .clickable(enabled = action != null) { action?.let { onAction?.invoke(it) } }
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // shareTitle serves as the icon's content description; the label is drawn only when it is
        // non-null.
        Icon(imageVector = Icons.Filled.Share, contentDescription = data.shareTitle, tint = color)
        data.label?.let { Text(text = it, color = color) }
    }
}
