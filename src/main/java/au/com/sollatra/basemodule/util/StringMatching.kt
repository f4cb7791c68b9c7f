package au.com.sollatra.basemodule.util

/** True when this text contains any of the values, ignoring case; null text or values never match. */
fun String?.containsAnyIgnoreCase(vararg values: String?): Boolean =
    this != null && values.any { it != null && this.contains(it, ignoreCase = true) }
