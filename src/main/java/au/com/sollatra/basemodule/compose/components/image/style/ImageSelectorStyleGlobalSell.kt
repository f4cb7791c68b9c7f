package au.com.sollatra.basemodule.compose.components.image.style

import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing

/** The image selector of the sell (GlobalSell) flow: wider gaps, padded from the page edges. */
class ImageSelectorStyleGlobalSell(stylingId: String?) : ImageSelectorStyle(stylingId) {
    override var spacing: Spacing = Spacing(
        padding = Space(horizontal = 16f, vertical = 0f),
        separatorSpace = Space(horizontal = 12f, vertical = 12f)
    )
    override val verticalArrangementSpace: Float = 12f
    override val horizontalArrangementSpace: Float = 12f
}
