/*
 * Maps a tag container's layout variant id to its entry.
 */
package com.sollatra.torq_android_shared.widget.tagcontainer

enum class TagContainerVariant(val id: String) {
    WRAP("wrap"),
    SCROLL("scroll"),
    NONE("none");

    companion object {
        /**
         * Exact match: "wrap" gives WRAP, while null, "Wrap" or any unknown id returns defValue,
         * NONE by default.
         */
        fun findOrDefault(
            findValue: String?,
            defValue: TagContainerVariant = NONE
        ): TagContainerVariant {
            return entries.firstOrNull { it.id == findValue } ?: defValue
        }
    }
}
