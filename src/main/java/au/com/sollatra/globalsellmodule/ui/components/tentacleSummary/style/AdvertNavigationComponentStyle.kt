/*
 * Fixed layout values for an advert's navigation bar; it sets no text styles, so those keep the
 * base class's values.
 */
package au.com.sollatra.globalsellmodule.ui.components.tentacleSummary.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing

/**
 * Style of an advert's navigation bar (manage menu, mark as sold, resume, restore): a full-width
 * strip on the surface colour.
 */
class AdvertNavigationComponentStyle : BaseComponentStyleParams() {
    override var componentSize: ComponentSize = ComponentSize(width = Size.FillMaxSize, height = Size.WrapContent)
    /**
     * Vertical padding is 8, less than the 12 of the summary and detail cards, which keeps the
     * strip low.
     */
    override var spacing: Spacing = Spacing(padding = Space(horizontal = 16f, vertical = 8f))
    /**
     * A corner value of 0, unlike the 8 of the cards, gives the strip no rounding.
     */
    override var shape: ComponentShape = RoundCornerComponentShape(0)
    override var primaryBgColor: ColorUtils = ColorUtils.tqSurface
}
