package widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds

/**
 * The colour of a design token (such as "background-canvas") on the given background, in the
 * colour scheme of the composition. An unknown or null token gives Color.Unspecified.
 */
@Composable
@ReadOnlyComposable
fun String?.getStringColor(backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS): Color = getColor(backgrounds)
