/*
 * Looks up a ScreenType by exact, case-sensitive key, giving null for null or unmatched input.
 */
package au.com.sollatra.buyingmodule.ui.merlin

enum class ScreenType(val key: String){
    STOCK_DETAILS("stockDetails");

    companion object {
        fun fromKey(findValue: String?) = ScreenType.entries.firstOrNull { it.key == findValue }
    }}
