package au.com.sollatra.basemodule.compose.components.button.styles

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size

/** A text with a button beside it, full width; maxHeight (dp), when given, fixes the row's height. */
class TextButtonComponentStyle(maxHeight: Int? = null) : BaseComponentStyleParams() {
    override var componentSize: ComponentSize =
        ComponentSize(Size.FillMaxSize, maxHeight?.let { Size.Fixed(it.toFloat()) } ?: Size.WrapContent)
}
