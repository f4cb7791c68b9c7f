/*
 * Picks an image composable for a component's view data, writes a computed style into that view
 * data and then renders it. Selector data gets a selector style, an image height derived from the
 * screen width, and one item style that is assigned to every item before ImageSelectorComponent
 * draws the grid. Image-text data gets a style sized from its own maximum height, maximum width
 * and aspect ratio before ImageTextComponent draws it. Styling works by mutating the view data, so
 * the rendering composables read what was set here.
 */
package au.com.sollatra.bellobasemodule.compose.components.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.bellobasemodule.compose.components.StylingWidgetID
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ImageSelectorComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ImageTextComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing

class ImageHelper {

    companion object {

        @Composable
        fun GetImageComponent(
            stylingId: String? = null,
            vd: ComposeComponentVD?,
            onTileClick: ((String, ActionViewData) -> Unit)?,
            isDarkMode: Boolean = false,
        ) {
            // There is no else branch, so a null vd or any other component type renders nothing.
            when (vd) {
                is ImageSelectorComponentVD -> {
                    vd.apply {
                        // `stylingId` is the widget id parameter, `this.stylingId` the component's own styling id
                        val selectorStyle = StylingWidgetID.from(stylingId).imageSelectorStyle(this.stylingId)
                        // This is the screen width in dp, not the measured parent width, so the
                        // height assumes the grid spans the full screen.
                        val tempWidth = LocalConfiguration.current.screenWidthDp
                        val imageHeight = calculateImageHeight(tempWidth, maxColumns, selectorStyle.spacing, 0.6f)
                        val itemStyle = StylingWidgetID.from(stylingId)
                            .imageSelectorItemStyle(this.stylingId, imageHeight, isDarkMode)
                        composeComponentStyle = selectorStyle
                        // All items receive the same itemStyle instance.
                        itemsList.forEach {
                            it.composeComponentStyle = itemStyle
                        }
                    }
                    ImageSelectorComponent(vd as ImageSelectorComponentVD, onTileClick)
                }
                is ImageTextComponentVD -> {
                    vd.apply {
                        composeComponentStyle = StylingWidgetID.from(stylingId)
                            .imageTextStyle(this.stylingId, maxHeight, maxWidth, aspectRatio)
                    }
                    ImageTextComponent(vd as ImageTextComponentVD)
                }
            }
        }

        /**
         * Splits the width left after start padding, end padding and (maxColumns - 1) vertical
         * separators evenly across the columns, then scales it. With 360 width, 16 padding on each
         * side, separator 8 and 3 columns: 360 - (16 + 16 + 16) = 312, then 312 / 3 = 104 in
         * integer division, then 104 * 0.6 = 62.4, truncated to 62. A maxColumns of zero makes the
         * integer division throw ArithmeticException.
         */
        private fun calculateImageHeight(containerWidth: Int, maxColumns: Int, spacing: Spacing, ratioMultiplier: Float): Int {
            return ((containerWidth - (spacing.padding.start.toInt() + spacing.separatorSpace.vertical.toInt() * (maxColumns - 1) + spacing.padding.end.toInt())) / maxColumns * ratioMultiplier).toInt()
        }
    }
}
