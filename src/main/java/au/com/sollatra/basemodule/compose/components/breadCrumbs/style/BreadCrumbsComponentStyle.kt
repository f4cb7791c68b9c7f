/*
 * Sets the breadcrumb component's default look: a percent-based shape, a transparent primary
 * background over a brand-coloured secondary one, and the primary text colour.
 */
package au.com.sollatra.basemodule.compose.components.breadCrumbs.style

import app.compose.styling.defaultPercentShape
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import fonts.TextStyleMapper

class BreadCrumbsComponentStyle(private val stylingId: String?) : BaseComponentStyleParams() {

    override var shape: ComponentShape = defaultPercentShape

    override  var primaryBgColor: ColorUtils = ColorUtils.tqTransparent
    override  var secondaryBgColor = ColorUtils.tqBrand

    override var textColor = ColorUtils.tqTextPrimary
    /**
     * Builds two text styles with the mapper: size 10 with its default font type for primary text,
     * and size 14 semi-bold for the title below.
     */
    override  var primaryTextStyle: TextStyling = TextStyleMapper.tqTextStyle(fontSize = 10f)
    override  var titleTextStyle: TextStyling =
        TextStyleMapper.tqTextStyle(fontSize = 14f, fontType = FontType.SEMI_BOLD_FONT)
}
