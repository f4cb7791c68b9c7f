package au.com.sollatra.basemodule.util

/** True when this text contains any of the values, ignoring case; null text or values never match. */
fun String?.containsAnyIgnoreCase(vararg values: String?): Boolean =
    this != null && values.any { it != null && this.contains(it, ignoreCase = true) }

/** True when [value] holds text: not null, not empty and not only blanks. */
fun isValidString(value: String?): Boolean = !value.isNullOrBlank()

/** True when this text has something to show: not null and not only blanks. */
fun String?.hasContent(): Boolean = !isNullOrBlank()
