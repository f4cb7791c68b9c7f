/*
 * Draws a badge as one rounded, clipped, bordered Row holding an optional prefix icon, the label
 * and an optional suffix icon. BadgeVariantStyle, built from the model's variant, supplies the
 * sizes, typography and token strings. getStringColor turns those tokens into colours against the
 * given backgrounds. Nothing is drawn when the label is null or empty. The badge reacts to taps
 * only when an onClick is supplied.
 */
package app.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.icons.renderViewData as renderIconData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle as toTextStyleForBackground
import com.sollatra.torq_android_shared.utils.translate.ComponentPaddings
import com.sollatra.torq_android_shared.widget.badge.TQBadgeViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import androidx.compose.foundation.shape.RoundedCornerShape
import com.sollatra.torq_android_shared.widget.getStringColor

@Instrumented
@Composable
fun TQBadgeComponent(
    modifier: Modifier = Modifier,
    model: TQBadgeViewData,
    backgrounds:ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onClick: (() -> Unit)? = null
) {
    val badgeStyle = BadgeVariantStyle(model.variant)
    // One shape, with the style height as corner radius, is shared by clip, border, ripple and
    // background so all four follow the same outline.
    val shape = RoundedCornerShape(badgeStyle.height.dp)
    val label = model.label

    // Returning here also skips the prefix and suffix, so an icon-only badge is never shown.
    if (label.isNullOrEmpty()) return

    // Padding is applied last, so the content sits inside the border and background.
    // IntrinsicSize.Max sizes the row to the tallest child. A null backgrounds reaches
    // getStringColor as null, while the icons and text style fall back to CANVAS.
    Row(
        modifier = modifier
            .testTag("Editorial Type")
            .height(IntrinsicSize.Max)
            .clip(shape)
            .semantics(mergeDescendants = true) {
                // Only merges the children's semantics into one node
            }
            .border(
                width = badgeStyle.width.dp, shape = shape,
                color = getStringColor(badgeStyle.borderToken, backgrounds)
            )
            .rippleClickable(
                onClick = { onClick?.invoke() },
                enabled = onClick != null,
                shape = shape
            )
            .background(
                shape = shape,
                color = getStringColor(badgeStyle.backgroundToken, backgrounds)
            )
            .padding(
                paddingValues = ComponentPaddings.toPaddingValues(badgeStyle.spacing))
        ,
        horizontalArrangement = Arrangement.spacedBy(ComponentPaddings.toItemSpacing(badgeStyle.spacing)),
        verticalAlignment = Alignment.CenterVertically
    ){
        // Assigning color changes the prefix object held by the caller's model, so it keeps this
        // token after the call.
        model.prefix?.let {
            it.color = badgeStyle.textToken
            renderIconData(model = it, backgrounds = backgrounds ?: ColorBackgrounds.CANVAS)
        }
        // The weight gives the label the width the icons leave free in the row.
        Text(
            modifier = Modifier.weight(1f),
            text = label ,
            color = getStringColor(badgeStyle.textToken, backgrounds),
            style = badgeStyle.shape.toTextStyleForBackground(backgrounds ?: ColorBackgrounds.CANVAS)
        )

        // Same as the prefix: the suffix model is given the text token before it is drawn.
        model.suffix?.let {
            it.color = badgeStyle.textToken
            renderIconData(model = it, backgrounds = backgrounds ?: ColorBackgrounds.CANVAS)
        }
    }
}
