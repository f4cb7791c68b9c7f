package au.com.sollatra.bellobasemodule.compose.utils

import androidx.annotation.AttrRes
import au.com.sollatra.basemodule.R
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The bello design system's colour tokens. Each names the theme attribute that holds the colour for
 * the current theme; [previewColor] is the light-theme ARGB value used where the theme lacks it.
 */
@Instrumented
enum class ColorUtils(@AttrRes val attr: Int, val previewColor: Long) {
    TextPrimary(R.attr.tqTextPrimary, 0xFF1B1B1B),
    TextSecondary(R.attr.tqTextSecondary, 0xFF595959),
    TextTertiary(R.attr.tqTextTertiary, 0xFF8C8C8C),
    TextDisabled(R.attr.tqTextDisabled, 0xFFBDBDBD),
    Brand(R.attr.tqBrand, 0xFF0A5AD2),
    Link(R.attr.tqLink, 0xFF0A5AD2),
    Background(R.attr.tqBackground, 0xFFF5F5F5),
    BackgroundSubtle(R.attr.tqBackgroundSubtle, 0xFFEDEDED),
    Surface(R.attr.tqSurface, 0xFFFFFFFF),
    CardStroke(R.attr.tqCardStroke, 0xFFDEDEDE),
    Divider(R.attr.tqDivider, 0xFFE5E5E5),
    StateError(R.attr.tqStateError, 0xFFD32F2F),
    StateWarning(R.attr.tqStateWarning, 0xFFF5A623),
    StateSuccess(R.attr.tqStateSuccess, 0xFF2E7D32),
    StateInfo(R.attr.tqStateInfo, 0xFF0A5AD2),
    White(R.attr.tqWhite, 0xFFFFFFFF),
    Black(R.attr.tqBlack, 0xFF000000),
    Transparent(R.attr.tqTransparent, 0x00000000),
}
