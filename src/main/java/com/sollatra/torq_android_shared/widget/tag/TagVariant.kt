/*
 * Maps a tag variant's string id to its entry.
 */
package com.sollatra.torq_android_shared.widget.tag

enum class TagVariant(val id: String) {
    WITH_CLOSE_ICON("with-close-icon"),
    DEFAULT("default");

    companion object {
        /**
         * Returns null for a null or unmatched id, so callers must handle absence.
         */
        fun findById(findValue: String?): TagVariant? {
            return entries.firstOrNull { it.id == findValue }
        }
    }
}
