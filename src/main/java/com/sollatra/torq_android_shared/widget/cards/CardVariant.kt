package com.sollatra.torq_android_shared.widget.cards

/**
 * Card looks as the server names them.
 */
enum class CardVariant(val id: String) {
    OUTLINED("outlined"),
    ELEVATED("elevated"),
    FILLED("filled"),
    FILLEDCOLOUR("filledcolour");

    companion object {
        /** Exact, case-sensitive match; a null or unknown id gives null. */
        fun fromId(findValue: String?): CardVariant? = entries.firstOrNull { it.id == findValue }
    }
}
