/*
 * Default look for the image selector, layered on BaseComponentStyleParams: background and text
 * colours, a 16 semi-bold title and an 8 gap everywhere. The class is open so
 * ImageSelectorStyleGlobalSell can swap in its own padding, separator and arrangement gaps while
 * keeping the colours and title.
 */
package au.com.sollatra.basemodule.compose.components.image.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import fonts.TextStyleMapper

/**
 * The image selector (a titled set of selectable image tiles): a semi-bold title over the tiles,
 * with an even gap between the tiles.
 */
open class ImageSelectorStyle(private val stylingId: String?) : BaseComponentStyleParams() {
    override var primaryBgColor: ColorUtils = ColorUtils.tqBackground
    override val titleTextColor: ColorUtils = ColorUtils.tqTextPrimary
    override val textColor: ColorUtils = ColorUtils.tqTextPrimary
    override val titleTextStyle: TextStyling =
        TextStyleMapper.createTextStyling(fontType = FontType.SEMI_BOLD_FONT, fontSize = 16f)
    /**
     * The separator gap of 8 in both directions equals the two arrangement gaps below. The
     * GlobalSell subclass overrides all three together, to 12.
     */
    override var spacing: Spacing = Spacing(separatorSpace = Space(horizontal = 8f, vertical = 8f))
    override val verticalArrangementSpace: Float = 8f
    override val horizontalArrangementSpace: Float = 8f
}
