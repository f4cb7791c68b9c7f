package com.sollatra.torq_android_shared.utils.translate

/**
 * Horizontal alignment of a component inside its padded box, as the server names it.
 */
enum class ComponentAlignment(val id: String) {
    START("start"),
    CENTER("center"),
    END("end");

    companion object {
        /** Exact, case-sensitive match; a null or unknown id gives null. */
        fun fromId(findValue: String?): ComponentAlignment? = entries.firstOrNull { it.id == findValue }
    }
}
