package com.sollatra.torq_android_shared.widget.button

/**
 * Button sizes as the server names them.
 */
enum class ButtonSize(val id: String) {
    SMALL("small"),
    MEDIUM("medium"),
    LARGE("large");

    companion object {
        /** Exact, case-sensitive match; a null or unknown value gives null. */
        fun fromValue(findValue: String?): ButtonSize? = entries.firstOrNull { it.id == findValue }
    }
}
