package au.com.sollatra.basemodule.compose.components.image.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import fonts.TextStyleMapper

/**
 * An image with a text under it. The image takes the given width and height; with only an aspect
 * ratio it fills the width and its height follows from the ratio (the component applies it); with
 * neither it fills the width and wraps its height.
 */
class ImageTextStyle(
    private val stylingId: String?,
    val height: Int? = null,
    val width: Int? = null,
    val aspectRatio: Double? = null
) : BaseComponentStyleParams() {
    override val textColor: ColorUtils = ColorUtils.tqTextPrimary
    override val primaryTextStyle: TextStyling = TextStyleMapper.createTextStyling(fontSize = 14f)
    override val imageSize: ComponentSize = ComponentSize(
        width = width?.let { Size.Fixed(it) } ?: Size.FillMaxSize,
        height = height?.let { Size.Fixed(it) } ?: Size.WrapContent
    )
    override var spacing: Spacing = Spacing(separatorSpace = Space(horizontal = 8f, vertical = 8f))
}
