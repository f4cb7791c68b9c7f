/*
 * Draws an optional input error line: when errorText is null nothing is composed, otherwise a row
 * with an alert icon and then the text. Icon size, spacing, text style and colour keys all come
 * from one ForegroundErrorStyle for the given size. Colours are resolved against the given
 * background, so the same key can yield different colours on different surfaces.
 */
package app.inputerror

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import widget.getStringColor

@Composable
fun TQInputErrorComponent(
    errorText: String? = null,
    size: SizeTranslate = SizeTranslate.MEDIUM,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS
) = errorText?.let { text ->
    val style = ForegroundErrorStyle()

    // Spacing is the only gap between icon and text, and CenterVertically aligns the 16 dp icon
    // with the text's line height.
    Row(
        horizontalArrangement = Arrangement.spacedBy(style.getIconSpacing(size).dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null contentDescription makes accessibility services skip the icon, so the text
        // alone carries the message.
        Icon(
            painter = painterResource(IconDirectory.ALERT.drawableId),
            contentDescription = null,
            tint = getStringColor(style.getForegroundDefaultKey(), backgrounds),
            modifier = Modifier.size(style.getIconSize(size).dp)
        )
        // The colour is passed into the typography style and also as color, and in Material3 Text
        // an explicit color overrides the style's.
        Text(
            text = text,
            style = style.getTextStyle(size).getTypographyStyle(
                backgrounds, getStringColor(style.getTextStyleKey(), backgrounds)
            ),
            color = getStringColor(style.getTextStyleKey(), backgrounds)
        )
    }
}
