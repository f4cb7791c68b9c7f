/*
 * Renders a container of section items, drawing each non-null item through
 * ComposeComponentsManager.GetComponent and passing every child the same tag and onAction. The
 * stylingId picks the layout: "hmcHighlightedCardSection" gives a full-width Row, and any other
 * value gives a styled Surface that wraps a padded Column. Colours, spacing, shape, border and
 * size are all read from the component's composeComponentStyle. A preview builds one button item
 * with a default style.
 */
package au.com.sollatra.bellobasemodule.compose.components.sectionContainer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.sectionContainer.style.SectionContainerComponentStyle
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.SectionContainerComponentVD
import au.com.sollatra.bellobasemodule.compose.managers.ComposeComponentsManager
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSizeModifier
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSpacingMargin
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSpacingPadding
import au.com.sollatra.bellobasemodule.compose.utils.styling.getHorizontalArrangement
import au.com.sollatra.bellobasemodule.compose.utils.styling.getVerticalArrangement
import au.com.sollatra.bellobasemodule.compose.utils.styling.getShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.toBorderStroke
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.bellobasemodule.sectionview.genericbutton.model.GenericButtonSectionViewData

/**
 * Draws componentVD's items inside a Row or a Surface-wrapped Column, depending on its stylingId;
 * onAction may be null and is passed to each child unchanged.
 */
@Composable
fun SectionContainerComponent(
    tag: String? = null,
    componentVD: SectionContainerComponentVD,
    onAction: ((ActionViewData) -> Unit)?
) {
    val composeComponentStyle: IComponentStyleParams = componentVD.composeComponentStyle
    // A null items list makes the function return before emitting any layout, so nothing is drawn;
    // an empty list still draws an empty Row or Surface.
    val itemsList: List<SectionViewData?> = componentVD.items ?: return

    // Highlighted card sections lay their items out in a single row
    if (componentVD.stylingId == "hmcHighlightedCardSection") {
        // The Row fills the width and wraps its height, and its items are centred vertically.
        // Unlike the other branch, it applies no margin, padding, shape or border.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(composeComponentStyle.primaryBgColor.getColor()),
            horizontalArrangement = composeComponentStyle.spacing.getHorizontalArrangement(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            itemsList.forEach {
                // The return@forEach label skips only this null entry and goes on with the next
                // one; it does not leave the composable.
                if (it == null) return@forEach
                ComposeComponentsManager.GetComponent(
                    tag = tag,
                    viewData = it,
                    onAction = onAction
                )
            }
        }
    } else {
        // The Surface gets its size and outer margin from the style, draws the inactive border
        // stroke, and has zero elevation, so no shadow is drawn.
        Surface(
            modifier = Modifier
                .getComponentSizeModifier(composeComponentStyle.componentSize)
                .getComponentSpacingMargin(composeComponentStyle.spacing),
            shape = composeComponentStyle.shape.getShape(),
            color = composeComponentStyle.primaryBgColor.getColor(),
            border = composeComponentStyle.inactiveBorderStroke.toBorderStroke(),
            elevation = 0.dp
        ) {
            // The style's spacing is used twice here: as the inner padding and as the vertical gap
            // between children.
            Column(
                modifier =
                Modifier
                    .wrapContentHeight()
                    .wrapContentWidth()
                    .getComponentSpacingPadding(composeComponentStyle.spacing),
                verticalArrangement = composeComponentStyle.spacing.getVerticalArrangement()
            ) {
                itemsList.forEach {
                    if (it == null) return@forEach
                    ComposeComponentsManager.GetComponent(
                        tag = tag,
                        viewData = it,
                        onAction = onAction
                    )
                }
            }
        }
    }
}

/**
 * Preview of the Column branch with a single button item.
 */
@Composable
@Preview
private fun SectionContainerComponentPreview() {
    val itemsList =
        listOf(
            GenericButtonSectionViewData(null, null, null, null, null, null, null, null).apply {
                composeComponentVD = ButtonComponentVD("TEST")
            }
        )

    // Only the items list is passed in, so whatever stylingId the constructor defaults to decides
    // which layout branch the preview shows.
    val composeComponentViewData = SectionContainerComponentVD(itemsList)
    composeComponentViewData.composeComponentStyle = SectionContainerComponentStyle()

    // The outer Column has only one child, so its 12 dp spacing adds no visible gap.
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        SectionContainerComponent(
            componentVD = composeComponentViewData,
            onAction = null
        )
    }
}
