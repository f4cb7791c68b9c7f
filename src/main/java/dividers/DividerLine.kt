package dividers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.widget.getColor

/**
 * A divider line in the default border colour of the given background; the caller's modifier
 * gives its size and place.
 */
@Composable
fun DividerLine(modifier: Modifier = Modifier, backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS) {
    Box(modifier = modifier.background(getColor(ColorDictionary.BORDER_DEFAULT, backgrounds)))
}
