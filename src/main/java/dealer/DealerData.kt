package dealer

/**
 * The dealer a saved search or a call concerns: its name, phone number and id.
 */
data class DealerData(
    val name: String? = null,
    val phone: String? = null,
    val id: String? = null
)
