/*
 * Draws a rounded linear progress bar filled to the model's value. Its sizes and colour tokens
 * come from ProgressBarTokens, and getStringColor resolves those tokens against the given
 * background.
 */
package progressbar

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.editorialprogressbar.TQEditorialProgressBarViewData
import widget.getStringColor

/**
 * TQEditorialProgressBarComponent
 */
@Composable
fun TQEditorialProgressBarComponent(
    modifier: Modifier = Modifier,
    model: TQEditorialProgressBarViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
) {
    // RoundedCornerShape limits the 9999 radius to half the bar's height, so an 8dp bar gets 4dp
    // corners and fully rounded ends.
    val tokens = ProgressBarTokens()

    // The clip rounds the outer ends of the track, while StrokeCap.Round rounds the end of the
    // filled part.
    LinearProgressIndicator(
        progress = model.value,
        modifier = modifier
            .height(tokens.barHeight.dp)
            .clip(RoundedCornerShape(tokens.fullRadius.dp)),
        color = getStringColor(tokens.foregroundToken, backgrounds),
        trackColor = getStringColor(tokens.trackToken, backgrounds),
        strokeCap = StrokeCap.Round,
    )
}
