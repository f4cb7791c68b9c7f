/*
 * Lays out itemCount cells as a grid of fixed-width rows inside a full-width column, with an extra
 * side inset on tablets. Cell indices are split into rows of `columns`, and each row always emits
 * `columns` weighted slots. Real indices are drawn by `content`, while slots past the end become
 * empty boxes so the last row keeps its alignment.
 */
package compose.grid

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
import androidx.compose.ui.unit.dp
import app.compose.helpers.toComposeColor
import app.compose.styling.padWithSpace
import app.compose.styling.spacingToHorizontalPadding
import app.compose.styling.spacingToVerticalPadding
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.util.isTablet

@Composable
fun GridComponent(
    itemCount: Int,
    columns: Int = 2,
    spacing: Spacing = Spacing(0f),
    backgroundColor: ColorUtils? = ColorUtils.tqTransparent,
    rowHeight: Float? = null,
    isSelected: (index: Int) -> Boolean = { false },
    content: @Composable (index: Int) -> Unit = {}
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Tablets get an extra horizontal inset, wider in landscape
    val padding = if (LocalContext.current.isTablet()) {
        // Example: an 800 dp wide landscape tablet gets 160 dp on each side, and 80 dp in
        // portrait; toInt drops any fraction.
        if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            (screenWidth.value * 0.2f).toInt().dp
        } else {
            (screenWidth.value * 0.1f).toInt().dp
        }
    } else 0.dp

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor.toComposeColor())
            .padWithSpace(spacing.margin)
            .padding(horizontal = padding),
        verticalArrangement = spacing.spacingToVerticalPadding(),
        horizontalAlignment = Alignment.Start,
    ) {
        // With itemCount 5 and columns 2 this gives [0,1], [2,3], [4]; itemCount 0 gives no rows,
        // and chunked throws unless columns is positive.
        val rows = (0 until itemCount).chunked(columns)
        rows.forEach { rowIndices ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = spacing.spacingToHorizontalPadding(),
                verticalAlignment = Alignment.Top
            ) {
                // This walks `columns` slots from the row's first index, so row [4] visits 4 and
                // 5.
                for (index in rowIndices.first() until rowIndices.first() + columns) {
                    // With two columns and one selected cell, that cell gets 0.3/1.3, about 23% of
                    // the row width; isSelected is also called for filler indices.
                    val localUsedModifier = if (isSelected(index)) {
                        Modifier.weight(0.3f)
                    } else {
                        Modifier.weight(1f)
                    }
                    val cellModifier = localUsedModifier.let {
                        // aspectRatio takes width over height, so a rowHeight of 2 makes a cell
                        // half as tall as it is wide.
                        if (rowHeight != null && rowHeight > 0) {
                            it.aspectRatio(rowHeight)
                        } else {
                            it
                        }
                    }
                    if(index < itemCount) {
                        Box(
                            modifier = cellModifier,
                            contentAlignment = if (isSelected(index)) Alignment.Center else Alignment.TopStart ,
                        ) {
                            content(index)
                        }
                    } else {
                        // The filler uses the same modifier so its weight and height match real
                        // cells.
                        Box(modifier = cellModifier)
                    }
                }
            }
        }
    }
}
