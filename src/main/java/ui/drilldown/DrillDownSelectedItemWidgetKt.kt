/*
 * Renders a selected drill-down entry as a rounded card. The card holds the model's own row, a
 * divider when the model has children, then each child as a collection row followed by that
 * child's own children as nested rows. One DrillDownSelectedItemStyles instance is built at the
 * top and passed down, so every row reads the same style values. Each row pairs an optional label
 * with a column of values, and every label or value is drawn by selectedItemLabelAndIcon, which
 * may add a chevron or a remove button. Row clicks and remove-button clicks both go to the one
 * onActionClick callback with the matching TQActionViewData.
 */
package ui.drilldown

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.sollatra.torq_android_shared.widget.getStringColor
import app.icons.renderComponent as IconWrapper
import androidx.compose.material3.IconButton
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.dictionary.getTextStyleByToken
import com.sollatra.torq_android_shared.widget.drilldown.TQDrillDownSelectedItemViewData

/**
 * Draws at most three levels: the model, its children and their children, and anything deeper is
 * not reached. The card background resolves against SURFACE, while the divider and all rows
 * resolve their colors against the backgrounds argument.
 */
@Composable
fun drillDownSelectedItemComponent(
    modifier: Modifier = Modifier,
    model: TQDrillDownSelectedItemViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onActionClick: ((TQActionViewData) -> Unit)? = null,
) {
    // Built on each composition and handed to every row, so all rows use the same corner, spacing,
    // color and text-style values.
    val drillDownSelectedItemStyles = DrillDownSelectedItemStyles()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(drillDownSelectedItemStyles.cornerRadius().dp))
            .background(drillDownSelectedItemStyles.backgroundColor().getStringColor(ColorBackgrounds.SURFACE))
            .padding(drillDownSelectedItemStyles.containerPadding().toPaddingValues())
    ) {

        // Parent Row
        drillDownSelectedItemRowComponent(
            data = model,
            backgrounds = backgrounds,
            isPrimary = false,
            isNested = false,
            styles = drillDownSelectedItemStyles,
            onActionClick = onActionClick,
        )

        // When children is null or empty, the card shows only the model's row, with no divider.
        val items = model.children
        // Horizontal divider
        if (items.isNullOrEmpty().not()) {
            // The divider is a Spacer whose height and background form the line. Padding comes
            // before height and background, so the padding area stays uncolored and the visible
            // line is exactly dividerHeight thick.
            Spacer(
                modifier = Modifier
                    .padding(drillDownSelectedItemStyles.dividerPadding().toPaddingValues())
                    .height(drillDownSelectedItemStyles.dividerHeight().dp)
                    .fillMaxWidth()
                    .background(drillDownSelectedItemStyles.dividerColor().getStringColor(backgrounds))
            )
        }

        // Every row here passes isPrimary = false, so row labels use the secondary color and one
        // line. Only isNested differs: it is false for a child and true for a grandchild, and
        // itemPadding(isNested) changes the padding.
        items?.forEach { drillDownSelectedItemVirtualItem ->
            // Collection
            drillDownSelectedItemRowComponent(
                data = drillDownSelectedItemVirtualItem,
                backgrounds = backgrounds,
                isPrimary = false,
                isNested = false, // Collections are never nested
                styles = drillDownSelectedItemStyles,
                onActionClick = onActionClick,
            )
            // Collection Items
            drillDownSelectedItemVirtualItem.children?.forEach { drillDownSelectedItemChild ->
                drillDownSelectedItemRowComponent(
                    data = drillDownSelectedItemChild,
                    backgrounds = backgrounds,
                    isPrimary = false,
                    isNested = true, // Collection Items are nested by default
                    styles = drillDownSelectedItemStyles,
                    onActionClick = onActionClick,
                )
            }
        }
    }
}

/**
 * Lays out one row. The label part takes weight 1 and the values column weight 2, so with a label
 * the values get about two thirds of the leftover width. Without a label, the values column fills
 * the row.
 */
@Composable
private fun drillDownSelectedItemRowComponent(
    data: TQDrillDownSelectedItemViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    isPrimary: Boolean = true,
    isNested: Boolean = false,
    styles: DrillDownSelectedItemStyles,
    onActionClick: ((TQActionViewData) -> Unit)? = null,
) {

    // This flag also reaches selectedItemLabelAndIcon as hasLabel, where it decides whether
    // primary value text is end- or start-aligned.
    val hasLabel = data.label.isNullOrEmpty().not()

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(styles.itemSpacing().dp),
        verticalAlignment = Alignment.Top,
    ) {
        if (hasLabel) {
            // Only exactly one value centers the label vertically and adds labelTopPadding. Null
            // values become 0 through orDefault, and two values leave the label top-aligned beside
            // the first value.
            val isPrimaryItemVirtualItem = data.values?.size.orDefault(0) == 1 // If Collection has only one item
            selectedItemLabelAndIcon(
                modifier = Modifier.weight(weight = 1f).modifierIf(
                    isPrimaryItemVirtualItem,
                    Modifier
                        .align(alignment = Alignment.CenterVertically)
                        .padding(top = styles.labelTopPadding().dp),
                ),
                data = data,
                backgrounds = backgrounds,
                hasLabel = hasLabel,
                isPrimary = isPrimary,
                isNested = isNested,
                styles = styles,
                onActionClick = onActionClick,
            )
        }
        val items = data.values
        // Only show Items Column if there are items to show
        if (items.isNullOrEmpty().not()) {
            Column(
                modifier = if (hasLabel) {
                    Modifier
                        .weight(weight = 2f)
                        .width(IntrinsicSize.Max)
                        .wrapContentWidth()
                } else {
                    Modifier.fillMaxWidth()
                },
            ) {
                // Each value is drawn as primary (primary color, up to two lines). Its own values
                // are not listed here, but selectedItemLabelAndIcon still checks them when
                // deciding whether to show a chevron.
                items?.forEach { item ->
                    selectedItemLabelAndIcon(
                        modifier = Modifier,
                        data = item,
                        backgrounds = backgrounds,
                        hasLabel = hasLabel,
                        isPrimary = true, // Column items are always only primary (children are never shown)
                        isNested = isNested,
                        styles = styles,
                        onActionClick = onActionClick,
                    )
                }
            }
        }
    }
}

/**
 * Draws one clickable line: optional label text, then either a chevron or a remove button, or
 * neither.
 */
@Composable
private fun selectedItemLabelAndIcon(
    modifier: Modifier = Modifier,
    data: TQDrillDownSelectedItemViewData,
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    hasLabel: Boolean = true,
    isPrimary: Boolean = true,
    isNested: Boolean = false,
    styles: DrillDownSelectedItemStyles,
    onActionClick: ((TQActionViewData) -> Unit)? = null,
) {

    // One color string is picked per call and used for the text and for both icons.
    val labelAndIconItemColor: String = if (isPrimary) {
        styles.primaryColor()
    } else {
        styles.secondaryColor()
    }
    // The ripple click is enabled only when an action exists. The onClick lambda still checks both
    // the action and the callback for null before invoking.
    val hasOnRowClickAction = data.action != null

    // rippleClickable comes before padding, so the ripple and touch area cover the padded bounds,
    // clipped to rippleCornerRadius.
    Row(
        modifier = modifier
            .then(
                Modifier.rippleClickable(
                    enabled = hasOnRowClickAction,
                    shape = RoundedCornerShape(styles.rippleCornerRadius().dp),
                    onClick = { data.action?.let { onActionClick?.invoke(it) } }
                )
            )
            .padding(
                styles.itemPadding(isNested = isNested).toPaddingValues()
            ),
        horizontalArrangement = Arrangement.spacedBy(styles.itemSpacing().dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (data.label.isNullOrEmpty().not()) {
            Text(
                text = data.label.orEmpty(),
                modifier = Modifier.weight(1f),
                color = labelAndIconItemColor.getStringColor(backgrounds),
                // Primary items with a label are aligned to the end
                textAlign = if (!isPrimary) {
                    TextAlign.Start
                } else if (hasLabel) {
                    TextAlign.End
                } else {
                    TextAlign.Start
                },
                maxLines = when (isPrimary) {
                    true -> 2 // label can show 2 lines
                    false -> 1 // label can show 1 line
                },
                style = styles.labelTextStyle(isPrimary = isPrimary).getTextStyleByToken(backgrounds ?: ColorBackgrounds.CANVAS),
            )
        }

        // Only show IconWrapper if there is no cta to show and if there are no items to show and there is a click
        // action
        if (data.removeAction == null && data.values.isNullOrEmpty() && data.action != null) {
            // The size is applied before the padding, so the padding sits inside chevronIconSize
            // and the glyph is drawn smaller than that size.
            IconWrapper(
                modifier = Modifier
                    .size(styles.chevronIconSize().dp)
                    .padding(styles.iconPadding().dp),
                backgrounds = backgrounds ?: ColorBackgrounds.CANVAS,
                source = IconDirectory.CHEVRON_RIGHT.id,
                color = labelAndIconItemColor,
            )
        }

        // The remove button sends removeAction to the same callback, independent of the row's own
        // action, so a row can have both.
        data.removeAction?.let { cta ->
            IconButton(
                modifier = Modifier.wrapContentWidth(),
                onClick = { onActionClick?.invoke(cta) },
            ) {
                // Here the padding is applied before the size, so the close icon's total footprint
                // is closeIconSize plus twice iconPadding, unlike the chevron.
                IconWrapper(
                    modifier = Modifier
                        .padding(styles.iconPadding().dp)
                        .size(styles.closeIconSize().dp),
                    backgrounds = backgrounds ?: ColorBackgrounds.CANVAS,
                    source = IconDirectory.CLOSE_CIRCLE_SOLID.id,
                    color = labelAndIconItemColor,
                )
            }
        }
    }
}
