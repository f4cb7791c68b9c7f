package dranoren

/**
 * All fields default to null, so an empty instance is valid.
 */
data class DranoRenDataView(
    val success: Boolean? = null,
    val message: String? = null,
    var networkId: String? = null,
)
