/*
 * Maps border-radius token strings to constants, case-insensitively, returning the caller's
 * default (NONE unless given) for null or unknown input.
 */
package com.sollatra.torq_android_shared.utils.dictionary

enum class BorderRadiusDictionary(val token: String) {
    XL3("3xl"),
    XL2("2xl"),
    FULL("full"),
    LG("lg"),
    MD("md"),
    NONE("none"),
    SM("sm"),
    XL("xl"),
    XS("xs"),
    DEFAULT("default"),
    OPEN("open"),
    ROUND("round"),
    TIGHT("tight");

    companion object {
        fun findOrDefault(findValue: String?, defValue: BorderRadiusDictionary = NONE): BorderRadiusDictionary {
            // For example, "LG" lowercases to "lg" and returns LG.
            return entries.firstOrNull { it.token == findValue?.lowercase() } ?: defValue
        }
    }
}
