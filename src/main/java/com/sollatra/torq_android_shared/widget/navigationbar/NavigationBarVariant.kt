/*
 * Maps string ids to top or bottom navigation bar placement.
 */
package com.sollatra.torq_android_shared.widget.navigationbar

enum class NavigationBarVariant(val id: String) {
    TOP(id = "top"),
    BOTTOM(id = "bottom"),
    ;

    companion object {
        fun findById(findValue: String?, defValue: NavigationBarVariant = TOP): NavigationBarVariant {
            // A null or unmatched id falls back to defValue, which is TOP unless given, so "side"
            // yields TOP.
            return entries.firstOrNull { it.id == findValue } ?: defValue
        }
    }
}
