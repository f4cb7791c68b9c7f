/*
 * Renders a row of equal-width tabs with a brand-colored underline that slides under the selected
 * tab, and a badge on each tab. TabsUI keeps the selected index in saveable state and passes it
 * down to each TabUI. A tap in TabUI updates that index through a lambda, then calls the caller's
 * onSelect and onClick with the tab's actionId. The underline is drawn behind the Row from two
 * animated fractions of the row width. Each TabUI keeps its own badge count, which is re-read from
 * the model when model.refreshId changes.
 */
package au.com.sollatra.core.ui.tabs

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.colors.getColor
import au.com.sollatra.core.ui.utils.ColorsEnum
import badge.BadgeUi
import java.util.UUID

@Composable
fun TabsUI(
    modifier: Modifier = Modifier,
    tabs: List<TabModel>,
    selected: Int = 0,
    onSelect: (Int) -> Unit,
    hideBadgeCount: Boolean = false,
    refreshId: String = remember { UUID.randomUUID().toString() },
    onClick: (String) -> Unit,
) {
    // The saved index is seeded from selected only once. A later change to selected moves nothing
    // unless refreshId also changes and the effect below runs.
    var selectedIndex by rememberSaveable { mutableIntStateOf(selected) }
    // Runs on first composition and whenever refreshId changes. It resets the selection to
    // selected and fires both callbacks. Left at its default, refreshId is a UUID remembered for
    // this composition, so the effect does not run again on recomposition.
    LaunchedEffect(refreshId) {
        selectedIndex = selected
        onSelect(selected)
        // selected must be a valid index into tabs, or this lookup throws.
        onClick(tabs[selected].actionId)
    }
    // This is each tab's share of the row width. With 4 tabs, step is 0.25, and selectedIndex 2
    // targets the span 0.5 to 0.75.
    val step = 1f / tabs.size
    // The start edge moves over 600 ms and the end edge over 400 ms. Moving right, the end edge
    // arrives first, so the line stretches and then contracts.
    val indicatorStart by animateFloatAsState(
        targetValue = step * selectedIndex,
        animationSpec = tween(600),
    )
    val indicatorEnd by animateFloatAsState(
        targetValue = step * (selectedIndex + 1f),
        animationSpec = tween(400),
    )

    val indicatorColor = ColorsEnum.BRAND.getColor()
    // These are converted to pixels because drawLine works in px. The padding is taken off both
    // ends of the span.
    val indicatorThickness = with(LocalDensity.current) { 4.dp.toPx() }
    val indicatorPadding = with(LocalDensity.current) { 12.dp.toPx() }

    Row(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .drawBehind {
                // Underline along the bottom edge, spanning the animated selection bounds
                val w = size.width
                val h = size.height
                // For example, a 400 px row with 4 tabs, index 1 and 24 px padding draws from 124
                // to 176 px. The y value is the bottom edge, so part of the stroke lies outside
                // the row.
                drawLine(
                    color = indicatorColor,
                    start = Offset(indicatorStart * w + indicatorPadding, h),
                    end = Offset(indicatorEnd * w - indicatorPadding, h),
                    strokeWidth = indicatorThickness,
                )
            },
    ) {
        // weight(1f) gives every tab the same width, which keeps the boxes aligned with the step
        // fractions used for the underline.
        tabs.forEachIndexed { index, tabModel ->
            Box(modifier = Modifier.weight(1f)) {
                // Local state is updated before the caller's onSelect, so the underline and text
                // color follow the tap.
                TabUI(
                    model = tabModel,
                    index = index,
                    selectedIndex = selectedIndex,
                    onSelect = {
                        selectedIndex = it
                        onSelect(it)
                    },
                    hideBadgeCount = hideBadgeCount,
                    onClick = onClick
                )
            }
        }
    }
}

@Composable
private fun TabUI(
    model: TabModel,
    index: Int,
    selectedIndex: Int = 0,
    onSelect: (Int) -> Unit,
    hideBadgeCount: Boolean = false,
    onClick: (String) -> Unit
) {
    // The count is seeded once from model.badge and later refreshed only by the effect below. A
    // new badge value that arrives with the same refreshId is not shown.
    val badgeCount = rememberSaveable { mutableIntStateOf(model.badge) }
    LaunchedEffect(model.refreshId) {
        badgeCount.intValue = model.badge
    }
    BadgedBox(
        badge = {
            val badgeValue = if (badgeCount.intValue > 0) {
                if (hideBadgeCount) "" else badgeCount.intValue.toString()
            } else {
                null
            }
            BadgeUi(text = badgeValue)
        }
    ) {
        // The clip comes before clickable, so the bounded ripple follows the rounded top corners.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true),
                    onClick = {
                        onSelect(index)
                        onClick(model.actionId)
                    }
                )
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.Center
        ) {
            // The label comes from a string resource or from the model's title.
            val text = when (model) {
                is TabModel.Res -> stringResource(model.resId)
                is TabModel.Text -> model.title
            }
            // The selected tab's text uses the same brand color as the underline.
            Text(
                text = text,
                color = if (selectedIndex == index) ColorsEnum.BRAND.getColor() else ColorsEnum.TEXT_PRIMARY.getColor(),
                fontSize = 15.sp,
                fontWeight = FontWeight(600),
                lineHeight = 20.sp,
                maxLines = 1,
            )
        }
    }
}
