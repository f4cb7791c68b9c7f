/*
 * Renders child components as rows, each led by a marker chosen by the list variant: a number for
 * ordered lists, a drawn circle for bullets, or a named icon. TextListStyle, built from the
 * variant, supplies the gaps, paddings, marker size, typography and colour keys, and colours and
 * text styles are resolved against the given background. Each child is then drawn by
 * renderComponent, which receives the caller's modifier and action callback.
 */
package app.widget.complextextlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.Canvas
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.complexTextList.TQComplexTextListViewData
import com.sollatra.torq_android_shared.widget.textlist.TextListVariant
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle
import com.sollatra.torq_android_shared.utils.translate.ComponentPaddings
import app.textlist.TextListStyle
import widget.getStringColor
import mappers.partialview.renderComponent

/**
 * TQComplexTextListComponent.
 *
 * @param modifier: [Modifier] passed on to each child component.
 * @param model: A [TQComplexTextListViewData] which represents the data model for the text lists.
 * @param backgrounds: A [ColorBackgrounds] that defines the color of the component.
 * */
@Composable
fun TQComplexTextListComponent(
    modifier: Modifier = Modifier,
    model: TQComplexTextListViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onActionClick: ((TQActionViewData) -> Unit)? = null
) {
    // The style is built from the variant on each composition. Every gap, padding and colour below
    // comes from it, so rows and markers stay consistent.
    val style = TextListStyle(model.variant)

    // The same size-based gap separates the rows vertically and separates each marker from its
    // child horizontally.
    Column(
        verticalArrangement = Arrangement.spacedBy(style.getGapForSize().dp)
    ) {
        model.childrenList.forEachIndexed { index, child ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(style.getGapForSize().dp)
            ) {
                // Variants other than these three get no marker, so the child starts the row.
                when (model.variant) {
                    TextListVariant.ORDERED -> {
                        // The index is zero-based, so the first row reads "1." and the third reads
                        // "3.".
                        Text(
                            text = "${index + 1}.",
                            style = style.getTextStyle().getTypographyStyle(backgrounds),
                            color = style.getExtraSubtleColorKey().getStringColor(backgrounds),
                            modifier = Modifier.padding(style.getIndentForVariant().dp)
                        )
                    }

                    TextListVariant.BULLET -> {
                        val color = style.getExtraSubtleColorKey().getStringColor(backgrounds)
                        // The canvas has no content of its own, so its drawn area sits at the
                        // point set by the start and top padding.
                        Canvas(
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(
                                    start = ComponentPaddings.startPadding(style.getPaddingForSize(model.size)),
                                    top = ComponentPaddings.topPadding(style.getPaddingForSize(model.size))
                                )
                        ) {
                            drawBullet(color, style, model)
                        }
                    }

                    TextListVariant.ICON -> {
                        // A missing iconId becomes an empty name. When fromName returns null, no
                        // marker is drawn and the row shows only its child.
                        val iconDirectory = IconDirectory.fromName(model.iconId ?: "")
                        iconDirectory?.let { directory ->
                            Icon(
                                painter = painterResource(id = directory.drawableId),
                                contentDescription = model.iconId,
                                modifier = Modifier
                                    .size(style.getMarkerOffset(model.size).dp)
                                    .padding(style.getIndentForVariant().dp),
                                tint = style.getExtraSubtleColorKey().getStringColor(backgrounds)
                            )
                        }
                    }

                    else -> {}
                }
                // Each child receives the modifier passed to this component, not one scoped to the
                // row.
                renderComponent(
                    base = child,
                    modifier = modifier,
                    backgrounds = backgrounds,
                    onAction = onActionClick
                )
            }
        }
    }
}

/**
 * Draws a filled circle whose diameter is the size-based marker offset. For example, an offset of
 * 8 gives a 4 dp radius, converted to pixels at the current density.
 */
private fun DrawScope.drawBullet(
    color: Color,
    style: TextListStyle,
    model: TQComplexTextListViewData
) {
    drawCircle(
        color = color,
        radius = (style.getMarkerOffset(model.size).dp / 2).toPx()
    )
}
