/*
 * Divider orientations, each keyed by a lowercase string id.
 */
package com.sollatra.torq_android_shared.widget.divider

enum class DividerDirection(val id: String) {
    HORIZONTAL(id = "horizontal"),
    VERTICAL(id = "vertical");

    companion object {
        fun fromId(findValue: String?): DividerDirection? {
            // Exact, case-sensitive match; a null or unknown id yields null.
            return DividerDirection.values().firstOrNull { it.id == findValue }
        }
    }
}
