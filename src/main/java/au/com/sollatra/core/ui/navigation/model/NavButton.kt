/*
 * Models the kinds of navigation bar button; each is Serializable with an id and optional badge,
 * and only IconButton carries an updateId.
 */
package au.com.sollatra.core.ui.navigation.model

import java.io.Serializable
import java.util.UUID

sealed class NavButton(open val id: String,
                       open val updateId: String? = null,
                       open val badge: String? = null) : Serializable {
    /**
     * Id defaults to a fresh random UUID, so equal labels alone don't make two buttons equal.
     */
    data class Button(
        val label: String,
        override val id: String = UUID.randomUUID().toString(),
        override val badge: String? = null,
    ) : NavButton(id)

    data class Profile(val url: String?,
                  override val id: String = UUID.randomUUID().toString(),
                  override val badge: String? = null) : NavButton(id)

    data class IconButton(
        val source: String,
        override val id: String,
        override val updateId:String?,
        override val badge: String?
    ) : NavButton(id)
}
