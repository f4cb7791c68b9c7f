package au.com.sollatra.bellobasemodule.compose.domain.model.components

import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams
import java.io.Serializable

/**
 * Base of every bello compose component's view data: the style the component is drawn with and the
 * styling id the API gave it (the component helpers pick the style from that id).
 */
abstract class ComposeComponentVD : Serializable {
    abstract var composeComponentStyle: IComponentStyleParams
    abstract var stylingId: String?
}
