package app.compose.helpers

import android.content.Context
import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.core.content.ContextCompat
import au.com.sollatra.basemodule.compose.utils.ColorUtils

/**
 * Turns the design system's colour tokens into Compose colours. Each token names a theme attribute,
 * so the colour follows the current theme (light or dark); where the theme does not define the
 * attribute, and in previews, the token's light-theme preview colour is used.
 */
object ComposeColors {

    /** The ARGB value of [colorId] in [context]'s theme, or its preview colour when unset. */
    fun resolveArgb(context: Context, colorId: ColorUtils): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(colorId.attr, value, true)) return colorId.previewColor.toInt()
        return when {
            value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT -> value.data
            value.resourceId != 0 -> ContextCompat.getColor(context, value.resourceId)
            else -> colorId.previewColor.toInt()
        }
    }

    @Composable
    @ReadOnlyComposable
    fun color(colorId: ColorUtils): Color =
        if (LocalInspectionMode.current) Color(colorId.previewColor)
        else Color(resolveArgb(LocalContext.current, colorId))

    /** [alpha] replaces the token's alpha channel, 0 (clear) to 255 (opaque). */
    @Composable
    @ReadOnlyComposable
    fun color(colorId: ColorUtils, alpha: Int): Color = color(colorId).copy(alpha = alpha.coerceIn(0, 255) / 255f)

    @Composable
    @ReadOnlyComposable
    fun colorWithAlpha(colorId: ColorUtils, opacity: Int): Color = color(colorId, opacity)

    @Composable
    @ReadOnlyComposable
    fun toColor(colorKey: ColorUtils): Color = color(colorKey)

    @Composable
    @ReadOnlyComposable
    fun toComposeColor(colorId: ColorUtils): Color = color(colorId)

    @Composable
    @ReadOnlyComposable
    fun composeColor(colorId: ColorUtils): Color = color(colorId)

    @Composable
    @ReadOnlyComposable
    fun resolveColor(colorId: ColorUtils): Color = color(colorId)

    @Composable
    @ReadOnlyComposable
    fun colorFor(colorId: ColorUtils): Color = color(colorId)

    @Composable
    @ReadOnlyComposable
    fun colorFrom(colorId: ColorUtils): Color = color(colorId)

    @Composable
    @ReadOnlyComposable
    fun colorOf(colorId: ColorUtils): Color = color(colorId)

    @Composable
    @ReadOnlyComposable
    fun getColor(colorId: ColorUtils): Color = color(colorId)

    /** A packed ARGB value, e.g. 0xFF0A5AD2. */
    fun fromLong(argb: Long): Color = Color(argb)
}

/** No token gives [Color.Unspecified], which draws nothing. */
@Composable
@ReadOnlyComposable
fun ColorUtils?.toComposeColor(): Color = if (this == null) Color.Unspecified else ComposeColors.color(this)

@Composable
@ReadOnlyComposable
fun ColorUtils.toColor(): Color = ComposeColors.color(this)

@JvmName("toColorOf")
@Composable
@ReadOnlyComposable
fun toColor(colorId: ColorUtils): Color = ComposeColors.color(colorId)

@Composable
@ReadOnlyComposable
fun composeColor(colorId: ColorUtils): Color = ComposeColors.color(colorId)

@Composable
@ReadOnlyComposable
fun getColor(colorId: ColorUtils): Color = ComposeColors.color(colorId)

@Composable
@ReadOnlyComposable
fun color(colorId: ColorUtils): Color = ComposeColors.color(colorId)

/** The token as a Compose colour, as the help-me-choose information page (lorbeRo) reads it. */
val ColorUtils.Compose: Color
    @Composable
    @ReadOnlyComposable
    get() = ComposeColors.color(this)
