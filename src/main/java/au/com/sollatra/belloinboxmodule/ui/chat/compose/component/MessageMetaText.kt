/*
 * Draws short message metadata text in the body disclaimer typography through the shared
 * TextWidget, using the extra-subtle foreground colour when no colour token is passed.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyleByToken
import com.sollatra.torq_android_shared.widget.text.TextWidget

@Composable
internal fun MessageMetaText(
    modifier: Modifier = Modifier,
    text: String,
    color: String? = null,
) {
    val token = TypographyDictionary.BODY_DISCLAIMER.token
    // A null color falls back to the extra-subtle token; MessageMetaLink passes the info token
    // instead.
    TextWidget(
        modifier = modifier,
        text = text,
        typographyToken = token,
        colorToken = color ?: ColorDictionary.FOREGROUND_EXTRA_SUBTLE.token,
    )
}
