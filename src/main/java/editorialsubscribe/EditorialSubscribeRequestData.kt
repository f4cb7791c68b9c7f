package editorialsubscribe

import java.io.Serializable

/** The body of a newsletter subscription (editorial/subscribe). */
data class EditorialSubscribeRequestData(
    val email: String? = null
) : Serializable
