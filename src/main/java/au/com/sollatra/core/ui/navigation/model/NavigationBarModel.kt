/*
 * Gathers a navigation bar's leading button, title, actions, scroll mode and colour choice; an
 * instance built without a refreshId gets a random one, so equal content still compares unequal.
 */
package au.com.sollatra.core.ui.navigation.model

import java.io.Serializable
import java.util.UUID

data class NavigationBarModel(
    var navAction: NavButton? = null,
    val title: NavTitle? = null,
    var actions: List<NavButton>? = null,
    val scrollBehaviour: ScrollBehaviourEnum? = null,
    val useInvertedColors: Boolean = false,
    val refreshId:String = UUID.randomUUID().toString()
) : Serializable {
    companion object
}
