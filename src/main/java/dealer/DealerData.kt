package dealer

/**
 * The dealer a saved search or a call concerns: its name, phone number and id (for a saved search's
 * answer, the alert frequency too).
 */
data class DealerData(
    val name: String? = null,
    val phone: String? = null,
    val id: String? = null,
    val frequency: String? = null
)
