package saveditems

import java.io.Serializable

/** The answer to saving a listing: the listing, whether it is saved now, and how many the member has saved. */
data class SaveItemResponseData(
    val success: Boolean? = null,
    var networkId: String? = null,
    val saved: Boolean? = null,
    val message: String? = null,
    val count: Int? = null
) : Serializable
