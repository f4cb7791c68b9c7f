/*
 * Names colour tokens as enum constants and resolves incoming strings back to a constant through
 * fromToken. Each constant holds its token as lowercase words joined with nothing between them.
 * Lookup returns null rather than a default, so callers decide what an unknown or absent colour
 * means. Because the tokens have no separators, a hyphenated string such as "accent-default" does
 * not match ACCENT_DEFAULT.
 */
package com.sollatra.torq_android_shared.utils.dictionary

/**
 * Every token is stored in lowercase. fromToken lowercases its input before comparing, so a new
 * token written with any capital letter could never be found.
 */
enum class ColorDictionary(val token: String) {

    ACCENT_DEFAULT("accentdefault"),
    ACCENT_EMPHASIS("accentemphasis"),
    ACCENT_MUTED("accentmuted"),
    ACCENT_STRONG("accentstrong"),
    ACCENT_SUBTLE("accentsubtle"),
    ACCENT_VERY_STRONG("accentverystrong"),
    ACCENT_VERY_SUBTLE("accentverysubtle"),
    ACCENT_SECONDARY_DEFAULT("accentsecondarydefault"),
    ACCENT_SECONDARY_EMPHASIS("accentsecondaryemphasis"),
    ACCENT_SECONDARY_MUTED("accentsecondarymuted"),
    ACCENT_SECONDARY_STRONG("accentsecondarystrong"),
    ACCENT_SECONDARY_SUBTLE("accentsecondarysubtle"),
    ACCENT_SECONDARY_VERY_STRONG("accentsecondaryverystrong"),
    ACCENT_SECONDARY_VERY_SUBTLE("accentsecondaryverysubtle"),
    BACKGROUND_CANVAS("backgroundcanvas"),
    BACKGROUND_DIFFUSED("backgrounddiffused"),
    BACKGROUND_DISABLED("backgrounddisabled"),
    BACKGROUND_ERROR_DEFAULT("backgrounderrordefault"),
    BACKGROUND_INFO_DEFAULT("backgroundinfodefault"),
    BACKGROUND_MUTED("backgroundmuted"),
    BACKGROUND_REVERSED("backgroundreversed"),
    BACKGROUND_SUCCESS_DEFAULT("backgroundsuccessdefault"),
    BACKGROUND_SURFACE("backgroundsurface"),
    BACKGROUND_WARNING_DEFAULT("backgroundwarningdefault"),
    BORDER_DEFAULT("borderdefault"),
    BORDER_DIFFUSED("borderdiffused"),
    BORDER_DISABLED("borderdisabled"),
    BORDER_MUTED("bordermuted"),
    BORDER_STRONG("borderstrong"),
    BORDER_SUBTLE("bordersubtle"),
    BRAND_DEFAULT("branddefault"),
    FOREGROUND_DEFAULT("foregrounddefault"),
    FOREGROUND_DISABLED("foregrounddisabled"),
    FOREGROUND_EMPHASIS("foregroundemphasis"),
    FOREGROUND_ERROR_DEFAULT("foregrounderrordefault"),
    FOREGROUND_ERROR_REVERSED("foregrounderrorreversed"),
    FOREGROUND_ERROR_STRONG("foregrounderrorstrong"),
    FOREGROUND_EXTRA_SUBTLE("foregroundextrasubtle"),
    FOREGROUND_INFO_DEFAULT("foregroundinfodefault"),
    FOREGROUND_INFO_REVERSED("foregroundinforeversed"),
    FOREGROUND_INFO_STRONG("foregroundinfostrong"),
    FOREGROUND_REVERSED("foregroundreversed"),
    FOREGROUND_STRONG("foregroundstrong"),
    FOREGROUND_SUBTLE("foregroundsubtle"),
    FOREGROUND_SUCCESS_DEFAULT("foregroundsuccessdefault"),
    FOREGROUND_SUCCESS_REVERSED("foregroundsuccessreversed"),
    FOREGROUND_SUCCESS_STRONG("foregroundsuccessstrong"),
    FOREGROUND_WARNING_DEFAULT("foregroundwarningdefault"),
    FOREGROUND_WARNING_EMPHASIS("foregroundwarningemphasis"),
    FOREGROUND_WARNING_MUTED("foregroundwarningmuted"),
    FOREGROUND_WARNING_REVERSED("foregroundwarningreversed"),
    FOREGROUND_WARNING_STRONG("foregroundwarningstrong"),
    FOREGROUND_WARNING_SUBTLE("foregroundwarningsubtle"),
    FOREGROUND_ON_DARK_DEFAULT("foregroundondarkdefault"),
    FOREGROUND_ON_DARK_DISABLED("foregroundondarkdisabled"),
    FOREGROUND_ON_DARK_MUTED("foregroundondarkmuted"),
    FOREGROUND_ON_DARK_SUBTLE("foregroundondarksubtle"),
    ON_ACCENT_ALT("onaccentalt"),
    ON_ACCENT_DEFAULT("onaccentdefault"),
    ON_ACCENT_DISABLED("onaccentdisabled"),
    ON_ACCENT_MUTED("onaccentmuted"),
    ON_ACCENT_SECONDARY_DEFAULT("onaccentsecondarydefault"),
    ON_ACCENT_SECONDARY_DISABLED("onaccentsecondarydisabled"),
    ON_ACCENT_SECONDARY_MUTED("onaccentsecondarymuted"),
    ON_BRAND_DEFAULT("onbranddefault"),
    SCRIM_DEFAULT("scrimdefault"),
    SCRIM_STRONG("scrimstrong"),
    SCRIM_SUBTLE("scrimsubtle"),
    SHADOW_DEFAULT("shadowdefault"),
    WARNING_DEFAULT("warningdefault"),
    WARNING_MUTED("warningmuted"),
    WARNING_STRONG("warningstrong"),
    WARNING_SUBTLE("warningsubtle"),

    // region basic colors
    BLACK("black"),
    /**
     * These constants carry only a token string, like the rest, and hold no colour value; what
     * TRANSPARENT or UNSPECIFIED turns into is not decided in this enum.
     */
    TRANSPARENT("transparent"),
    WHITE("white"),
    /**
     * The semicolon ends the constant list and must stay after the last constant so that the
     * companion object can follow.
     */
    UNSPECIFIED("unspecified");
    // endregion

    companion object {
        /**
         * Scans entries in declaration order and returns the first whose token equals the
         * lowercased input. For example, "AccentDefault" becomes "accentdefault" and yields
         * ACCENT_DEFAULT. Null, unknown, or whitespace-padded input yields null.
         */
        fun fromToken(findValue: String?): ColorDictionary? {
            // Kotlin's lowercase() ignores the device locale, so results don't change with the
            // phone's language. Input is not trimmed, so " white" finds nothing.
            return entries.firstOrNull { it.token == findValue?.lowercase() }
        }
    }
}
