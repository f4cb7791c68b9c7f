/*
 * Lists the text list variants by string id; find scans them in declaration order and returns the
 * exact, case-sensitive match, or null when none matches.
 */
package com.sollatra.torq_android_shared.widget.textlist

enum class TextListVariant(val id: String) {
    ORDERED(id = "ordered"),
    BULLET(id = "bullet"),
    ICON(id = "icon"),
    NUMBER(id = "number");

    companion object {

        fun find(findValue: String): TextListVariant? {
            return values().firstOrNull { it.id == findValue }
        }
    }
}
