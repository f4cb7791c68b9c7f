package au.com.sollatra.bellobasemodule.extension

/**
 * The empty string, as String.empty().
 */
fun String.Companion.empty(): String = ""

/**
 * The text with one space before and after it, for joining text runs.
 */
fun String.addSpaceStartEnd(): String = " $this "

/**
 * A colour string that parseColor can read: a missing leading '#' is added.
 */
fun String.checkHashTagSymbolInColor(): String = if (startsWith("#")) this else "#$this"

/**
 * True when the text has at least one character.
 */
fun isNotEmptyAndNotNull(value: String?): Boolean = !value.isNullOrEmpty()

/**
 * True when the collection has at least one element.
 */
fun <T> Collection<T>?.isNotEmptyAndNotNull(): Boolean = !this.isNullOrEmpty()
