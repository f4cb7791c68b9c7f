package au.com.sollatra.sellmodule.payment.ui.page.model.type

/**
 * How a paid ad's payment completed: OFFLINE (paid later, by deposit or at an office: the page carries a
 * completion and an extra button) or ONLINE. An unknown value gives null.
 */
enum class CreateAdCompletionType(val value: String) {
    OFFLINE("offline"),
    ONLINE("online");

    companion object {
        fun fromValue(value: String): CreateAdCompletionType? =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
