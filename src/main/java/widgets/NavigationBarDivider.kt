package widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import dividers.DividerLine

/** The one-dp rule under a screen's top navigation bar, across the whole width, in the default border colour. */
@Composable
fun NavigationBarDivider(modifier: Modifier = Modifier, backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS) {
    DividerLine(modifier = modifier.fillMaxWidth().height(1.dp), backgrounds = backgrounds)
}
