/*
 * Draws one separator as a Compose Text: the data's own value and colour token when set, defaults
 * otherwise, padded equally on both sides by its spacing token.
 */
package separator

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.getSizeByToken
import com.sollatra.torq_android_shared.widget.getStringColor
import com.sollatra.torq_android_shared.widget.separator.TQSeparatorViewData

/** The separator character between inline items (a middle dot when none is given), in its colour token. */
@Composable
fun TQSeparatorComponent(
    modifier: Modifier = Modifier,
    data: TQSeparatorViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS
) {
    // A null color falls back to the foregroundsubtle token, which getStringColor resolves against
    // backgrounds; a null backgrounds is passed through as it is.
    Text(
        text = data.value ?: "\u00B7",
        color = (data.color ?: "foregroundsubtle").getStringColor(backgrounds),
        modifier = modifier.padding(horizontal = data.spacing.getSizeByToken())
    )
}
