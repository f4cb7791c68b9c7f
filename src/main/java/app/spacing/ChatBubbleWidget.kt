/*
 * Renders one chat bubble. The avatar container builds the frame and hands a content modifier and
 * layout direction to ChatBubbleBody, which picks a renderer by bubble type. MESSAGE, ATTACHMENT
 * and the two call types sit inside a box that is 70% wide and aligned to the end edge. CUSTOM and
 * MEDIA are drawn without that box.
 */
package app.spacing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import app.chatbubble.widgets.TQChatBubbleCallComponent
import app.chatbubble.widgets.TQChatBubbleCustomContentComponent
import app.chatbubble.widgets.TQChatBubbleMessageComponent
import app.chatbubble.widgets.RenderChatBubbleAttachment
import app.chatbubble.widgets.chatBubbleAvatarContainer
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.chatbubble.TQChatBubbleType
import com.sollatra.torq_android_shared.widget.chatbubble.TQChatBubbleViewData

@Composable
fun TQChatBubbleComponent(
    modifier: Modifier = Modifier,
    model: TQChatBubbleViewData,
    onAction: ((TQActionViewData) -> Unit)? = null,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS
) {
    // The lambda's contentModifier and direction come from the avatar container and are passed to
    // ChatBubbleBody unchanged.
    chatBubbleAvatarContainer(
        modifier = modifier,
        model = model,
        backgrounds = backgrounds
    ) { contentModifier, direction ->
        ChatBubbleBody(
            data = model,
            onAction = onAction,
            backgrounds = backgrounds,
            modifier = contentModifier,
            layoutDirection = direction
        )
    }
}

@Composable
private fun ChatBubbleBody(
    data: TQChatBubbleViewData,
    onAction: ((TQActionViewData) -> Unit)?,
    backgrounds: ColorBackgrounds?,
    modifier: Modifier,
    layoutDirection: LayoutDirection
) {
    // A caller can still pass null explicitly, so the renderers below get CANVAS instead of null.
    val backgrounds = backgrounds ?: ColorBackgrounds.CANVAS
    // Each bubble type goes to exactly one renderer. CUSTOM and MEDIA share a renderer, and so do
    // VOICE_CALL and MISSED_CALL.
    when (data.bubbleType) {
        TQChatBubbleType.MESSAGE -> {
            WrapWithEdgeAlignedBox {
                TQChatBubbleMessageComponent(
                    modifier = modifier,
                    model = data,
                    onClick = onAction,
                    backgrounds = backgrounds,
                    direction = layoutDirection
                )
            }
        }

        // This renderer is not wrapped, so its width comes only from the content modifier.
        TQChatBubbleType.CUSTOM, TQChatBubbleType.MEDIA -> {
            TQChatBubbleCustomContentComponent(
                modifier = modifier,
                model = data,
                onClick = onAction,
                backgrounds = backgrounds,
                direction = layoutDirection
            )
        }

        TQChatBubbleType.ATTACHMENT -> {
            WrapWithEdgeAlignedBox {
                RenderChatBubbleAttachment(
                    modifier = modifier,
                    data = data,
                    onClick = onAction,
                    backgrounds = backgrounds,
                    direction = layoutDirection
                )
            }
        }

        TQChatBubbleType.VOICE_CALL, TQChatBubbleType.MISSED_CALL -> {
            WrapWithEdgeAlignedBox {
                TQChatBubbleCallComponent(
                    modifier = modifier,
                    model = data,
                    onClick = onAction,
                    backgrounds = backgrounds,
                    direction = layoutDirection
                )
            }
        }
    }
}

@Composable
private fun WrapWithEdgeAlignedBox(content: @Composable () -> Unit) {
    // The box uses a fresh Modifier, so the caller's modifier reaches only the inner component.
    // fillMaxWidth(0.7f) caps the box at 70% of the available width; for example, 360dp gives
    // 252dp. CenterEnd places content at the end edge, which is right in LTR and left in RTL.
    Box(
        modifier = Modifier.fillMaxWidth(0.7f),
        contentAlignment = Alignment.CenterEnd
    ) { content() }
}
