package au.com.sollatra.sellmodule.payment.ui.page.model.type

/**
 * The sizes of an ad package card and the side margin (dp) a phone gives each: the smaller the package, the
 * narrower its card. fromValue gives the margin of a size, null for an unknown one.
 */
enum class FormItemType(val value: String, val margin: Float) {
    SMALL("small", 32f),
    MEDIUM("medium", 16f),
    LARGE("large", 0f);

    companion object {
        fun fromValue(value: String): Float? = values().firstOrNull { it.value == value }?.margin
    }
}
