/*
 * Draws two kinds of divider with Material 3: a subtle one with token spacing that runs
 * horizontally or vertically, and a horizontal one whose thickness, colour and alpha come straight
 * from the data. Both use the canvas background when none is given.
 */
package divider

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.utils.dictionary.getSizeByToken
import com.sollatra.torq_android_shared.widget.divider.DividerDirection
import com.sollatra.torq_android_shared.widget.divider.HorizontalDividerViewData
import com.sollatra.torq_android_shared.widget.divider.TQDividerViewData

/** A one-pixel rule across (or, vertical, down) its parent, with the spacing token on both sides. */
@Composable
fun TQDividerComponent(
    modifier: Modifier = Modifier,
    data: TQDividerViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS
) {
    // A null background falls back to CANVAS, so the colour lookup always gets a background.
    val color = ColorDictionary.BORDER_SUBTLE.getColor(backgrounds ?: ColorBackgrounds.CANVAS)
    val spacing = data.spacing.getSizeByToken()
    if (data.direction == DividerDirection.VERTICAL) {
        // fillMaxHeight makes the vertical line span its parent's height; the spacing then pads it
        // on the left and right.
        VerticalDivider(modifier = modifier.fillMaxHeight().padding(horizontal = spacing), color = color)
    } else {
        HorizontalDivider(modifier = modifier.padding(vertical = spacing), color = color)
    }
}

/** A horizontal rule of the given height, colour and transparency. */
@Composable
fun HorizontalDividerComponent(
    modifier: Modifier = Modifier,
    data: HorizontalDividerViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS
) {
    // data.height is taken as dp, so 1 gives a 1dp line; the alpha from the data replaces the
    // colour's own alpha.
    HorizontalDivider(
        modifier = modifier,
        thickness = data.height.dp,
        color = data.color.getColor(backgrounds ?: ColorBackgrounds.CANVAS).copy(alpha = data.alpha)
    )
}
