package loading

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.widget.getColor

/** A spinning progress ring of the given size, in the accent colour for the background it sits on. */
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    size: Dp = 24.dp,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS
) {
    CircularProgressIndicator(
        modifier = modifier.size(size),
        color = getColor(ColorDictionary.ACCENT_DEFAULT, backgrounds),
        strokeWidth = size / 8
    )
}
