/*
 * Maps each avatar background option to a string color key and lets callers look an option up by
 * that key.
 */
package com.sollatra.torq_android_shared.widget.avatar

/**
 * Defines the colors for Avatar background.
 */
enum class TQAvatarBackground(val color: String) {
    ACCENT_SECONDARY_EMPHASIS("accent-secondary-emphasis"),
    ACCENT_SECONDARY_STRONG("accent-secondary-strong"),
    ACCENT_DEFAULT("accent-default"),
    ACCENT_STRONG("accent-strong"),
    ERROR_DEFAULT("error-default"),
    ERROR_STRONG("error-strong"),
    INFO_DEFAULT("info-default"),
    INFO_STRONG("info-strong"),
    SUCCESS_DEFAULT("success-default"),
    SUCCESS_STRONG("success-strong"),
    WARNING_DEFAULT("warning-default"),
    WARNING_STRONG("warning-strong");

    companion object {
        /**
         * Matches the key exactly, case included, so findByColor("info-strong") gives INFO_STRONG,
         * while a null or unknown key yields null and the caller picks any fallback.
         */
        fun findByColor(findValue: String?): TQAvatarBackground? = entries.firstOrNull { it.color == findValue }
    }
}
