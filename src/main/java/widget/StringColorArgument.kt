package widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds

/** getStringColor called with the token as argument. */
@Composable
@ReadOnlyComposable
fun getStringColor(token: String?, backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS): Color =
    token.getStringColor(backgrounds)
