/*
 * Maps spacing tokens, from "7xs" up through "14xl" plus "none", to constants. Lookup is
 * case-insensitive and returns null when nothing matches.
 */
package com.sollatra.torq_android_shared.utils.dictionary

enum class SpaceDictionary(val token: String) {
    XL14("14xl"),
    XL13("13xl"),
    XL12("12xl"),
    XL11("11xl"),
    XL10("10xl"),
    XL9("9xl"),
    XL8("8xl"),
    XL7("7xl"),
    XL6("6xl"),
    XL5("5xl"),
    XL4("4xl"),
    XL3("3xl"),
    XL2("2xl"),
    LG("lg"),
    MD("md"),
    SM("sm"),
    XL("xl"),
    XS("xs"),
    XS2("2xs"),
    XS3("3xs"),
    XS4("4xs"),
    XS5("5xs"),
    XS6("6xs"),
    XS7("7xs"),
    NONE("none");

    companion object {
        /**
         * For example, "3XS" lowercases to "3xs" and returns XS3.
         */
        fun fromToken(findValue: String?): SpaceDictionary? {
            return entries.firstOrNull { it.token == findValue?.lowercase() }
        }
    }
}
