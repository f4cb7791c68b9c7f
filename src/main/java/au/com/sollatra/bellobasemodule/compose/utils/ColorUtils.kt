package au.com.sollatra.bellobasemodule.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import com.google.android.material.color.MaterialColors

// Resolves the theme attribute colour, falling back to the preview colour resource
@Composable
fun ColorUtils.getAttrsColor(): Color = Color(
    MaterialColors.getColor(
        LocalContext.current,
        attr,
        Color(previewColor).toArgb()
    )
)

@Composable
fun ColorUtils.getColor(): Color {
    return getAttrsColor()
}

/** The same colour, called as getColor(colour) (the form the components call it in). */
@Composable
@JvmName("getColorOf")
fun getColor(colorUtils: ColorUtils): Color = colorUtils.getColor()

/**
 * Gives eight lowercase hex digits with no '#', alpha first; opaque red gives "ffff0000".
 */
@OptIn(ExperimentalStdlibApi::class)
fun Color.getHexValue(): String = toArgb().toHexString()

/**
 * Alpha is applied after theme resolution, so a missing attribute still falls back to the preview
 * colour.
 */
@Composable
fun ColorUtils.getColor(alpha: Int): Color =
    androidx.core.graphics.ColorUtils.setAlphaComponent(getAttrsColor().toArgb(), alpha).toLong().getColor()

fun Long.getColor(): Color = Color(this)
