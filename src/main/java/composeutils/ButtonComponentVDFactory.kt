package composeutils

import app.compose.helpers.ToolbarVdFactory
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize

/** A generic button's view data from its text, styling id and size (ToolbarVdFactory builds it). */
object ButtonComponentVDFactory {
    fun create(text: String?, styleId: String?, componentSize: ComponentSize?): ButtonComponentVD =
        ToolbarVdFactory.createGenericButton(text, stylingId = styleId, sizeModifier = componentSize)
}
