package ui.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.spacing.TQChatBubbleComponent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.chatbubble.TQChatBubbleViewData
import com.sollatra.torq_android_shared.widget.messagesscreen.TQMessageChildViewData

@Composable
fun TQMessageChildComponent(
    modifier: Modifier = Modifier,
    model: TQMessageChildViewData,
    onClick: ((TQActionViewData) -> Unit)? = null,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS
) {
    val viewData = model.child
    // Chat bubbles are matched by type and drawn with TQChatBubbleComponent. Every other child falls
    // through to the generic renderComponent, which gets the same modifier, backgrounds and
    // onClick (as its onAction).
    if (viewData is TQChatBubbleViewData){
        TQChatBubbleComponent(
            modifier = modifier,
            model = viewData,
            onAction = onClick,
            backgrounds = backgrounds
        )
    }else {
        mappers.partialview.renderComponent(
            base = model.child,
            modifier = modifier,
            backgrounds = backgrounds,
            onAction = onClick
        )
    }
}
