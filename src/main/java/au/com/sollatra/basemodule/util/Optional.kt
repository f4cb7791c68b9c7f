package au.com.sollatra.basemodule.util

/**
 * A value that may be absent, as combineOptionals gives it: the combined list, or null when one of the parts was
 * null.
 */
data class Optional<T>(val value: T?)
