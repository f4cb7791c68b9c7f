/*
 * Renders one chat bubble message: the caller's modifier, click handler, background and layout
 * direction go to an outer container, and inside it a centred, padded box draws the bubble
 * background. The bubble's single child is then dispatched by type: text, complex text and link
 * children are recoloured before drawing, and any other non-null child goes to a generic renderer.
 * The background from model.colorBackgroundsFor() goes to both the box and the child.
 */
package app.chatbubble.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import app.spacing.SpacingPresets
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.translate.ComponentPaddings
import com.sollatra.torq_android_shared.widget.chatbubble.TQChatBubbleViewData
import com.sollatra.torq_android_shared.widget.complextext.TQComplexTextViewData
import com.sollatra.torq_android_shared.widget.link.TQLinkViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.text.TextWidget
import complextext.complexTextComponentWithBackgrounds
import mimerix.TQLinkComponent
import mappers.partialview.renderComponent

/**
 * The direction default is read from LocalLayoutDirection during composition, so it follows the
 * surrounding layout unless a caller overrides it.
 */
@Composable
internal fun TQChatBubbleMessageComponent(
    modifier: Modifier = Modifier,
    model: TQChatBubbleViewData,
    onClick: ((TQActionViewData) -> Unit)? = null,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    direction: LayoutDirection = LocalLayoutDirection.current,
) {
    // Only the container receives the caller's modifier; the inner Box starts from a fresh
    // Modifier, so caller sizing or padding does not reach the bubble content.
    chatBubbleContainer(
        modifier = modifier,
        model = model,
        onAction = onClick,
        backgrounds = backgrounds,
        direction = direction,
    ) {
        // Padding comes from the default spacing preset converted by ComponentPaddings, so every
        // bubble gets the same inner spacing whatever the child type.
        Box(
            modifier =
                Modifier
                    .chatBubbleBackground(colorType = model.colorBackgroundsFor())
                    .padding(paddingValues = ComponentPaddings.fromSpacing(spacing = SpacingPresets.defaultSpacing())),
            contentAlignment = Alignment.Center,
        ) {
            // Text-like children are rendered with the default foreground colour inside the bubble.
            when (model.childVD) {
                is TQTextViewData -> {
                    // TextWidget is given no click handler, so plain text children never forward
                    // onClick.
                    TextWidget(
                        viewData = model.childVD.copy(color = "foregrounddefault"),
                        backgrounds = model.colorBackgroundsFor(),
                    )
                }

                is TQComplexTextViewData -> {
                    complexTextComponentWithBackgrounds(
                        model = model.childVD.copy(color = "foregrounddefault"),
                        backgrounds = model.colorBackgroundsFor(),
                        onClick = onClick,
                    )
                }

                is TQLinkViewData -> {
                    // The link component takes the handler under the name onValueClick rather than
                    // onClick.
                    TQLinkComponent(
                        model = model.childVD.copy(color = "foregrounddefault"),
                        backgrounds = model.colorBackgroundsFor(),
                        onValueClick = onClick,
                    )
                }

                else -> {
                    // A null child matches no branch, so the bubble shows an empty padded box.
                    model.childVD?.let {
                        renderComponent(
                            base = it,
                            backgrounds = model.colorBackgroundsFor(),
                            onAction = onClick,
                        )
                    }
                }
            }
        }
    }
}
