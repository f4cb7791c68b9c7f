/*
 * Declares one colour key, BACKGROUND_INVERTED, that has no token string.
 */
package com.sollatra.torq_android_shared.utils.dictionary

enum class CustomColorDictionary {
    BACKGROUND_INVERTED,
}
