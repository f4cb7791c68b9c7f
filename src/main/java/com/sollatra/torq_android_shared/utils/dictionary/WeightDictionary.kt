/*
 * Maps weight token strings to WeightDictionary entries and then to Compose FontWeight values.
 */
package com.sollatra.torq_android_shared.utils.dictionary

import androidx.compose.ui.text.font.FontWeight

/**
 * Each entry can carry several tokens; NORMAL accepts both "normal" and "regular".
 */
enum class WeightDictionary(vararg val token: String) {
    MEDIUM("medium"),
    SEMI_BOLD("semibold"),
    NORMAL("normal", "regular"),
    BOLD("bold"),
    LIGHT("light");

    companion object {
        /**
         * Only the input is lowercased, so stored tokens must stay lowercase to match. A null
         * input matches no token and returns null.
         */
        fun findByToken(findValue: String?): WeightDictionary? {
            val lowerCase = findValue?.lowercase()
            return WeightDictionary.entries.find { it.token.any { it == lowerCase } }
        }

        fun toFontWeight(weight: WeightDictionary?): FontWeight {
            return when (weight) {
                WeightDictionary.MEDIUM -> FontWeight.Medium
                WeightDictionary.SEMI_BOLD -> FontWeight.SemiBold
                WeightDictionary.NORMAL -> FontWeight.Normal
                WeightDictionary.BOLD -> FontWeight.Bold
                WeightDictionary.LIGHT -> FontWeight.Light
                // Null, which comes from a token that matched nothing, falls back to Normal, so
                // unknown tokens render at normal weight.
                null -> FontWeight.Normal
            }
        }

        fun toFontWeightByToken(findValue: String?): FontWeight {
            val weight = WeightDictionary.findByToken(findValue)
            return toFontWeight(weight)
        }
    }
}
