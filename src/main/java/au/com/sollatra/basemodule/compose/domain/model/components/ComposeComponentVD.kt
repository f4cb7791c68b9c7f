package au.com.sollatra.basemodule.compose.domain.model.components

import componentstyle.ComponentStyleParams
import java.io.Serializable

/**
 * Base of every compose component's view data: the style the component is drawn with and the
 * styling id the API gave it (the component helpers pick the style from that id).
 */
abstract class ComposeComponentVD : Serializable {
    abstract var composeComponentStyle: ComponentStyleParams
    abstract var stylingId: String?

    /** Validates the control as shown (set by its component while on screen; null otherwise). */
    @Transient
    open var onValidateField: (() -> Unit)? = null
}
