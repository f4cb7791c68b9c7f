package com.sollatra.torq_android_shared.widget.button

/**
 * Button variants (emphasis levels) as the server names them.
 */
enum class ButtonVariant(val id: String) {
    PRIMARY("primary"),
    SECONDARY("secondary"),
    TERTIARY("tertiary"),
    QUATERNARY("quaternary");

    companion object {
        /** Exact, case-sensitive match; a null or unknown value gives null. */
        fun fromValue(findValue: String?): ButtonVariant? = entries.firstOrNull { it.id == findValue }
    }
}
