package com.sollatra.torq_android_shared.utils.translate

/**
 * Layout direction of stacks and cards as the server names it.
 */
enum class DirectionTranslate(val id: String) {
    VERTICAL("vertical"),
    VERTICAL_REVERSED("vertical-reversed"),
    HORIZONTAL("horizontal"),
    HORIZONTAL_REVERSED("horizontal-reversed");

    companion object {
        /** Exact, case-sensitive match on the id; null or unknown input gives null. */
        fun fromValue(findValue: String?): DirectionTranslate? = entries.firstOrNull { it.id == findValue }
    }
}
