package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/** Which edge of the bubble carries the arrow: the top (bubble below the anchor) or the bottom. */
enum class TooltipAlignment { TopCenter, BottomCenter }

/** Where a tooltip opens: its offset, its alignment and the anchor's horizontal centre in the window. */
data class TooltipPopupPosition(
    val offset: IntOffset = IntOffset(0, 0),
    val alignment: TooltipAlignment = TooltipAlignment.TopCenter,
    val centerPositionX: Float = 0f,
)

/**
 * Places the popup at [alignment] of its anchor moved by [contentOffset], and reports where the arrow
 * falls inside the bubble: the anchor's centre less the popup's left edge and its horizontal padding.
 */
internal class TooltipAlignmentOffsetPositionProvider(
    private val alignment: Alignment,
    private val contentOffset: IntOffset,
    private val centerPositionX: Float,
    private val horizontalPaddingPx: Float,
    private val onArrowPositionX: (Float) -> Unit,
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val anchorPoint = alignment.align(IntSize.Zero, anchorBounds.size, layoutDirection)
        val popupPoint = alignment.align(IntSize.Zero, popupContentSize, layoutDirection)
        val direction = if (layoutDirection == LayoutDirection.Ltr) 1 else -1
        val position = anchorBounds.topLeft + anchorPoint - popupPoint +
            IntOffset(contentOffset.x * direction, contentOffset.y)
        onArrowPositionX(centerPositionX - position.x - horizontalPaddingPx)
        return position
    }
}
