/*
 * Models the navigation bar title as text, an image, or tabs; every subtype leaves useDotBadge
 * false.
 */
package au.com.sollatra.core.ui.navigation.model

import au.com.sollatra.core.ui.tabs.TabModel

import java.io.Serializable
import java.util.UUID

sealed class NavTitle(val useDotBadge: Boolean = false) : Serializable {
    data class Text(val value: String) : NavTitle()

    data class Image(
        val url: String,
        val alt: String?,
        val height: Int?,
    ) : NavTitle()

    /**
     * selected starts at the first tab, and each new instance gets its own random refreshId.
     */
    data class Tabs(
        val tabs: List<TabModel>,
        var selected: Int = 0,
        val refreshId: String = UUID.randomUUID().toString()
    ) : NavTitle()
}
