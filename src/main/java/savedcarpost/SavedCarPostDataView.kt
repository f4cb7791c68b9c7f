/*
 * Success flag and message; networkId alone is a var, so it can be set after construction.
 */
package savedcarpost

data class SavedCarPostDataView(
    val success: Boolean? = null,
    val message: String? = null,
    var networkId: String? = null,
)
