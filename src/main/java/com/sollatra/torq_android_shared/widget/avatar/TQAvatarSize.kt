/*
 * Lists the avatar sizes, each keyed by its numeric text.
 */
package com.sollatra.torq_android_shared.widget.avatar

enum class TQAvatarSize(val size: String) {
    S24("24"),
    S32("32"),
    S40("40"),
    S80("80");

    companion object {
        /**
         * Only an exact match counts: "48" or null returns defValue, which is S32 unless the
         * caller passes another size.
         */
        fun findOrDefault(findValue: String?, defValue: TQAvatarSize = S32): TQAvatarSize = entries.firstOrNull { it.size == findValue } ?: defValue
    }
}
