package com.sollatra.torq_android_shared.domain.mapper.actions.model

/**
 * Button type options
 */
enum class TQActionButtonType(val id: String) {
    /**
     * PRIMARY is also the fallback in findById, so that lookup never returns null.
     */
    PRIMARY("primary"),
    DESTRUCTIVE("destructive"),
    CANCEL("cancel");

    companion object {
        /**
         * Retrieves button type from string value, falling back to PRIMARY
         */
        fun findById(findValue: String): TQActionButtonType =
            values().find { it.id == findValue } ?: PRIMARY
    }
}
