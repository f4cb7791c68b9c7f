package au.com.sollatra.bellobasemodule.compose.components.grid

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSpacing
import au.com.sollatra.bellobasemodule.compose.utils.styling.getHorizontalArrangement
import au.com.sollatra.bellobasemodule.compose.utils.styling.getVerticalArrangement
import au.com.sollatra.bellobasemodule.util.isTablet
import androidx.compose.ui.unit.dp

/**
 * Grid Component to lay out components within a grid orientation.
 *
 * Important Note:
 * In the [content] lambda, you have to expose the modifier item.
 * Please refer below for an example:
 *
 * ```
 *  GridComponent(
 *    spacing = getSpacing(paddingStart = 8),
 *    columns = 2,
 *    itemCount = 4,
 *    content = {
 *        SomeComposable(modifier = Modifier.size(20.dp))
 *    })
 * ```
 *
 * @param itemCount `Int` indicating the number of items to lay out
 * @param columns `Int` indicating the number of columns to fill up
 * @param spacing [Spacing] component to populate the relevant configurations
 * @param content a composable lambda receiving the index of the relevant grid child
 */
@Composable
fun GridComponent(
    itemCount: Int,
    columns: Int = 2,
    spacing: Spacing = Spacing(0f),
    utils: ColorUtils? = ColorUtils.Transparent,
    aspectRatio: Float? = null,
    isSelected: (index: Int) -> Boolean = { false },
    content: @Composable (counter: Int) -> Unit = {},
) {
    val configuration = LocalConfiguration.current
    val width = configuration.screenWidthDp.dp
    // On tablets, each side is inset by a fraction of the screen width, truncated to whole dp. A
    // 1280dp landscape screen gives 256dp per side.
    val paddingValue = if (LocalContext.current.isTablet()) {
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            (width.value * 0.2f).toInt().dp // 20%
        } else {
            (width.value * 0.1f).toInt().dp // 10%
        }
    } else {
        0.dp
    }
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .background((utils ?: ColorUtils.Transparent).getColor())
            .getComponentSpacing(spacing.padding)
            .padding(
                horizontal = paddingValue,
                vertical = 0.dp,
            ),
        verticalArrangement = spacing.getVerticalArrangement(),
    ) {
        // Kotlin's `step` rejects a non-positive value, so `columns` must be at least 1. A zero
        // `itemCount` produces no rows. With 5 items and 2 columns, rows start at 0, 2 and 4.
        for (row in 0 until itemCount step columns) {
            Row(
                modifier =
                Modifier
                    .fillMaxWidth(),
                horizontalArrangement = spacing.getHorizontalArrangement(),
            ) {
                // Every row always gets exactly `columns` cells, so a short last row keeps the
                // same cell widths as full rows.
                for (col in row until row + columns) {
                    // A selected cell gets weight 0.3 against 1 for the others. In two columns it
                    // takes 0.3 / 1.3, about 23% of the row.
                    var modifier = if (isSelected(col)) {
                        Modifier
                            .weight(0.3f)
                    } else {
                        Modifier
                            .weight(1f)
                    }
                    // Zero or negative ratios are skipped, leaving the cell's height to its
                    // content.
                    if (aspectRatio != null && aspectRatio > 0) {
                        modifier = modifier.aspectRatio(aspectRatio)
                    }
                    // Indexes past `itemCount` in the last row become filler boxes with the same
                    // weight and ratio.
                    if (col < itemCount) {
                        Box(
                            modifier = modifier,
                            contentAlignment = if (isSelected(col)) {
                                Alignment.Center
                            } else {
                                Alignment.TopCenter
                            },
                        ) {
                            content(col)
                        }
                    } else {
                        // Empty box to fill up the remaining space
                        Box(modifier = modifier)
                    }
                }
            }
        }
    }
}
