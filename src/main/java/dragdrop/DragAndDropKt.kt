/*
 * Implements long-press drag and drop in Compose through one DragState that all parts share
 * through a composition local. LongPressDraggable creates and provides that state, and draws a
 * half-scaled floating copy of the dragged content while a drag runs. On long press, DragTarget
 * writes the payload, slot index, content and start point into the state, then adds up the drag
 * distance. DropTarget tests the current drag point against its own window bounds and passes the
 * payload on only after the drag has stopped. Targets must sit inside LongPressDraggable; outside
 * it they read the local's default state instead.
 */
package dragdrop

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

/**
 * Default used only where no LongPressDraggable provides a state, so drags recorded in it reach no
 * overlay.
 */
private val LocalDragState = compositionLocalOf { DragState() }

@Composable
fun <T> DragTarget(
    modifier: Modifier,
    value: T,
    slotIndex: Int,
    content: @Composable (T) -> Unit,
) {
    val localDragState = LocalDragState.current
    // The pointerInput(Unit) block below never restarts, so these holders let it read the latest
    // value, slot index and content.
    val currentValue by rememberUpdatedState(value)
    val currentSlotIndex by rememberUpdatedState(slotIndex)
    val currentContent by rememberUpdatedState(content)

    var localStartOffset by remember {
        mutableStateOf(Offset.Zero)
    }

    Box(
        modifier = modifier.onGloballyPositioned {
            // Keeps the box's top-left corner in window coordinates, refreshed on each placement.
            localStartOffset = it.localToWindow(Offset.Zero)
        }.pointerInput(Unit) {
            detectDragGesturesAfterLongPress(
                onDragStart = {
                    localDragState.apply {
                        this.payload = currentValue
                        isDragging = true
                        // The touch point in window coordinates: a box at (100, 200) pressed at
                        // (10, 5) gives (110, 205).
                        offset = localStartOffset + it
                        // Wraps the content so the overlay can call it with any Int while it still
                        // receives the captured value.
                        this.content = {
                            currentContent(currentValue)
                        }
                        this.slotIndex = currentSlotIndex
                    }
                },
                onDragEnd = {
                    localDragState.apply {
                        // Hides the overlay and lets a DropTarget under the drag point pass on the
                        // payload.
                        isDragging = false
                        startOffset = Offset.Zero
                    }
                },
                onDragCancel = {
                    localDragState.apply {
                        // Cancel resets the same fields as a normal end.
                        startOffset = Offset.Zero
                        isDragging = false
                    }
                },
                onDrag = { change, dragAmount ->
                    change.consume()
                    localDragState.startOffset += Offset(dragAmount.x, dragAmount.y)
                },
            )
        },
        contentAlignment = Alignment.TopStart
    ) {
        // The box always shows its item; the floating copy is drawn separately by
        // LongPressDraggable.
        content(value)
    }
}

@Composable
fun <T> DropTarget(
    modifier: Modifier,
    content: @Composable BoxScope.(
        /**
         * is the dragged item over this target?
         */
        isTargeted: Boolean,
        index: Int,
        payload: T?
    ) -> Unit,
) {
    val dragState = LocalDragState.current
    // A single window point: the touch position at drag start plus the distance dragged since
    // then.
    val hoverRect = dragState.offset + dragState.startOffset
    // Set only in the layout callback below, by testing whether the drag point lies in this box's
    // window bounds.
    var isCurrentDropTarget by remember {
        mutableStateOf(false)
    }
    Box(
        modifier = modifier.onGloballyPositioned { coordinate ->
            isCurrentDropTarget = coordinate.boundsInWindow().contains(hoverRect)
        },
        contentAlignment = Alignment.TopStart
    ) {
        // The index passed is the dragged item's slot, not this target's; the payload is given
        // only when the point is inside and no drag is running.
        content(
            isCurrentDropTarget,
            dragState.slotIndex,
            if (isCurrentDropTarget && !dragState.isDragging) dragState.payload as? T else null
        )
    }
}

@Composable
fun LongPressDraggable(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // Provided to every target inside the content; it also drives the overlay below.
    val dragState = remember { DragState() }
    var containerSize by remember {
        mutableStateOf(IntSize.Zero)
    }
    CompositionLocalProvider(LocalDragState provides dragState) {
        Box(modifier = modifier.fillMaxSize()) {
            content()

            // Drawn after the content so that it sits on top.
            if (dragState.isDragging) {
                Box(modifier = Modifier.graphicsLayer {
                    val dragPosition = dragState.offset + dragState.startOffset
                    // Stays invisible until its size is measured, so it is not shown at an
                    // unadjusted position.
                    alpha = if (containerSize == IntSize.Zero) 0f else 0.9f
                    // The size is measured before the 0.5 scale. A 200x100 overlay at point (500,
                    // 800) is moved to (400, 600).
                    translationX = dragPosition.x - containerSize.width / 2
                    translationY = dragPosition.y - containerSize.height * 2
                    scaleX = 0.5f
                    scaleY = 0.5f
                }.onGloballyPositioned {
                    containerSize = it.size
                }) {
                    // The wrapper set by DragTarget ignores this argument.
                    dragState.content?.invoke(0)
                }
            }
        }
    }
}
