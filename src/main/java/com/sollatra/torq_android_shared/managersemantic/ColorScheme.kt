/*
 * Looks up LIGHT or DARK by id, ignoring case; an unknown or null id returns null.
 */
package com.sollatra.torq_android_shared.managersemantic

enum class ColorScheme(val id: String) {
    LIGHT("light"),
    DARK("dark");

    companion object {
        fun fromId(value: String?): ColorScheme? {
            return entries.find { it.id.equals(value, ignoreCase = true) }
        }
    }
}
