package au.com.sollatra.basemodule.compose.utils

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import au.com.sollatra.basemodule.R
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The design system's colour tokens. Each names the theme attribute that holds the colour for the
 * current theme; [previewColor] is the light-theme ARGB value used where no theme is at hand.
 */
@Instrumented
enum class ColorUtils(@AttrRes val attr: Int, val previewColor: Long) {
    tqTextPrimary(R.attr.tqTextPrimary, 0xFF1B1B1B),
    tqTextSecondary(R.attr.tqTextSecondary, 0xFF595959),
    tqTextTertiary(R.attr.tqTextTertiary, 0xFF8C8C8C),
    tqBrand(R.attr.tqBrand, 0xFF0A5AD2),
    tqBrandTag(R.attr.tqBrandTag, 0xFFE6EEFB),
    tqOnBrandTag(R.attr.tqOnBrandTag, 0xFF0A5AD2),
    tqAccentSecondary(R.attr.tqAccentSecondary, 0xFF00A3A3),
    tqLink(R.attr.tqLink, 0xFF0A5AD2),
    tqBackground(R.attr.tqBackground, 0xFFF5F5F5),
    tqBackgroundSubtle(R.attr.tqBackgroundSubtle, 0xFFEDEDED),
    tqBackgroundInverted(R.attr.tqBackgroundInverted, 0xFF1B1B1B),
    tqSurface(R.attr.tqSurface, 0xFFFFFFFF),
    tqSurfaceInverted(R.attr.tqSurfaceInverted, 0xFF2B2B2B),
    tqToolbar(R.attr.tqToolbar, 0xFFFFFFFF),
    tqCardStroke(R.attr.tqCardStroke, 0xFFDEDEDE),
    tqDivider(R.attr.tqDivider, 0xFFE5E5E5),
    tqStateError(R.attr.tqStateError, 0xFFD32F2F),
    tqStateWarning(R.attr.tqStateWarning, 0xFFF5A623),
    tqStateSuccess(R.attr.tqStateSuccess, 0xFF2E7D32),
    tqWhite(R.attr.tqWhite, 0xFFFFFFFF),
    tqBlack(R.attr.tqBlack, 0xFF000000),
    tqTransparent(R.attr.tqTransparent, 0x00000000);

    /**
     * The colour the context's theme gives this token, or [previewColor] when the theme does not
     * set it.
     */
    fun resolve(context: Context): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true) &&
            value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
        ) value.data else previewColor.toInt()
    }

    /** The token's colour in the current composition's theme. */
    @Composable
    fun toComposeColor(): Color = Color(resolve(LocalContext.current))
}
