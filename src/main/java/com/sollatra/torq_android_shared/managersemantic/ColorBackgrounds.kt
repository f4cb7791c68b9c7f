package com.sollatra.torq_android_shared.managersemantic

enum class ColorBackgrounds(val id: String) {
    CANVAS("canvas"),
    ACCENT("accent"),
    OVERLAY("overlay"),
    SURFACE("surface"),
    /**
     * The id has no hyphen because fromId strips hyphens before comparing, so "accent-alt" still
     * matches.
     */
    ACCENT_ALT("accentalt"),
    REVERSE("reverse");

    companion object {
        // Case-insensitive match; hyphens in the input are ignored (e.g. "accent-alt")
        fun fromId(findValue: String?): ColorBackgrounds? {
            return entries.find { it.id.equals(findValue?.replace("-", "").orEmpty(), ignoreCase = true) }
        }
    }
}
