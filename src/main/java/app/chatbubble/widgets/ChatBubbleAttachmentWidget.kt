/*
 * Draws a chat bubble that holds one attachment row: an attach icon with a title and subtitle, an
 * external-link icon, and an optional close button. RenderChatBubbleAttachment wraps the row in
 * chatBubbleContainer and sends taps through chatBubbleClickable. RenderSingleAttachment can also
 * be used on its own, with plain click and close callbacks. The row's colours come from
 * backgroundsForReceived, based on whether the message was received.
 */
package app.chatbubble.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.widget.chatbubble.TQChatBubbleViewData
import com.sollatra.torq_android_shared.utils.translate.ComponentPaddings
import app.spacing.SpacingPresets
import app.widget.iconbutton.iconButtonLayout
import app.icons.renderComponent

@Composable
fun RenderChatBubbleAttachment(
    modifier: Modifier = Modifier,
    data: TQChatBubbleViewData,
    onClick: ((TQActionViewData) -> Unit)? = null,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    direction: LayoutDirection = LocalLayoutDirection.current,
) {
    // The backgrounds and direction passed in reach only the container. The inner row works out
    // its own backgrounds from the received flag.
    chatBubbleContainer(
        modifier, data, onClick, backgrounds, direction,
    ) {
        renderAttachmentContent(data, onClick)
    }
}

@Composable
private fun renderAttachmentContent(
    data: TQChatBubbleViewData,
    onClick: ((TQActionViewData) -> Unit)?,
) {
    // Taps go through the modifier built from data and onClick. RenderSingleAttachment's own
    // onClick and onClose stay null here, so no ripple handler is added and no close button is
    // drawn.
    RenderSingleAttachment(
        modifier = Modifier.chatBubbleClickable(data, onClick),
        title = data.title,
        subTitle = data.subTitle,
        isReceived = data.isReceived(),
    )
}

@Composable
fun RenderSingleAttachment(
    modifier: Modifier = Modifier,
    title: String?,
    subTitle: String?,
    isReceived: Boolean,
    onClick: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null,
) {
    val backgrounds = backgroundsForReceived(isReceived)
    // The background is applied before the optional ripple and the start padding. That way both
    // cover the whole row, and the padding only indents the content. Without onClick, an empty
    // Modifier is chained in, so the row has no click handling.
    Row(
        modifier = modifier
            .chatBubbleBackground(backgrounds)
            .then(
                onClick?.let {
                    Modifier.rippleClickable(
                        enabled = true,
                        shape = RoundedCornerShape(16f.dp),
                        onClick = it,
                    )
                } ?: Modifier
            )
            .padding(ComponentPaddings.startPadding(SpacingPresets.wideSpacing())),
        horizontalArrangement = Arrangement.spacedBy(
            ComponentPaddings.spacing(SpacingPresets.wideSpacing())
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        chatBubbleIconTitle(
            title,
            subTitle,
            backgrounds,
            6f,
            "backgroundcanvas",
            "foregroundstrong",
            IconDirectory.ATTACH,
        )

        // Unlike the close button below, this icon button gets no onClick.
        iconButtonLayout(
            modifier = Modifier
                .wrapContentSize()
                .padding(3f.dp)
        ) {
            renderExternalLinkIcon(backgrounds)
        }

        // The close button exists only when onClose is given.
        onClose?.let {
            iconButtonLayout(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(3f.dp),
                onClick = it
            ) {
                renderCloseIcon(backgrounds)
            }
        }
    }
}

/**
 * Both icons are 24dp. The external-link icon uses the accent colour, and the close icon uses the
 * default foreground colour.
 */
@Composable
private fun renderExternalLinkIcon(
    backgrounds: ColorBackgrounds,
) {
    renderComponent(
        modifier = Modifier.size(24f.dp),
        backgrounds = backgrounds,
        source = IconDirectory.EXTERNAL_LINK.id,
        color = ColorDictionary.ACCENT_DEFAULT.token
    )
}

@Composable
private fun renderCloseIcon(
    backgrounds: ColorBackgrounds
) {
    renderComponent(
        modifier = Modifier.size(24f.dp),
        backgrounds = backgrounds,
        source = IconDirectory.CLOSE.id,
        color = ColorDictionary.FOREGROUND_DEFAULT.token
    )
}
