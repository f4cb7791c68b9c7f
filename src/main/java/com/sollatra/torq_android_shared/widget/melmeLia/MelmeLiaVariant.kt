package com.sollatra.torq_android_shared.widget.melmeLia

/**
 * Layouts of the media gallery as the server names them.
 */
enum class MelmeLiaVariant(val id: String) {
    ON_PAGE("on-page"),
    CAROUSEL("carousel"),
    HERO("hero"),
    STACK("stack");

    companion object {
        /** Exact, case-sensitive match; a null or unknown value gives null. */
        fun fromValue(findValue: String?): MelmeLiaVariant? = entries.firstOrNull { it.id == findValue }
    }
}
