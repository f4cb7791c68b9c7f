package app.ads.support

import com.google.gson.JsonElement

/**
 * Encapsulates parsing of correlator IDs from metadata JSON elements.
 */
internal object CorrelatorIdParser {
    /**
     * Parses a Long correlator ID from a JSON element.
     * Extracts the value from the element's string representation.
     */
    fun parseCorrelatorId(element: JsonElement?): Long? {
        // A missing element returns null, so the caller picks the default (0 in the injector).
        element ?: return null
        // For example "123" gives 123, while "12a" or a value outside the Long range gives null.
        return parseLongValue(element)
    }

    /**
     * Parses a Long value from a JSON element.
     */
    private fun parseLongValue(element: JsonElement): Long? = element.asString?.toLongOrNull()
}
