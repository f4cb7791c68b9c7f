/*
 * String helpers for display text, colour strings, number checks and URL decoding; each nullable
 * receiver is handled without throwing.
 */
package app.extensions

import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.orDefault
import java.net.URLDecoder
import java.util.Locale
import java.util.regex.Pattern

fun String.Companion.utf8Name() = "UTF-8"

fun String.padWithSpaces() = " $this "

/**
 * Only a lowercase first character is changed, title-cased under the default locale; "éclair"
 * gives "Éclair".
 */
fun String?.capitalizeFirstChar(): String? {
    return this?.replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
    }
}


/**
 * Whitespace is stripped, "#" is prepended if absent, and the result is matched case-insensitively
 * against 3, 6 or 8 hex digits; " ff 00 aa" gives "#ff00aa", while "#12345", null or "" give
 * "#00000000". Case is kept, so "#FFF" stays "#FFF".
 */
fun String?.normalizeHexColor(): String?
{
    val preset = "#00000000"
    val hexColorRegex = Pattern.compile("#([0-9a-f]{3}|[0-9a-f]{6}|[0-9a-f]{8})" )
    return this?.takeIf { it.isNotNullOrEmpty() }?.let { color ->
        color.filterNot(Char::isWhitespace)
            .let {
                when {
                    "#" in color -> it
                    else -> "#$it"
                }
            }
            .let {
                when {
                    !hexColorRegex.matcher(it.lowercase()).matches() -> preset
                    else -> it
                }
            }
    }.orDefault(preset)
}


/**
 * For example, ("a", "b", ", ") gives "a, b", and a single non-empty side is returned alone. Both
 * null gives null, but null paired with "" gives "".
 */
fun String?.joinNonEmpty(newString: String?, separator: String): String? {
    return when {
        this.isNotNullOrEmpty() && newString.isNotNullOrEmpty() -> {

            "$this$separator$newString"
        }

        this.isNotNullOrEmpty() && newString.isNullOrEmpty() -> this
        this.isNullOrEmpty() && newString.isNotNullOrEmpty() -> newString
        this == null && newString == null -> null
        else -> String.emptyString()
    }
}

fun String?.urlDecode() = when {
    // Decodes with UTF-8, so "a%20b+c" gives "a b c"; null or empty gives null.
    isNotNullOrEmpty() -> URLDecoder.decode(this!!, String.utf8Name())
    else -> null
}

fun String.Companion.emptyString() = ""

fun String.Companion.space() = " "

/**
 * Because the comma is optional, any run of digits matches, as do "1,234" and "1,2345"; "", "12a"
 * and null give false.
 */
fun String?.isFormattedNumber() =
    this?.let { Pattern.matches("^\\d{1,3}(,?\\d{1,3})*$", it) }.isNotNullOrFalse()

/**
 * Upper-cases the first letter of each space-separated word ("jane doe" gives "Jane Doe"); null
 * gives "".
 */
fun String?.capitalizeWords(): String =
    this?.split(" ")?.joinToString(" ") { it.replaceFirstChar(Char::uppercaseChar) }.orEmpty()
