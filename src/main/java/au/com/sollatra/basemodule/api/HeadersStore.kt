package au.com.sollatra.basemodule.api

import au.com.sollatra.basemodule.api.HeadersType.ADAPTIVE_BREAKPOINT
import au.com.sollatra.basemodule.api.HeadersType.COOKIE
import au.com.sollatra.basemodule.api.HeadersType.X_AEP_ECID
import au.com.sollatra.basemodule.api.HeadersType.X_CSN_GAID
import au.com.sollatra.basemodule.api.HeadersType.X_CSN_GA_APP_INSTANCE_ID
import au.com.sollatra.basemodule.api.HeadersType.X_CSN_GA_SESSION_ID
import au.com.sollatra.basemodule.api.HeadersType.X_CSN_TIMEZONE

class HeadersStore {

    @Suppress("EmptyFunctionBlock")
    companion object {
        /**
         * Held in the companion object, so every HeadersStore instance reads and writes this same
         * map.
         */
        private val headers: HashMap<HeadersType, String> = hashMapOf()
    }

    /**
     * Put header in the store.
     *
     * @param key The key.
     * @param value The value.
     */
    fun putHeader(
        key: HeadersType,
        value: String
    ) {
        // A later value for the same key replaces the earlier one.
        headers[key] = value
    }

    /**
     * Get all the headers in the store.
     *
     * @param isMerlin `true` if Merlin, `false` otherwise.
     * @return A [Map] of key and value.
     */
    fun getHeaders(
        isMerlin: Boolean
    ): Map<HeadersType, String> = if (isMerlin) {
        // Returns the backing map itself, so later putHeader calls show through it.
        headers
    } else {
        // Non-Merlin callers get a new map without any header whose isMerlin is true, such as
        // ADAPTIVE_BREAKPOINT or X_MITIGATION.
        headers.filterKeys {
            !it.isMerlin
        }
    }

    /**
     * Get a specific header from the store.
     *
     * @param key The key to search by.
     * @return The value or `null` if not found.
     */
    fun getHeader(
        key: HeadersType
    ): String? = headers[key]

    /**
     * Gets the default header types.
     *
     * @return A [MutableList] of default header types.
     */
    fun getDefaultHeaderTypes(): MutableList<HeadersType> = mutableListOf(
        COOKIE,
        X_CSN_GA_APP_INSTANCE_ID,
        X_CSN_GA_SESSION_ID,
        X_AEP_ECID,
        X_CSN_GAID,
        ADAPTIVE_BREAKPOINT,
        X_CSN_TIMEZONE
    )
}
