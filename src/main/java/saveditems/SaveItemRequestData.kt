package saveditems

import java.io.Serializable

/** The body that saves a listing to the member's saved items. */
data class SaveItemRequestData(
    val networkId: String? = null
) : Serializable
