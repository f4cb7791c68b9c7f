/*
 * Renders an overlay icon from its view data. The size value becomes a SizeTranslate, which
 * OverlayIconDimens turns into a box size and padding, and the source name selects an
 * IconDirectory entry whose drawable is shown. Colours stay token names until getStringColor
 * resolves them against the given backgrounds.
 */
package app.ui.overlayicon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.widget.getStringColor
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.overlayicon.TQOverlayIconViewData

/**
 * Rendering composable for [TQOverlayIconViewData].
 *
 * Draws the icon resolved from [IconDirectory] centred in a rounded, scrim-coloured box
 * whose sizes come from [OverlayIconDimens]. Emits nothing and returns null when the
 * icon name does not resolve.
 */
@Composable
fun OverlayIconComponent(
    modifier: Modifier = Modifier,
    model: TQOverlayIconViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
): Unit? {
    // Holds no state, only fixed values, so creating it on each recomposition costs nothing
    // lasting.
    val dims = OverlayIconDimens()
    // Any result other than LARGE, null included, takes the default branch: a 40 dp box with 12 dp
    // padding, against 64 dp and 20 dp for LARGE.
    val sizeTranslate = SizeTranslate.fromValue(model.size)

    // A null source is looked up as an empty name. When an icon resolves, the Unit from Box is
    // what the function returns.
    return IconDirectory.fromName(model.source ?: "")?.let { icon ->
        Box(
            modifier = modifier
                .size(dims.iconSize(sizeTranslate).dp)
                .clip(RoundedCornerShape(dims.pillRadius.dp))
                .background(
                    color = getStringColor(dims.scrimColorName, backgrounds),
                )
                .padding(dims.iconPadding(sizeTranslate).dp),
            contentAlignment = Alignment.Center,
        ) {
            // The icon asks for the full box size, but the padding leaves less room: 40 − 2×12 =
            // 16 dp, or 64 − 2×20 = 24 dp for LARGE. Compose keeps size within the incoming
            // constraints. A null contentDescription lets screen readers skip the icon.
            Icon(
                painter = painterResource(id = icon.drawableId),
                contentDescription = null,
                modifier = Modifier
                    .size(dims.iconSize(sizeTranslate).dp)
                    .testTag(model.source ?: ""),
                tint = getStringColor(dims.foregroundColorName, backgrounds),
            )
        }
    }
}
