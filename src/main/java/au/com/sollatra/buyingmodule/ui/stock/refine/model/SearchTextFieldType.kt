/*
 * Ties each search text field kind to a lowercase string key and looks a kind up by that key.
 */
package au.com.sollatra.buyingmodule.ui.stock.refine.model

enum class SearchTextFieldType(val type: String) {
    LOCATION(type = "location"),
    FILTER(type = "filter");

    companion object {
        /**
         * Cached once, because values() builds a new array on every call.
         */
        private val allTypes = SearchTextFieldType.values()

        /**
         * Exact, case-sensitive match; an unknown key gives null.
         */
        fun fromType(value: String): SearchTextFieldType? = allTypes.firstOrNull { it.type == value }
    }
}
