/*
 * Two brand levels, each carrying a string id.
 */
package com.sollatra.torq_android_shared.widget.button

enum class BrandLevel(val id: String) {
    PRIMARY("primary"),
    SECONDARY("secondary");

    companion object {
        /**
         * Matches case-sensitively, so null, "Secondary" or any other unmatched id gives PRIMARY.
         */
        fun findById(findValue: String?) = entries.find { it.id == findValue } ?: PRIMARY
    }
}
