/*
 * Scales design-system radius and spacing by the user's font scale and resolves colour tokens
 * against ThemeState, falling back to a default colour. The Dp helpers must run in composition
 * because they read LocalConfiguration, while the colour helpers need no composition.
 */
package au.com.sollatra.belloinboxmodule.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme3.ThemeState
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.BorderRadiusDictionary
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getRadius
import com.sollatra.torq_android_shared.utils.dictionary.getSpace

@Composable
fun BorderRadiusDictionary.getAdjustedDpValue(padding: Dp = 0.dp): Dp {
    // The font scale multiplies the dictionary's dp value, so a radius of 8 dp at fontScale 1.3
    // becomes 10.4 dp.
    return LocalConfiguration.current.fontScale
        .let { scale ->
            getRadius(padding).value * scale
        }
        .dp
}

@Composable
fun SpaceDictionary.getAdjustedDpValue(padding: Dp = 0.dp): Dp {
    return LocalConfiguration.current.fontScale
        .let { scale ->
            (getSpace(padding).value * scale)
        }
        .dp
}

/**
 * A null token and a token that ThemeState resolves to Color.Unspecified both fall through to
 * defaultColor's token under the same background, and that fallback is returned as is.
 */
fun String?.getSemanticColor(
    defaultColor: ColorDictionary = ColorDictionary.TRANSPARENT,
    background: ColorBackgrounds = ColorBackgrounds.CANVAS
): Color = this
    ?.let { token ->
        ThemeState.getColor(token, background)
            .let { color ->
                if (color != Color.Unspecified) color
                else null
            }
    }
    ?: ThemeState.getColor(defaultColor.token, background) // default is transparent

/**
 * A token is kept only when ColorDictionary.fromToken maps it to an entry, and that entry's token
 * is returned; null or unrecognised input yields defaultColor's token.
 */
fun String?.ifSupportedOrElse(
    defaultColor: ColorDictionary = ColorDictionary.TRANSPARENT
): String? = this
    ?.let { ColorDictionary.fromToken(it)?.token }
    ?: defaultColor.token
