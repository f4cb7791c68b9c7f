package com.sollatra.torq_android_shared.widget.cards

/**
 * Which corners of a card are rounded; the server sends the value as a string.
 */
enum class RoundCornersEnum(val id: String) {
    ALL("all"),
    TOP("top"),
    BOTTOM("bottom");

    companion object {
        /** Case-insensitive match on the id; a null or unknown value gives null. */
        fun fromInt(findValue: String?): RoundCornersEnum? =
            entries.firstOrNull { it.id.equals(findValue, ignoreCase = true) }
    }
}
