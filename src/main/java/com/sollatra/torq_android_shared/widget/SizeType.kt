/*
 * Maps string size ids to size modes, falling back to a default when no id matches.
 */
package com.sollatra.torq_android_shared.widget

enum class SizeType(val id: String) {
    FULL("full"),
    AUTO("auto");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "full" gives FULL, while "Full" or null gives
         * defValue, which is AUTO unless the caller passes another.
         */
        fun findById(findValue: String?, defValue: SizeType = AUTO): SizeType =
            values().find { it.id == findValue } ?: defValue
    }
}
