/*
 * Renders the child items of a section container, choosing between two layouts by the container's
 * stylingId. A styling id of "hmcHighlightedCardSection" gets a full-width row; every other id
 * gets a bordered card holding a column. Both layouts take their background colour and spacing
 * from the same composeComponentStyle. Each non-null child is handed to
 * ComposeComponentsManager2.getComponent together with the caller's sectionKey and onAction.
 */
package compose.components.sectioncontainer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.helpers.ComposeColors
import app.compose.styling.padWithSpacingEnd
import app.compose.styling.padWithSpacingStart
import app.compose.styling.spacingToHorizontalPadding
import app.compose.styling.spacingToVerticalPadding
import app.compose.styling.toBorderStroke
import app.compose.styling.toComposeShape
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.SectionContainerComponentVD
import au.com.sollatra.basemodule.compose.utils.styling.componentSize

/**
 * When componentVD.items is null, nothing is emitted at all. The same sectionKey is passed to
 * every child, and onAction is forwarded unchanged rather than wrapped.
 */
@Composable
fun SectionContainerComponent(
    sectionKey: String? = null,
    componentVD: SectionContainerComponentVD,
    onAction: (actionViewData: ActionViewData?) -> (Unit)
) {
    // Read once here, because both layout branches use its primaryBgColor and spacing.
    val componentStyle = componentVD.composeComponentStyle

    componentVD.items?.let {
        // This is an exact, case-sensitive string match. Any other stylingId, including null,
        // falls through to the card layout.
        if (componentVD.stylingId == "hmcHighlightedCardSection") {
            // Highlighted card sections are laid out side by side in a row
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .fillMaxWidth()
                    .background(ComposeColors.resolveColor(componentStyle.primaryBgColor)),
                horizontalArrangement = componentStyle.spacing.spacingToHorizontalPadding(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Null entries in the list are skipped. The remaining children appear left to
                // right in list order, with the style's spacing as the gap between them.
                it.forEach { sectionVD ->
                    sectionVD?.let {
                        compose.manager.ComposeComponentsManager2.getComponent(
                            id = sectionKey,
                            data = it,
                            onAction = onAction
                        )
                    }
                }
            }
        } else {
            // Elevation is fixed at 0, so only the inactive border stroke and the shape set the
            // card apart from its surroundings. The card's size comes from componentSize, and
            // start padding comes from the style's spacing.
            Card(
                modifier = Modifier
                    .componentSize(size = componentStyle.componentSize)
                    .padWithSpacingStart(spacing = componentStyle.spacing),
                shape = componentStyle.shape.toComposeShape(),
                elevation = 0.dp,
                backgroundColor = ComposeColors.resolveColor(componentStyle.primaryBgColor),
                border = componentStyle.inactiveBorderStroke.toBorderStroke()
            ) {
                // End padding here pairs with the card's start padding, so the same spacing pads
                // both sides. That spacing also sets the vertical gap between children.
                Column(
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .padWithSpacingEnd(spacing = componentStyle.spacing),
                    verticalArrangement = componentStyle.spacing.spacingToVerticalPadding(),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Children are delegated in the same way as in the row branch, but stacked top
                    // to bottom and aligned to the start edge.
                    it.forEach { sectionVD ->
                        sectionVD?.let {
                            compose.manager.ComposeComponentsManager2.getComponent(
                                id = sectionKey,
                                data = it,
                                onAction = onAction
                            )
                        }
                    }
                }
            }
        }
    }
}
