/*
 * Renders a call-style chat bubble. The public composable passes the model, click callback,
 * backgrounds and layout direction to chatBubbleContainer and supplies callContent as its body.
 * callContent builds a single row, styled and made clickable from the same model. It then picks
 * the title arguments, colour tokens and icon by bubble type.
 */
package app.chatbubble.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import app.spacing.SpacingPresets
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.translate.ComponentPaddings
import com.sollatra.torq_android_shared.widget.chatbubble.TQChatBubbleType
import com.sollatra.torq_android_shared.widget.chatbubble.TQChatBubbleViewData

/**
 * Backgrounds default to CANVAS and direction is read from LocalLayoutDirection, so callers
 * override them only for special placement.
 */
@Composable
fun TQChatBubbleCallComponent(
    modifier: Modifier = Modifier,
    model: TQChatBubbleViewData,
    onClick: ((TQActionViewData) -> Unit)? = null,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    direction: LayoutDirection = LocalLayoutDirection.current,
) {
    // onClick is passed as onAction, so the container and the inner row share one callback.
    chatBubbleContainer(
        modifier = modifier,
        model = model,
        onAction = onClick,
        backgrounds = backgrounds,
        direction = direction,
    ) {
        callContent(model, onClick)
    }
}

@Composable
private fun callContent(data: TQChatBubbleViewData, onClick: ((TQActionViewData) -> Unit)?) {
    // Resolved from the model rather than the public backgrounds parameter, so the row's
    // background follows the bubble data.
    val backgrounds = data.colorBackgroundsFor()
    // The padding and the gap between the row's children both come from the same wide spacing
    // preset.
    Row(
        modifier = Modifier
            .chatBubbleBackground(backgrounds)
            .chatBubbleClickable(model = data, onAction = onClick)
            .padding(ComponentPaddings.fromSpacing(SpacingPresets.wideSpacing())),
        horizontalArrangement = Arrangement.spacedBy(ComponentPaddings.spacing(SpacingPresets.wideSpacing())),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only MISSED_CALL and VOICE_CALL produce content. Any other bubble type leaves the row
        // empty but still backed and clickable.
        when (data.bubbleType) {
            // Missed calls pair the error foreground token with white and use the missed-call
            // icon.
            TQChatBubbleType.MISSED_CALL ->
                chatBubbleIconTitle(
                    data.title,
                    data.subTitle,
                    data.colorBackgroundsFor(),
                    9999f,
                    "foregrounderrordefault",
                    "white",
                    IconDirectory.MISSED_CALL,
                )
            // Voice calls pass the same numeric argument but pair the canvas background token with
            // the strong foreground token and the incoming-call icon.
            TQChatBubbleType.VOICE_CALL ->
                chatBubbleIconTitle(
                    data.title,
                    data.subTitle,
                    data.colorBackgroundsFor(),
                    9999f,
                    "backgroundcanvas",
                    "foregroundstrong",
                    IconDirectory.INCOMING_CALL,
                )
            else -> {}
        }
    }
}
