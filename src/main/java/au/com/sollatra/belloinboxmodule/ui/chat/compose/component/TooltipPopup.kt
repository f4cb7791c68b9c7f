/*
 * Shows a dark speech-bubble tooltip in a Popup beside a requester composable. The stateful
 * TooltipPopup measures where the requester sits in the window with onGloballyPositioned and
 * passes those bounds to calculateTooltipPopupPosition. It also toggles visibility on taps. The
 * resulting position feeds the stateless TooltipPopup, which turns it into an alignment plus a
 * pixel offset for the popup position provider and renders BubbleLayout inside the Popup.
 * BubbleLayout draws the arrow on the edge that faces the requester, at the horizontal offset the
 * provider reports back through a callback.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import kotlin.math.roundToInt

/**
 * Wraps content in a Box and draws a triangle behind it whose apex sits arrowWidth pixels outside
 * the box: above the top edge for TopCenter, below the bottom edge for BottomCenter. Nothing is
 * drawn when arrowOffset is zero or negative.
 */
@Composable
internal fun BubbleLayout(
    modifier: Modifier = Modifier,
    alignment: TooltipAlignment = TooltipAlignment.TopCenter,
    arrowWidth: Dp,
    arrowOffset: Dp,
    content: @Composable () -> Unit
) {
    // The arrow's half-base and height both equal this pixel value, so the triangle is twice as
    // wide as it is tall.
    val arrowWidthPx: Float = LocalDensity.current.run { arrowWidth.toPx() }
    Box(modifier = modifier
        .drawBehind {
            // Arrow triangle on the top edge (TopCenter) or the bottom edge (otherwise)
            if (arrowOffset.value > 0) {
                // arrowOffset.value is used directly as a pixel x coordinate. The caller fills it
                // with a pixel figure wrapped as Dp, so no density conversion happens here.
                val arrowShape = Path().apply {
                    when (alignment) {
                        TooltipAlignment.TopCenter -> {
                            moveTo(arrowOffset.value, 0f)
                            lineTo(arrowOffset.value - arrowWidthPx, 0f)
                            // The apex has a negative y, so it is drawn above the box. That is why
                            // the popup is pushed away from the requester by a gap.
                            lineTo(arrowOffset.value, 0f - arrowWidthPx)
                            lineTo(arrowOffset.value + arrowWidthPx, 0f)
                            lineTo(arrowOffset.value, 0f)
                        }

                        else -> {
                            moveTo(arrowOffset.value, size.height)
                            lineTo(arrowOffset.value + arrowWidthPx, size.height)
                            // The apex lies at size.height plus the arrow width, which is below
                            // the box, pointing down at a requester placed underneath the bubble.
                            lineTo(arrowOffset.value, size.height + arrowWidthPx)
                            lineTo(arrowOffset.value - arrowWidthPx, size.height)
                            lineTo(arrowOffset.value, size.height)
                        }
                    }
                }
                drawPath(arrowShape, Color(0xFF1C1C1C))
                arrowShape.close()
            }
        }
    ) {
        content()
    }
}

/**
 * Shows the tooltip only while visible is true and supplies the requester with a modifier that
 * keeps the popup position in sync with its layout.
 */
@Composable
fun TooltipPopup(
    modifier: Modifier = Modifier,
    requesterView: @Composable (Modifier) -> Unit,
    tooltipContent: @Composable () -> Unit,
    initiallyVisible: Boolean = false,
    toggleOnClick: Boolean = true,
) {
    var visible by remember { mutableStateOf(initiallyVisible) }
    // Recomputed on every global layout of the requester, so the popup follows it when it moves or
    // resizes.
    var position by remember { mutableStateOf(TooltipPopupPosition()) }
    val view = LocalView.current.rootView
    if (visible) {
        // onDismissRequest can only fire while the popup is shown, so flipping visible here always
        // hides it.
        TooltipPopup(
            position = position,
            onDismissRequest = { visible = !visible },
        ) {
            tooltipContent()
        }
    }
    // The position callback is chained before the click handler. Clicks toggle visibility only
    // when toggleOnClick is true.
    val popupModifier = modifier
        .onGloballyPositioned {
            position = calculateTooltipPopupPosition(view = view, coordinates = it)
        }
        .then(
            if (toggleOnClick) Modifier.noRippleClickable { visible = !visible } else Modifier
        )
    requesterView(popupModifier)
}

/**
 * Places content in a Popup next to the requester described by position and keeps a gap large
 * enough to fit the bubble's arrow.
 */
@Composable
fun TooltipPopup(
    position: TooltipPopupPosition,
    shape: Shape = MaterialTheme.shapes.medium.copy(all = CornerSize(8.dp)),
    color: Color = Color(0xFF1C1C1C),
    arrowWidth: Dp = 4.dp,
    horizontalPadding: Dp = 16.dp,
    onDismissRequest: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    val pxHorizontalPadding = density.run { horizontalPadding.toPx() }
    // Starts at the requester's centre x in window pixels. After that, it is replaced by whatever
    // value the position provider reports through its callback.
    var offsetX by remember { mutableStateOf(position.centerPositionX) }
    // Three times the arrow height, rounded to pixels. For example, 4.dp at a density of 2.5 gives
    // 10 px, so the gap is 30 px.
    val yGap = density.run { arrowWidth.toPx() }.roundToInt() * 3

    val popupPosition =
        when (position.alignment) {
            // For TopCenter, the bubble sits below the requester. The gap is added to push it
            // further down. For BottomCenter, the gap is subtracted instead.
            TooltipAlignment.TopCenter -> Alignment.TopCenter to IntOffset(
                position.offset.x,
                position.offset.y + yGap
            )

            TooltipAlignment.BottomCenter -> Alignment.BottomCenter to IntOffset(
                position.offset.x,
                position.offset.y - yGap
            )
        }
    // The provider is rebuilt only when the alignment or the offset changes, not on every
    // recomposition.
    val popupPositionProvider =
        remember(
            popupPosition.first,
            popupPosition.second
        ) {
            TooltipAlignmentOffsetPositionProvider(
                alignment = popupPosition.first,
                contentOffset = popupPosition.second,
                centerPositionX = position.centerPositionX,
                horizontalPaddingPx = pxHorizontalPadding,
            ) {
                offsetX = it
            }
        }

    // Back presses do not close this popup. Dismissal comes only through onDismissRequest.
    Popup(
        popupPositionProvider = popupPositionProvider,
        onDismissRequest = onDismissRequest,
        properties = PopupProperties(
            dismissOnBackPress = false,
        )
    ) {
        // The horizontal padding insets the bubble so its rounded background never touches the
        // popup bounds.
        BubbleLayout(
            modifier = Modifier
                .padding(horizontal = horizontalPadding)
                .background(
                    color = color,
                    shape = shape,
                ),
            alignment = position.alignment,
            arrowWidth = arrowWidth,
            arrowOffset = offsetX.dp,
            content = { content() },
        )
    }
}

/**
 * Chooses whether the tooltip goes below or above the requester by comparing its free space to the
 * top and bottom of the visible window area. Returns the default position when the coordinates are
 * null.
 */
internal fun calculateTooltipPopupPosition(
    view: View,
    coordinates: LayoutCoordinates?
): TooltipPopupPosition {
    if (coordinates == null) {
        return TooltipPopupPosition()
    }

    // The visible display frame excludes the system bars, so both distances are measured to the
    // usable area rather than to the whole window.
    val visibleWindowBounds = Rect().run {
        view.getWindowVisibleDisplayFrame(this)
        this
    }

    val rect = coordinates.boundsInWindow()

    val topDistanceToStatusBar = rect.top - visibleWindowBounds.top
    val bottomDistanceToNavigation =
        visibleWindowBounds.bottom - rect.bottom
    // This is the midpoint of the requester. For example, left 100 and right 300 give 200. If the
    // visible frame's centre x is 540, the offset x becomes -340.
    val centerPositionX =
        rect.right - (rect.right - rect.left) / 2

    // If the requester is nearer the top, the bubble opens below it with a downward offset equal
    // to the requester's height. On a tie or otherwise, it opens above with a negative offset.
    return if (topDistanceToStatusBar < bottomDistanceToNavigation) {
        TooltipPopupPosition(
            offset = IntOffset(
                x = (centerPositionX - visibleWindowBounds.centerX()).toInt(),
                y = coordinates.size.height,
            ),
            alignment = TooltipAlignment.TopCenter,
            centerPositionX = centerPositionX,
        )
    } else {
        TooltipPopupPosition(
            offset = IntOffset(
                x = (centerPositionX - visibleWindowBounds.centerX()).toInt(),
                y = -coordinates.size.height
            ),
            alignment = TooltipAlignment.BottomCenter,
            centerPositionX = centerPositionX,
        )
    }
}

/**
 * Uses composed so that each element using this modifier remembers its own interaction source.
 * Passing indication null removes the ripple while keeping click handling.
 */
@SuppressLint("ModifierFactoryUnreferencedReceiver")
fun Modifier.noRippleClickable(
    onClick: () -> Unit
): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    this.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = { onClick() }
    )
}
