/*
 * Maps a tag state's string id to its entry.
 */
package com.sollatra.torq_android_shared.widget.tag

enum class TagState(val id: String) {
    READ_ONLY("readOnly"),
    DISABLED("disabled"),
    ENABLED("enabled");

    companion object {
        /**
         * Matches ids exactly, case included; null or unknown input returns defValue.
         */
        fun findOrDefault(findValue: String?, defValue: TagState = ENABLED): TagState {
            return entries.firstOrNull { it.id == findValue } ?: defValue
        }
    }
}
