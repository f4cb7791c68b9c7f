/*
 * Renders each string of the model as a row holding a marker that depends on the variant, followed
 * by the item text. Spacing, sizes, color keys and typography come from one TextListStyle. That
 * style falls back to BULLET when the variant is null, but the marker choice reads the raw
 * variant, so a null variant gets bullet spacing and no marker.
 */
package app.textlist

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle
import com.sollatra.torq_android_shared.widget.textlist.TQTextListViewData
import com.sollatra.torq_android_shared.widget.textlist.TextListVariant
import widget.getStringColor

/**
 * A composable that displays a list of text items in various formats (ordered, bullet, number, or icon).
 *
 * @param modifier The modifier to be applied to the [Column] container.
 * @param backgrounds The color background of the component.
 * @param model The data class containing the list configuration and items.
 */
@Composable
fun TextList(
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    model: TQTextListViewData,
) {

    val textListStyle = TextListStyle(model.variant ?: TextListVariant.BULLET)

    // Rows are spaced 6dp apart because getGapForSize is called without a size.
    Column(
        modifier = modifier.height(IntrinsicSize.Max),
        verticalArrangement = Arrangement.spacedBy(textListStyle.getGapForSize().dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A null or empty items list leaves the column empty. The index is used only for
        // numbering.
        model.items?.forEachIndexed { index, item ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(textListStyle.getIndentForVariant().dp),
                verticalAlignment = Alignment.Top
            ) {
                // marker
                when (model.variant) {
                    // Numbering starts at 1 and uses the default SMALL text style whatever
                    // model.size is. The padding applies on all sides: 4dp for ORDERED and 0dp for
                    // NUMBER.
                    TextListVariant.ORDERED, TextListVariant.NUMBER -> {
                        Text(
                            text = "${index + 1}. ",
                            modifier = Modifier.padding(textListStyle.getIndentForVariant().dp),
                            color = getStringColor(textListStyle.getExtraSubtleColorKey(), backgrounds),
                            style = textListStyle.getTextStyle().getTypographyStyle(backgrounds),
                        )
                    }
                    TextListVariant.BULLET -> {
                        val color = getStringColor(textListStyle.getExtraSubtleColorKey(), backgrounds)
                        // The canvas has no size of its own, so its footprint comes only from the
                        // 8dp padding on each side, which makes it 16dp square.
                        Canvas(
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(textListStyle.getIndentForVariant().dp)
                        ) {
                            drawMarker(
                                color = color,
                                style = textListStyle,
                                data = model
                            )
                        }
                    }
                    TextListVariant.ICON -> {
                        // A missing iconId is looked up as an empty string. If no entry is found,
                        // no marker is drawn and the text starts at the row's edge.
                        val iconId = model.iconId ?: ""
                        val directory = IconDirectory.find(iconId)

                        if (directory != null) {
                            // The 4dp padding sits inside the box set by getMarkerOffset: SMALL
                            // gives a 20dp box with 12dp left for the icon, and MEDIUM gives 24dp
                            // with 16dp left.
                            Icon(
                                painter = painterResource(directory.drawableId),
                                contentDescription = model.iconId,
                                modifier = Modifier
                                    .size(textListStyle.getMarkerOffset(model.size).dp)
                                    .padding(textListStyle.getIndentForVariant().dp),
                                tint = getStringColor(textListStyle.getExtraSubtleColorKey(), backgrounds)
                            )
                        }
                    }
                    else -> {
                        // Do Nothing
                    }
                }

                // item
                Text(
                    text = item,
                    modifier = Modifier
                        .weight(1f, true)
                        .align(Alignment.CenterVertically),
                    color = getStringColor(textListStyle.getDefaultColorKey(), backgrounds),
                    style = textListStyle.getItemStyle(model.size).getTypographyStyle(backgrounds)
                )
            }
        }
    }
}

/**
 * Draws the bullet as a filled circle whose diameter is the marker offset. For BULLET that offset
 * is 4dp at every size, so the radius is 2dp, converted to pixels with the scope's density.
 */
private fun DrawScope.drawMarker(
    color: Color,
    style: TextListStyle,
    data: TQTextListViewData
) {
    drawCircle(
        color = color,
        radius = style.getMarkerOffset(data.size).dp.toPx() / 2
    )
}
