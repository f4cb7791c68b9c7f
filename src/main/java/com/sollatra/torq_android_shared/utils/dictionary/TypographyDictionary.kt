/*
 * Lists typography style tokens as enum constants and finds a constant from a string through
 * fromToken. Each token is lowercase words joined by hyphens, and headings come in small-screen
 * and large-screen variants. Unlike the other dictionaries in this package, lookup here does not
 * lowercase its input.
 */
package com.sollatra.torq_android_shared.utils.dictionary

/**
 * Incoming strings must match a token character for character, hyphens and case included.
 */
enum class TypographyDictionary(val token: String) {
    HEADING_LARGE_SCREEN_MEDIUM("heading-large-screen-medium"),
    HEADING_SMALL_SCREEN_SMALL("heading-small-screen-small"),
    HEADING_SMALL_SCREEN_MEDIUM("heading-small-screen-medium"),
    HEADING_SMALL_SCREEN_LARGE("heading-small-screen-large"),
    HEADING_SMALL_SCREEN_2X_LARGE("heading-small-screen-2x-large"),
    HEADING_LARGE_SCREEN_2X_LARGE("heading-large-screen-2x-large"),
    BODY_DEFAULT("body-default"),
    BODY_DEFAULT_EXTRA_STRONG("body-default-extra-strong"),
    BODY_DEFAULT_STRONG("body-default-strong"),
    BODY_DISCLAIMER("body-disclaimer"),
    BODY_PROMINENT("body-prominent"),
    BODY_PROMINENT_STRONG("body-prominent-strong"),
    BODY_SUBTEXT("body-subtext"),
    BODY_SUBTEXT_STRONG("body-subtext-strong"),
    HEADING_LARGE_SCREEN_SMALL("heading-large-screen-small"),
    BODY_RELAXED_DEFAULT("body-relaxed-default"),
    HEADING_SMALL_SCREEN_X_LARGE("heading-small-screen-x-large"),
    BODY_RELAXED_PROMINENT("body-relaxed-prominent"),
    BODY_RELAXED_PROMINENT_STRONG("body-relaxed-prominent-strong"),
    BODY_RELAXED_EXTRA_PROMINENT_EXTRA_STRONG("body-relaxed-extra-prominent-extra-strong"),
    HEADING_LARGE_SCREEN_LARGE("heading-large-screen-large"),
    HEADING_LARGE_SCREEN_X_LARGE("heading-large-screen-x-large"),
    DISPLAY_LARGE("display-large"),
    DISPLAY_MEDIUM("display-medium"),
    DISPLAY_SMALL("display-small"),
    HEADING_2X_LARGE("heading-2x-large"),
    HEADING_X_LARGE("heading-x-large"),
    HEADING_LARGE("heading-large"),
    HEADING_MEDIUM("heading-medium"),
    HEADING_SMALL("heading-small");

    companion object {
        /**
         * Returns the first entry whose token equals the input exactly. "body-default" gives
         * BODY_DEFAULT, while "Body-Default", "body_default", and null all give null.
         */
        fun fromToken(findValue: String?): TypographyDictionary? {
            return entries.firstOrNull { it.token == findValue }
        }
    }
}
