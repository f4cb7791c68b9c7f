/*
 * Wraps caller content in a row that can be dragged sideways to reveal action buttons drawn
 * underneath it: leading items on the left, trailing items on the right. A single float state
 * holds the horizontal offset. Drag events write to it, clamped to the reveal widths, and a
 * graphics layer turns it into translation. When a drag ends or is cancelled, a coroutine in a
 * dedicated scope animates the offset to fully open or closed. A new drag or a new id cancels that
 * animation first. The content's measured height is stored in int state and sizes the button rows.
 * Taps are handled only while the row is closed; they call onClick with data and drive a press
 * indication through a shared interaction source.
 */
package com.sollatra.torq_android_shared.widget.swipe

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getSpace
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData
import com.sollatra.torq_android_shared.widget.notificationList.NotificationItemStyles
import com.sollatra.torq_android_shared.widget.notificationList.TQMenuItemActionViewData
import com.sollatra.torq_android_shared.widget.notificationList.TQMenuItemTypeEnum
import com.sollatra.torq_android_shared.widget.notificationList.TQMenuItemVariantEnum
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.text.TextWidget
import app.icons.renderViewData as renderIconData
import widget.getStringColor
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

@Composable
fun TQSwipeAndRevealComponent(
    modifier: Modifier = Modifier,
    id: String,
    model: List<TQMenuItemActionViewData>,
    data: TQActionViewData? = null,
    onClick: ((TQActionViewData) -> Unit)? = null,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    content: @Composable (Modifier) -> Unit
) {
    val density = LocalDensity.current
    // Width of one action button. Each side's reveal width is this value times the number of items
    // on that side.
    val buttonWidth = 60.dp + NotificationItemStyles.largeSpace.getSpace()
    // The model is split by type, and each side keeps model order.
    val trailingItems = model.filter { it.type == TQMenuItemTypeEnum.TRAILING }
    val leadingItems = model.filter { it.type == TQMenuItemTypeEnum.LEADING }
    
    // With no actions there is no drag, tap handling or indication, so onClick is never wired in
    // this case.
    if (leadingItems.isEmpty() && trailingItems.isEmpty()) {
        content(Modifier)
        return
    }
    
    // Converted to pixels to match drag deltas. For example, if buttonWidth resolves to 80dp at
    // density 2.0, two leading items give 320px.
    val leadingWidthPx = with(density) { buttonWidth.toPx() * leadingItems.size }
    val rightWidthPx = with(density) { buttonWidth.toPx() * trailingItems.size }
    
    val interactionSource = remember { MutableInteractionSource() }

    // Offset in pixels. Positive values slide the content right to reveal the leading buttons, and
    // negative values reveal the trailing ones. It is held with remember only, so it resets if the
    // composable leaves composition.
    val offsetX = remember {
        mutableFloatStateOf(0f)
    }

    // Only snap animations run here, so cancelChildren on this scope stops them without affecting
    // the press emissions launched on composeScope.
    val snapScope = rememberCoroutineScope()
    // Reset the swipe offset whenever the item id changes
    LaunchedEffect(id) {
        // Any running snap is cancelled before the reset; otherwise its animation frames would
        // overwrite the zero.
        snapScope.coroutineContext.cancelChildren()
        setOffsetX(offsetX = offsetX, value = 0f)
    }
    
    // Despite its name, this holds the content's measured height in pixels. It stays 0 until the
    // first measurement, so no buttons are drawn before then.
    val scrollerOffsetState = remember {
        mutableIntStateOf(0)
    }
    val nestedScrollConnection = remember {
        PassThroughNestedScrollConnection()
    }
    val composeScope = rememberCoroutineScope()
    
    Box(modifier = modifier
        .fillMaxWidth()
        .clipToBounds()
    ) {
        // Both button rows are declared before the content Box, so they draw beneath it and show
        // only where the translated content uncovers them.
        ActionButtonView(
            widthPx = getScrollOffset(state = scrollerOffsetState),
            items = leadingItems,
            alignment = Alignment.CenterStart,
            buttonWidth = buttonWidth,
            backgrounds = backgrounds,
            onClick = onClick
        )
        ActionButtonView(
            widthPx = getScrollOffset(state = scrollerOffsetState),
            items = trailingItems,
            alignment = Alignment.CenterEnd,
            buttonWidth = buttonWidth,
            backgrounds = backgrounds,
            onClick = onClick
        )
    
        // The graphicsLayer translation only moves the drawn content and does not change the
        // measured size reported to onSizeChanged.
        val dragModifier = Modifier
            .fillMaxWidth()
            .nestedScroll(connection = nestedScrollConnection)
            .onSizeChanged { size ->
                // Track the content height so the action buttons match it
                onScrollSizeChanged(state = scrollerOffsetState, size = size)
            }
            .graphicsLayer { applyOffsetLayer(offsetState = offsetX, graphicsLayer = this) }
            .pointerInput(leadingWidthPx, rightWidthPx) {
                // Cancelling on drag start lets the finger take over from a snap that is still
                // running.
                detectHorizontalDragGestures(
                    onDragStart = { snapScope.coroutineContext.cancelChildren() },
                    onDragEnd = {
                        snapToPosition(
                            composeScope = snapScope,
                            leftWidthPx = leadingWidthPx,
                            rightWidthPx = rightWidthPx,
                            offsetState = offsetX
                        )
                    },
                    onDragCancel = {
                        snapToPosition(
                            composeScope = snapScope,
                            leftWidthPx = leadingWidthPx,
                            rightWidthPx = rightWidthPx,
                            offsetState = offsetX
                        )
                    },
                    onHorizontalDrag = { change, dragAmount ->
                        change.consume()
                        setOffsetX(
                            offsetX = offsetX,
                            value = (getOffsetX(offsetX = offsetX) + dragAmount)
                                .coerceIn(-rightWidthPx, leadingWidthPx)
                        )
                    }
                )
            }
    
        // Keyed on data and onClick so the tap handler restarts with their latest values.
        val tapModifier = Modifier.pointerInput(data, onClick) {
            detectTapGestures(
                onPress = { offset ->
                    val press = PressInteraction.Press(offset)
                    composeScope.launch { interactionSource.emit(press) }
                    try {
                        // Emits Release if the pointer lifted normally and Cancel otherwise, so
                        // the indication ends in either case.
                        val released = tryAwaitRelease()
                        composeScope.launch {
                            interactionSource.emit(
                                if (released) {
                                    PressInteraction.Release(press)
                                } else {
                                    PressInteraction.Cancel(press)
                                }
                            )
                        }
                    } catch (e: CancellationException) {
                        // If the gesture coroutine is cancelled while pressed, for example when a
                        // key changes, a Cancel is still emitted so the press indication does not
                        // stay active.
                        composeScope.launch { interactionSource.emit(PressInteraction.Cancel(press)) }
                    }
                },
                onTap = {
                    if (data != null) {
                        onClick?.invoke(data)
                    }
                }
            )
        }
    
        // Taps are only handled while the row is closed
        Box(modifier = dragModifier.modifierIf(
            getOffsetX(offsetX = offsetX) == 0f && data != null,
            tapModifier
        )) {
            // The condition above is read during composition, so every offset change recomposes
            // this Box. Any non-zero offset, such as mid-snap, leaves the content without tap
            // handling. The content must apply the given modifier itself for the press indication
            // to appear.
            content(
                Modifier.indication(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = true, color = Color.Transparent)
                )
            )
        }
    }
}

private fun getScrollOffset(state: MutableIntState): Int {
    return state.intValue
}

private fun setScrollOffset(state: MutableIntState, value: Int) {
    state.intValue = value
}

/**
 * Stores the height, not the width. This value becomes the height of both button rows.
 */
private fun onScrollSizeChanged(state: MutableIntState, size: IntSize) {
    setScrollOffset(state = state, value = size.height)
}

/**
 * Draws nothing until items exist and a height is known. It then aligns a row of fixed-width
 * buttons to one side of the Box, with widthPx converted to dp as the row height.
 */
@Composable
private fun BoxScope.ActionButtonView(
    widthPx: Int,
    items: List<TQMenuItemActionViewData>,
    alignment: Alignment,
    buttonWidth: Dp,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: ((TQActionViewData) -> Unit)? = null
) {
    if (items.isNotEmpty() && widthPx > 0) {
        val density = LocalDensity.current
        Row(
            modifier = Modifier
                .align(alignment = alignment)
                .height(with(density) { widthPx.toDp() })
        ) {
            items.forEach { data ->
                val backgroundColorToken = when (data.variant) {
                    TQMenuItemVariantEnum.DELETE -> ColorDictionary.FOREGROUND_ERROR_DEFAULT.token
                    TQMenuItemVariantEnum.REPORT -> ColorDictionary.FOREGROUND_WARNING_DEFAULT.token
                }

                // The button is clickable only when both the item action and onClick exist;
                // otherwise the lambda below does nothing.
                val enabled = data.action != null && onClick != null
                // Remembered per item and callback so rippleClickable receives the same lambda
                // across recompositions.
                val onClickAction = remember(data, onClick) {
                    {
                        data.action?.takeIf { onClick != null }?.let { onClick?.invoke(it) }
                        Unit
                    }
                }

                Box(
                    modifier = Modifier
                        .width(buttonWidth)
                        .fillMaxHeight()
                        .rippleClickable(
                            enabled = enabled,
                            shape = RectangleShape,
                            onClick = onClickAction
                        )
                        .background(
                            backgroundColorToken.getStringColor(backgrounds)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // An icon takes priority over a label. If both are null or empty, the button
                    // is just a coloured block.
                    if (!data.icon.isNullOrEmpty()) {
                        renderIconData(
                            model = TQIconViewData(
                                source = data.icon,
                                color = ColorDictionary.BACKGROUND_CANVAS.token
                            ),
                            backgrounds = backgrounds
                        )
                    } else if (!data.label.isNullOrEmpty()) {
                        TextWidget(
                            viewData = TQTextViewData(
                                value = data.label,
                                weight = WeightDictionary.SEMI_BOLD.token.first(),
                                color = ColorDictionary.BACKGROUND_CANVAS.token
                            ),
                            backgrounds = backgrounds
                        )
                    }
                }
            }
        }
    }
}

private fun getOffsetPx(state: MutableFloatState): Float {
    return state.floatValue
}

private fun setOffsetPx(state: MutableFloatState, value: Float) {
    state.floatValue = value
}

private fun getOffsetX(offsetX: MutableFloatState): Float = getOffsetPx(state = offsetX)

private fun setOffsetX(offsetX: MutableFloatState, value: Float) {
    setOffsetPx(state = offsetX, value = value)
}

private fun applyOffsetLayer(
    offsetState: MutableFloatState,
    graphicsLayer: GraphicsLayerScope,
) {
    // Reading the state inside the layer block means offset changes update the translation on the
    // next frame.
    graphicsLayer.translationX = getOffsetPx(state = offsetState)
}

private fun launchSnapToPosition(
    composeScope: CoroutineScope,
    leftWidthPx: Float,
    rightWidthPx: Float,
    offsetState: MutableFloatState
) {
    composeScope.launch {
        // The target is chosen from the offset at launch time using strict half-width thresholds.
        // Example: with leftWidthPx 160, an offset of 90 (>80) opens to 160, while 80 or 70 closes
        // to 0. A side with no items has width 0, so the clamp already keeps the offset out of
        // that direction.
        val target = when {
            getOffsetX(offsetX = offsetState) > leftWidthPx / 2 -> leftWidthPx
            getOffsetX(offsetX = offsetState) < -rightWidthPx / 2 -> -rightWidthPx
            else -> 0f
        }
        // Animates from the current offset over 200ms and writes each frame into the state. If
        // snapScope's children are cancelled, the offset stays at the last value written.
        animate(
            initialValue = getOffsetX(offsetX = offsetState),
            targetValue = target,
            animationSpec = tween(durationMillis = 200)
        ) { value, _ ->
            setOffsetX(offsetX = offsetState, value = value)
        }
    }
}

private fun snapToPosition(
    composeScope: CoroutineScope,
    leftWidthPx: Float,
    rightWidthPx: Float,
    offsetState: MutableFloatState
) {
    // Returns immediately; the animation runs in a coroutine launched on the given scope.
    launchSnapToPosition(
        composeScope = composeScope,
        leftWidthPx = leftWidthPx,
        rightWidthPx = rightWidthPx,
        offsetState = offsetState
    )
}
