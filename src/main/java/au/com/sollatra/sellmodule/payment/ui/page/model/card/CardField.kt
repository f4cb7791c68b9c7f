package au.com.sollatra.sellmodule.payment.ui.page.model.card

/**
 * The entries of the credit card form, by the field type the seller API sends (FieldItem.type). An unknown
 * type gives null.
 */
enum class CardField(val value: String) {
    NUMBER("number"),
    EXPIRY_MONTH("expiry-month"),
    EXPIRY_YEAR("expiry-year"),
    CVC("cvc"),
    NAME("name"),
    DNI("dni");

    companion object {
        fun fromValue(value: String): CardField? = values().firstOrNull { it.value == value }
    }
}
