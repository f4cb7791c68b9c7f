package com.sollatra.torq_android_shared.widget.cards

/**
 * Card ids that get their own shape; any other id has no entry.
 */
enum class CardTypeID(val id: String) {
    SEARCH_CARD("search-card");

    companion object {
        /** Exact, case-sensitive match; a null or unknown id gives null. */
        fun fromId(findValue: String?): CardTypeID? = entries.firstOrNull { it.id == findValue }
    }
}
