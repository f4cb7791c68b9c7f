package resource

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource

/**
 * Colour resources for Compose code that keeps colours as ARGB Longs (0xAARRGGBB, as Color(Long) takes).
 */
object ComposeColorResolver {
    /**
     * The colour of the resource for the current configuration (night mode included).
     */
    @Composable
    fun resolve(@ColorRes colorResId: Int): Long = colorResource(colorResId).toArgb().toLong() and 0xFFFFFFFFL
}
