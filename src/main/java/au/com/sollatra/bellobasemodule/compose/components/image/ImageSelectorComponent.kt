/*
 * Lays out an image selector as a vertically scrolling grid of image-text tiles with maxColumns
 * tiles per row. Each short final row is padded with weighted empty boxes. The column reads its
 * style from the view data's composeComponentStyle, and each tile reads its size from its own
 * style, so both must be set before composing, as ImageHelper.GetImageComponent does. A tile click
 * reports the tile's value and action to onTileClick, then releases the previously pressed tile
 * through its updatePressState so that only the latest press stays marked. The preview builds five
 * tiles sharing one style in a 300 dp wide frame.
 */
package au.com.sollatra.bellobasemodule.compose.components.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.bellobasemodule.compose.components.image.style.ImageSelectorItemStyle
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ImageSelectorComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ImageTextComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSizeModifier
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSpacingPadding
import au.com.sollatra.bellobasemodule.compose.utils.styling.getHorizontalArrangement
import au.com.sollatra.bellobasemodule.compose.utils.styling.getVerticalArrangement

/**
 * Every entry in itemsList must be an ImageTextComponentVD, otherwise the cast below throws
 * ClassCastException. maxColumns must be positive, because Kotlin's step throws
 * IllegalArgumentException for zero or a negative step. An empty list yields an empty range and no
 * rows.
 */
@Composable
fun ImageSelectorComponent(
    componentVD: ImageSelectorComponentVD,
    onTileClick: ((String, ActionViewData) -> Unit)?
) {
    // The same style supplies background colour, padding and both arrangements for the whole grid.
    val style = componentVD.composeComponentStyle
    Column(
        verticalArrangement = style.spacing.getVerticalArrangement(),
        horizontalAlignment = Alignment.Start,
        modifier = getComponentSpacingPadding(
            Modifier
                .fillMaxWidth()
                .background(style.primaryBgColor.getColor()),
            style.spacing
        ).verticalScroll(rememberScrollState())
    ) {
        // With 5 items and maxColumns 3, i takes 0 and 3. The second row visits j = 3, 4 and 5,
        // and j = 5 falls past the end and becomes a filler box.
        val itemsList = componentVD.itemsList

        // Track pressState of the previously selected ImageTextComponentVD across all rows
        var previousPressedVD: ImageTextComponentVD? = null

        // Iterate through the list in chunks of `componentVD.maxColumns`
        for (i in 0..itemsList.lastIndex step componentVD.maxColumns) {
            // Row to display items in a grid format
            Row(
                horizontalArrangement = getHorizontalArrangement(style.spacing),
                verticalAlignment = Alignment.Top,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Iterate over items in the row based on `componentVD.maxColumns`
                for (j in i until i + componentVD.maxColumns) {
                    // Indices past the end only occur in the last row, when the item count is not
                    // a multiple of maxColumns.
                    if (j < itemsList.size) {
                        // childVD keeps the list's element type, so its value is read directly
                        // while the cast is needed only for ImageTextComponent.
                        val childVD = itemsList[j]
                        Box(
                            modifier = getComponentSizeModifier(componentSize = childVD.composeComponentStyle.componentSize),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Inside Row, write the content for each ImageTextComponentVD
                            ImageTextComponent(
                                componentVD = childVD as ImageTextComponentVD,
                                onClickAction = { actionVD, imageTextVD ->
                                    if (actionVD != null) onTileClick?.invoke(childVD.value, actionVD)
                                    if (imageTextVD != previousPressedVD) {
                                        // The caller is notified with the tile's value before the
                                        // previous press is cleared. A tile in any row
                                        // is released. Pressing the same tile again leaves it
                                        // pressed. previousPressedVD is a plain local, so it
                                        // resets to null whenever this column recomposes.
                                        previousPressedVD?.updatePressState?.invoke(false)
                                        // The tile that was just pressed becomes the one to
                                        // release on the next click of a different tile.
                                        previousPressedVD = imageTextVD
                                    }
                                }
                            )
                        }
                    } else {
                        // If the item count is less than the number of columns needed, fill the gap with an empty box
                        Box(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

/**
 * Renders a 300 dp wide sample of the selector so that spacing and wrapping can be checked without
 * a device.
 */
@Preview(showBackground = true, widthDp = 300)
@Composable
private fun ImageSelectorComponentPreview() {
    // A single default item style is shared by all five tiles.
    val style = ImageSelectorItemStyle()
    // Five tiles produce one full row and one padded row only when maxColumns is 3 or 4.
    val list: List<ImageTextComponentVD> = listOf(
        ImageTextComponentVD(
            "https://images.example/content/hatch.png",
            "Hatch",
            actionViewData = ActionViewData("selectBodyType")
        ).apply {
            // Marks the tile as clickable, so ImageTextComponent can receive clicks in the
            // preview.
            isClickable = true
            composeComponentStyle = style
        },
        ImageTextComponentVD(
            "https://images.example/content/sedan.png",
            "Sedán",
            actionViewData = ActionViewData("selectBodyType")
        ).apply {
            isClickable = true
            composeComponentStyle = style
        },
        ImageTextComponentVD(
            "https://images.example/content/sedan.png",
            "Sedán",
            actionViewData = ActionViewData("selectBodyType")
        ).apply {
            isClickable = true
            composeComponentStyle = style
        },
        ImageTextComponentVD(
            "https://images.example/content/sedan.png",
            "Sedán",
            actionViewData = ActionViewData("selectBodyType")
        ).apply {
            isClickable = true
            composeComponentStyle = style
        },
        ImageTextComponentVD(
            "https://images.example/content/sedan.png",
            "Sedán",
            actionViewData = ActionViewData("selectBodyType")
        ).apply {
            isClickable = true
            composeComponentStyle = style
        }
    )
    // With onTileClick null, the safe call skips the callback and a click only affects press
    // state.
    ImageSelectorComponent(
        componentVD = ImageSelectorComponentVD(itemsList = list).apply {
            // Only the horizontal spacing of the default selector style is changed, and maxColumns
            // keeps the view data's default.
            composeComponentStyle.spacing = Spacing(spaceHorizontal = 12f)
        },
        onTileClick = null
    )
}
