/*
 * String helpers for filling ${key} placeholders, formatting value lists, reading trailing digits
 * and splitting text after matches.
 */
package com.jalsalin.mobile.shared.utils

fun String.applyTargeting(targeting: Map<String, List<String>>?) =
    targeting?.let {
        var result = this
        targeting
            .onEach {
                // A key size with values [S, M] turns every ${size} into S,M.
                result = result.replace("\${${it.key}}", it.value.joinToString(","))
            }
        result
    } ?: this

/**
 * A single value stays inline as [x]; otherwise the values are sorted and placed one per indented
 * line.
 */
fun List<String>.formatValues() = if (size == 1) {
    "[${first()}]"
} else {
    sorted().joinToString(separator = "\n", prefix = "[\n", postfix = "\n]") { "  $it" }
}

/**
 * Null if there are no trailing digits or the number overflows Int; item12 gives 12.
 */
fun String.trailingNumber() = takeLastWhile { it.isDigit() }.toIntOrNull()

fun String.splitByPattern(pattern: String) = splitByRegex(pattern.toRegex())

/**
 * Each piece keeps its match at the end, so splitting a,b on a comma gives "a," and "b".
 */
fun String.splitByRegex(pattern: Regex): List<String> {
    val result = mutableListOf<String>()
    var lastIndex = 0

    var matcher = pattern.find(this, 0)

    while (matcher != null) {
        val patternLastIndex = matcher.range.last + 1

        val chunk = substring(lastIndex, patternLastIndex)

        result += chunk

        lastIndex = patternLastIndex
        matcher = matcher.next()
    }

    // Keep the text after the last match
    if (lastIndex < length) {
        result += substring(lastIndex)
    }

    return result
}
