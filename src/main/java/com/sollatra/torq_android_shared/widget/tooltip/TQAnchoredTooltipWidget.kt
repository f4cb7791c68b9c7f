/*
 * Wraps composable content so a tooltip can be anchored to it. With null data, the content is
 * drawn with the caller's modifier and no tooltip. Otherwise the caller's modifier goes on an
 * enclosing Box, and the content gets a modifier that writes its root bounds into remembered
 * state. The tooltip is composed only once those bounds exist, so the first frame shows no
 * tooltip, and each later layout change recomposes it with the new bounds.
 */
package com.sollatra.torq_android_shared.widget.tooltip

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TQAnchoredTooltipWidget(
    modifier: Modifier,
    data: TQTooltipViewData?,
    onAction: ((TQActionViewData) -> Unit)? = null,
    content: @Composable (Modifier) -> Unit,
) {
    if (data == null) {
        content(modifier)
    }
    else {
        // This state lives only in the non-null branch, so it starts over from null whenever data
        // turns non-null again.
        var anchorBounds by remember { mutableStateOf<Rect?>(null) }

        Box(modifier = modifier) {
            // Anchor content, reporting its bounds for the tooltip
            content(Modifier.onGloballyPositioned {
                anchorBounds = it.boundsInRoot()
            })

            // Tooltip Popup
            val bounds = anchorBounds
            if (bounds != null) {
                // Always opened visible, placed below, on the canvas background.
                TQTooltipComponent(
                    model = data,
                    initialIsVisible = true,
                    showBelow = true,
                    anchorBounds = bounds,
                    backgrounds = ColorBackgrounds.CANVAS,
                    onAction = onAction
                )
            }
        }
    }
}
