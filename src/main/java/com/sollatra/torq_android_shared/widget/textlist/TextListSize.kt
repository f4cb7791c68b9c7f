/*
 * Lists the text list sizes by string id; find returns the exact, case-sensitive match, or null.
 */
package com.sollatra.torq_android_shared.widget.textlist

enum class TextListSize(val id: String) {
    SMALL(id = "small"),
    MEDIUM(id = "medium");

    companion object {

        fun find(findValue: String): TextListSize? {
            return TextListSize.values().firstOrNull { it.id == findValue }
        }
    }
}
