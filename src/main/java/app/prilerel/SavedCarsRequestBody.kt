/*
 * Serializable request body that sends nested string maps under the "data" key, with two optional
 * postback strings.
 */
package app.prilerel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SavedCarsRequestBody(
    @SerialName("data")
    val dataBody: Map<String, Map<String, String>>? = null,
    val groupPostBack: String? = null,
    val sharedGroupPostBack: String? = null
)
