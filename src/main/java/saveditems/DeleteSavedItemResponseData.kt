package saveditems

import java.io.Serializable

/** The answer to removing a saved listing (all of them when no networkId was given). */
data class DeleteSavedItemResponseData(
    val success: Boolean? = null,
    var networkId: String? = null,
    val saved: Boolean? = null,
    val count: Int? = null
) : Serializable
