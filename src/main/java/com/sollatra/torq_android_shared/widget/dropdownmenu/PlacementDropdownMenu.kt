/*
 * Lists the four corners where a dropdown menu can be placed, each paired with its string id.
 */
package com.sollatra.torq_android_shared.widget.dropdownmenu

enum class PlacementDropdownMenu(val id: String) {
    TOP_START("top-start"),
    TOP_END("top-end"),
    BOTTOM_START("bottom-start"),
    BOTTOM_END("bottom-end");

    companion object {
        /**
         * Matches the id exactly, including case; an unknown or null input returns null.
         */
        fun fromId(findValue: String?): PlacementDropdownMenu? {
            return entries.firstOrNull { it.id == findValue }
        }
    }
}
