/*
 * Holds mutable styling and display data for a breadcrumb component: make defaults to an empty
 * string, while imageUrl and details may be null.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams

data class BreadCrumbsComponentVD(
    override var stylingId: String? = null,
    override var composeComponentStyle: IComponentStyleParams = BaseComponentStyleParams(),
    var make: String = "",
    var imageUrl: String? = null,
    var details: List<String>? = null,
) : ComposeComponentVD()
