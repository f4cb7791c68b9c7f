package au.com.sollatra.basemodule.compose.domain.model.components

import androidx.compose.ui.graphics.Shape
import app.compose.styling.toComposeShape
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import componentstyle.ComponentStyleParams

/**
 * An image-with-title cell (a flexible grid's image cell): its image, its title, what a tap does, and
 * whether it is clicked (the component draws the active border then, and is told of changes made here).
 */
class ImageTextComponentVD(
    var title: String? = null,
    var imageUrl: String? = null,
    var action: ActionViewData? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
) : ComposeComponentVD() {

    var clicked: Boolean = false
        private set

    @Transient
    private var clickedChangeListener: ((Boolean) -> Unit)? = null

    /** The image's shape: the component's own shape. */
    fun imageShape(): Shape = composeComponentStyle.shape.toComposeShape()

    /** A cell with an action reacts to taps. */
    fun isClickable(): Boolean = action != null

    fun actionData(): ActionViewData = action ?: ActionViewData()

    fun registerClickedChangeListener(listener: ((Boolean) -> Unit)?) {
        clickedChangeListener = listener
    }

    fun updateClicked(clicked: Boolean) {
        if (this.clicked == clicked) return
        this.clicked = clicked
        clickedChangeListener?.invoke(clicked)
    }
}
