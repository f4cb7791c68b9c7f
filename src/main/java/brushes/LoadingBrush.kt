/*
 * Builds an animated brush for loading placeholders by sliding a three-stop gradient across the
 * slot. The position comes from an infinite transition that the composable remembers, so each
 * recomposition reads the current offset and draws the band there.
 */
package brushes

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor

/** The shimmer drawn over a slot while its content loads: a muted band sweeping across the diffused background. */
@Composable
fun loadingBrush(): Brush {
    val base = ColorDictionary.BACKGROUND_DIFFUSED.getColor()
    val band = ColorDictionary.BACKGROUND_MUTED.getColor()
    // The offset runs linearly from 0 to 1000 px over 1200 ms. It then jumps back to 0 and
    // repeats.
    val offset = rememberInfiniteTransition(label = "loading").animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Restart),
        label = "loadingOffset"
    )
    // The gradient spans the 300 px ending at the offset. At an offset of 500, it runs from x 200
    // to x 500, with the band colour peaking near 350. Beyond that span the default clamp mode
    // paints the base colour.
    return Brush.linearGradient(
        colors = listOf(base, band, base),
        start = Offset(offset.value - 300f, 0f),
        end = Offset(offset.value, 0f)
    )
}
