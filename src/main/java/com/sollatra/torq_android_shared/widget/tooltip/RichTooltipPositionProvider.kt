/*
 * Computes where a rich tooltip popup sits next to its anchor and, while doing so, records how its
 * arrow should be drawn. calculatePosition picks the anchor rectangle, chooses x by tablet or
 * phone rules, chooses y from preferBelow with a flip or fallback, then derives arrowDir, arrowX
 * and arrowY from the final position. Those three properties hold values only after
 * calculatePosition has run on this instance, so they must be read after positioning. offset is
 * the one property callers may set, and it replaces the computed x when no custom anchor is given.
 */
package com.sollatra.torq_android_shared.widget.tooltip

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * As a data class, equality and hashing use only the constructor values; the mutable properties
 * below are outside the constructor and do not take part.
 */
@Instrumented
internal data class RichTooltipPositionProvider(
    private val tooltipAnchorPadding: Int,
    private val isTablet: Boolean = false,
    private val preferBelow: Boolean = false,
    private val customAnchorBounds: Rect? = null,
    private val arrowWidth: Int,
    private val containerRadius: Int,
    private val containerPadding: Int,
) : PopupPositionProvider {

    /**
     * Written only by calculatePosition and measured against the popup and anchor geometry of the
     * last call.
     */
    var arrowX: Int = 0
        private set
    var arrowY: Int = 0
        private set
    /**
     * When non-zero and customAnchorBounds is null, x becomes offset.x minus tooltipAnchorPadding;
     * for example, 200 with padding 8 gives 192.
     */
    var offset: Offset = Offset.Zero
    /**
     * Becomes null when the final y satisfies neither arrow rule in calculatePosition.
     */
    var arrowDir: ArrowDir? = ArrowDir.BOTTOM
        private set

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // Custom float bounds replace the provided anchor, and toInt truncates each edge toward
        // zero, so 10.7 becomes 10.
        val anchorBounds = customAnchorBounds?.let {
            IntRect(
                left = it.left.toInt(),
                top = it.top.toInt(),
                right = it.right.toInt(),
                bottom = it.bottom.toInt()
            )
        } ?: anchorBounds
        // A custom anchor centres the popup on it: left 100, width 40 and popup 120 give 100 + (40
        // - 120) / 2 = 60. Without one, the popup starts at the anchor's right edge.
        val xOffset = customAnchorBounds?.let {
            anchorBounds.left + (anchorBounds.width - popupContentSize.width) / 2
        } ?: anchorBounds.right

        var tooltipX: Int = if (isTablet) {
            if (preferBelow) {
                anchorBounds.left + (anchorBounds.width - popupContentSize.width)
            } else {
                // The tablet above-branch scales the anchor width by 3.2: left 100, width 50 and
                // popup 200 give 100 + (160 - 200) = 60. Neither tablet branch is clamped to the
                // window.
                anchorBounds.left + ((anchorBounds.width * 3.2) - popupContentSize.width).toInt()
            }
        } else {
            // On phones a popup that would cross the right edge is pulled back to end at it:
            // window 400, xOffset 300 and popup 150 give 250. The result is then floored at 0.
            if (xOffset + popupContentSize.width > windowSize.width) {
                windowSize.width - popupContentSize.width
            } else {
                xOffset
            }.coerceAtLeast(0)
        }

        // Below starts at the anchor top plus padding; otherwise the popup's bottom sits padding
        // above the anchor bottom.
        var tooltipY: Int = if (preferBelow) {
            anchorBounds.top + tooltipAnchorPadding
        } else {
            anchorBounds.bottom - popupContentSize.height - tooltipAnchorPadding
        }

        if (preferBelow) {
            // If the below position runs past the window bottom, the above position is used only
            // when its top stays at or below 0; otherwise the overflowing position is kept.
            if (tooltipY + popupContentSize.height > windowSize.height) {
                val flippedY = anchorBounds.bottom - popupContentSize.height - tooltipAnchorPadding
                if (flippedY >= 0) {
                    tooltipY = flippedY
                }
            }
        } else if (tooltipY >= 0 && tooltipY !in anchorBounds.top..anchorBounds.bottom) {
            // Reached when the above position is on screen and its top lies outside the anchor
            // span. It moves to top plus padding only if the popup's bottom lands inside that
            // span.
            val contentBottom = tooltipY + popupContentSize.height
            if (contentBottom in anchorBounds.top..anchorBounds.bottom) {
                tooltipY = anchorBounds.top + tooltipAnchorPadding
            }
        } else {
            // A negative above position, or one whose top lies inside the anchor span, falls back
            // to top plus padding.
            tooltipY = anchorBounds.top + tooltipAnchorPadding
        }

        if (customAnchorBounds == null) {
            if (offset != Offset.Zero) {
                tooltipX = offset.x.toInt() - tooltipAnchorPadding
            }
        }

        // TOP is tested first and wins when both rules hold. Anchor 100..140, height 30 and y 108
        // give bottom 138, which is at most 140, so TOP.
        arrowDir = when {
            (tooltipY + popupContentSize.height) <= anchorBounds.bottom -> ArrowDir.TOP
            tooltipY >= anchorBounds.top -> ArrowDir.BOTTOM
            else -> null
        }
        // minWidth is the largest x that keeps the popup inside the window. calculatedXOffset
        // clamps x to it for the arrow math only; the returned x is not clamped.
        val minWidth = windowSize.width - popupContentSize.width
        val center = minWidth / 2
        val calculatedXOffset = if (tooltipX + popupContentSize.width > windowSize.width) {
            minWidth
        } else {
            tooltipX
        }
        arrowX = when {
            // popup starts over the anchor
            calculatedXOffset in anchorBounds.left..anchorBounds.right -> {
                if (center > 50) {
                    (calculatedXOffset - anchorBounds.left) / 2
                } else {
                    val midPoint = (anchorBounds.right - anchorBounds.left) / 2
                    (anchorBounds.left + midPoint) - (arrowWidth / 2) - center - containerPadding
                }
            }

            // anchor is in middle: [-----]
            anchorBounds.left >= calculatedXOffset
                && anchorBounds.right <= calculatedXOffset + popupContentSize.width -> {
                // The anchor lies wholly inside the popup span, so the arrow is centred on it.
                // With popup x 50, anchor 100..140, arrow 12 and padding 16: 50 + 20 - 6 - 16 =
                // 48.
                anchorBounds.left
                    .minus(calculatedXOffset)
                    .plus((anchorBounds.right - anchorBounds.left) / 2)
                    .minus(arrowWidth / 2)
                    .minus(containerPadding)
            }

            // The anchor starts inside the popup but runs past its right end, so the arrow goes
            // near the right edge. Width 200, padding 16, radius 8 and arrow 12 give 200 - 32 - 8
            // - 12 - 4 = 144.
            anchorBounds.left > calculatedXOffset -> { // overflow
                popupContentSize.width - (containerPadding * 2) - containerRadius - arrowWidth - 4
            }

            else -> containerRadius + 4 // "safe spacing"
        }
        // TOP places the arrow half its width plus 2 above the popup bottom, BOTTOM places it 2
        // from the top, and null gives 0.
        arrowY = when (arrowDir) {
            ArrowDir.TOP -> popupContentSize.height - (arrowWidth / 2) - 2
            ArrowDir.BOTTOM -> 2
            else -> 0
        }
        // Only the position is returned; the arrow values remain on this instance for the caller
        // to read.
        return IntOffset(tooltipX, tooltipY)
    }
}
