/*
 * Holds the default look of a text field: colours, four Open Sans text styles and a component
 * size, all overriding BaseComponentStyleParams. The constructor's styling id chooses the height,
 * and its background type string chooses the background colour. Every other value is fixed when
 * the object is built, but each property is a var and can be reassigned afterwards.
 */
package au.com.sollatra.bellobasemodule.compose.components.textField.styles

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.domain.model.components.BackgroundType
import au.com.sollatra.bellobasemodule.compose.domain.model.components.SizeType
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.Size
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

class TextFieldComponentStyle(
    val stylingId: String? = null,
    backgroundType: String? = null,
) : BaseComponentStyleParams() {
    override var isNonEditable: Boolean = false

    private val isMediumSize = SizeType.isEqualTo(stylingId, SizeType.MEDIUM)
    private val isSmallSize = SizeType.isEqualTo(stylingId, SizeType.SMALL)
    override var textColor: ColorUtils = ColorUtils.TextPrimary
    /**
     * This when has no else branch, so it must cover every BackgroundType value: WHITE maps to
     * Background and GRAY maps to Surface.
     */
    override var primaryBgColor: ColorUtils = when (BackgroundType.from(backgroundType)) {
        BackgroundType.WHITE -> ColorUtils.Background
        BackgroundType.GRAY -> ColorUtils.Surface
    }
    override var placeholderTextColor: ColorUtils = ColorUtils.TextTertiary
    override var errorTextColor: ColorUtils = ColorUtils.StateError
    override var primaryTextStyle: TextStyling = TextTypography.getOpenSansTextStyle(
        fontType = FontType.MEDIUM_FONT, fontSize = 14f,
    )
    override var titleTextStyle: TextStyling = TextTypography.getOpenSansTextStyle(
        fontType = FontType.SEMI_BOLD_FONT, fontSize = 14f,
    )
    override var secondaryTextStyle: TextStyling = TextTypography.getOpenSansTextStyle(
        fontType = FontType.REGULAR_FONT, fontSize = 12f,
    )
    override var errorTextStyle: TextStyling = TextTypography.getOpenSansTextStyle(
        fontType = FontType.MEDIUM_FONT, fontSize = 12f,
    )

    /**
     * The width always fills the parent. The height is 200 when stylingId matches SizeType.MEDIUM
     * and 55 otherwise, so a small styling id gets the same 55 as an id that matches neither size.
     */
    override var componentSize: ComponentSize = ComponentSize(
        width = Size.FillMaxSize,
        height = if (isMediumSize) Size.Fixed(200) else Size.Fixed(55),
    )
}
