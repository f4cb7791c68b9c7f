/*
 * Draws a pill-shaped tag with a single-line label, optionally followed by a close icon. TagStyles
 * picks the background and text colours by state, and the typography, padding and gaps by size.
 * When the label is null or empty the function emits no UI and returns null; otherwise it returns
 * Unit. Taps on the body and on the icon both reach the caller through onClick, and each drops the
 * tap when its action is missing.
 */
package app.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle
import com.sollatra.torq_android_shared.utils.translate.ComponentPaddings
import com.sollatra.torq_android_shared.widget.tag.TQTagViewData
import com.sollatra.torq_android_shared.widget.tag.TagState
import com.sollatra.torq_android_shared.widget.tag.TagVariant
import com.sollatra.torq_android_shared.widget.getStringColor
import app.widget.iconbutton.iconButtonLayout
import app.icons.renderComponent

@Composable
fun TagComponent(
    modifier: Modifier = Modifier,
    model: TQTagViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: ((TQActionViewData) -> Unit)? = null
): Unit? {
    // TagStyles holds only fixed values, so creating it on each composition carries no state.
    val style = TagStyles()
    // Both the null check and the empty check return before anything is emitted, which tells the
    // caller nothing was drawn.
    val labelText = model.label ?: return null
    if (labelText.isEmpty()) {
        return null
    }
    // The test tag embeds the label, so the label "New" gives "Tag_New". The 30 dp corner radius
    // is clamped to half the tag's height, which gives fully rounded ends.
    val baseModifier = modifier
        .testTag("Tag_${model.label}")
        .clip(RoundedCornerShape(style.height.dp))
        .background(getStringColor(style.backgroundFor(model.state), backgrounds))
    // Read-only tags get no click handler, ripple or click semantics at all. Other states are
    // clickable only while action is non-null.
    val resolvedModifier = if (model.state != TagState.READ_ONLY) {
        baseModifier
            .clickable(
                enabled = model.action != null,
                onClick = { onTagClick(model, onClick) }
            )
    } else {
        baseModifier
    }
    val textColor = getStringColor(style.textColorFor(model.state), backgrounds)
    val textStyle = style.styleFor(model.size).getTypographyStyle(backgrounds)
    // spacingFor returns Axis(12, 8, 4) for MEDIUM and Axis(12, 4, 4) for any other size. That one
    // value drives both the inner padding and the gap between the label and the icon.
    Row(
        modifier = resolvedModifier.padding(ComponentPaddings.toPaddingValues(style.spacingFor(model.size))),
        horizontalArrangement = Arrangement.spacedBy(ComponentPaddings.spacing(style.spacingFor(model.size))),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = labelText,
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle
        )
        // The close button sends clearAction, not action, through the same onClick callback.
        if (model.variant == TagVariant.WITH_CLOSE_ICON) {
            iconButtonLayout(
                modifier = Modifier.size(style.iconSize.dp),
                onClick = {
                    onCloseClick(model, onClick)
                }
            ) {
                // The icon always uses the fixed strong foreground colour, whatever the tag's
                // state, unlike the label colour.
                CloseIcon(backgrounds, style.strongTextColor())
            }
        }
    }
    // Unit marks that the tag was drawn, as opposed to the null returned early.
    return Unit
}

@Composable
private fun CloseIcon(backgrounds: ColorBackgrounds, color: String) {
    renderComponent(
        backgrounds = backgrounds,
        source = IconDirectory.CLOSE_CIRCLE_SOLID.id,
        color = color
    )
}

private fun onTagClick(data: TQTagViewData, onClick: ((TQActionViewData) -> Unit)?) {
    // A tag without an action drops the tap here even when onClick is set.
    val action = data.action ?: return
    onClick?.invoke(action)
}

/**
 * Ignored when the tag has no clearAction.
 */
private fun onCloseClick(data: TQTagViewData, onClick: ((TQActionViewData) -> Unit)?) {
    val action = data.clearAction ?: return
    onClick?.invoke(action)
}
