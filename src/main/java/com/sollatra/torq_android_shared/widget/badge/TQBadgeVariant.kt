/*
 * Badge style variants keyed by string ids, most of them lowercase and hyphenated.
 */
package com.sollatra.torq_android_shared.widget.badge

enum class TQBadgeVariant(
    val id: String
) {
    DEFAULT("default"),
    NEUTRAL("neutral"),
    SPONSORED("sponsored"),
    STRONG("strong"),
    SECONDARY("secondary"),
    STRONG_REVERSED("strong-reversed"),
    SECONDARY_ACCENT("secondary-accent"),
    SUCCESS("success"),
    ERROR("error"),
    WARNING("warning"),
    ON_IMAGE("onImage");

    companion object {
        /**
         * Matches ids exactly and case-sensitively, so a null or unknown id returns defValue; for
         * example, findById("Strong") gives DEFAULT.
         */
        fun findById(findValue: String?, defValue: TQBadgeVariant = DEFAULT): TQBadgeVariant =
            entries.find { it.id == findValue } ?: defValue
    }
}
