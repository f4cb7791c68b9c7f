/*
 * Maps size tokens, from "xs" up to "12xl", to constants. fromToken lowercases its input, so "2XL"
 * finds XL2, while null or unknown input gives null.
 */
package com.sollatra.torq_android_shared.utils.dictionary

enum class SizeDictionary(val token: String) {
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
    XS("xs");

    companion object {
        fun fromToken(findValue: String?): SizeDictionary? {
            return entries.firstOrNull { it.token == findValue?.lowercase() }
        }
    }
}
