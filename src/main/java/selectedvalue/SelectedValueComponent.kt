/*
 * Draws a chip as a Compose row with a rounded border, taking its colours from the colour
 * dictionary for the given background. Inside are the label and, only when a remove action exists,
 * a tappable close icon. The label and the icon share one foreground colour.
 */
package selectedvalue

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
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
import com.sollatra.torq_android_shared.widget.selectedvalue.TQSelectedValueViewData

/** A chosen value as a chip: its label and a close mark that runs the remove action. */
@Composable
fun TQSelectedValueComponent(
    modifier: Modifier = Modifier,
    data: TQSelectedValueViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onAction: ((TQActionViewData) -> Unit)? = null
) {
    // A null background falls back to canvas, so the colour lookups below always get a value.
    val bg = backgrounds ?: ColorBackgrounds.CANVAS
    val color = ColorDictionary.FOREGROUND_STRONG.getColor(bg)
    Row(
        modifier = modifier
            .border(1.dp, ColorDictionary.BORDER_DEFAULT.getColor(bg), RoundedCornerShape(16.dp))
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null label shows as empty text, and the chip keeps its border and padding.
        Text(text = data.label.orEmpty(), color = color)
        // With no remove action there is no icon, so the chip cannot be dismissed. With a remove
        // action but no onAction, the icon shows but a tap does nothing.
        if (data.removeAction != null) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
                tint = color,
                modifier = Modifier.size(16.dp).clickable { onAction?.invoke(data.removeAction) }
            )
        }
    }
}
