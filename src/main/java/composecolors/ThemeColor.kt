package composecolors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import au.com.sollatra.basemodule.compose.utils.ColorUtils

/** The colour that the current theme gives the design token. */
@Composable
fun themeColor(token: ColorUtils): Color = token.toComposeColor()
