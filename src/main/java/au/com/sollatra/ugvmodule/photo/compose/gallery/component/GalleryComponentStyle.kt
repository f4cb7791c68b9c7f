package au.com.sollatra.ugvmodule.photo.compose.gallery.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling

/**
 * The gallery's look when its section gives no style: grey cells 4dp apart, so the white add and
 * play icons show, and white tooltip text on the tooltip's dark ground.
 */
class GalleryComponentStyle : BaseComponentStyleParams() {
    override val secondaryBgColor: ColorUtils = ColorUtils.tqTextTertiary
    override var spacing: Spacing = Spacing(separatorSpace = Space(4f, 4f))
    override val primaryTextStyle: TextStyling = TextStyling(color = ColorUtils.tqWhite)
}
