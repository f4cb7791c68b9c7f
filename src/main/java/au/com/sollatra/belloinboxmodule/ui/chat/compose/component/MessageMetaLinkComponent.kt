/*
 * Renders tappable message metadata: it reuses MessageMetaText, overriding its default colour with
 * the info foreground token and making the text clickable.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary

@Composable
internal fun MessageMetaLink(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    // Remembered so the same interaction source survives recomposition; with indication set to
    // null, the tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    MessageMetaText(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            ),
        text = text,
        color = ColorDictionary.FOREGROUND_INFO_DEFAULT.token,
    )
}
