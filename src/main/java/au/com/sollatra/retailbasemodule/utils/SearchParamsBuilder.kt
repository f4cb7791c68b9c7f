package au.com.sollatra.retailbasemodule.utils

import java.net.URLDecoder

object SearchParamsBuilder {
    /**
     * Reads the key=value pairs of a search query string ("?q=...&sort=..."), decoded. A null
     * string, or one without pairs, gives an empty map.
     */
    fun parseQuery(query: String?): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        query?.substringAfter('?')?.split('&')?.forEach { pair ->
            val index = pair.indexOf('=')
            if (index > 0) {
                params[URLDecoder.decode(pair.substring(0, index), "UTF-8")] =
                    URLDecoder.decode(pair.substring(index + 1), "UTF-8")
            }
        }
        return params
    }

    /**
     * The query parameters of a search: the pairs of [query] with [sort] under "sort" (an empty
     * sort leaves the query's own).
     */
    fun build(query: String, sort: String): Map<String, String> =
        if (sort.isEmpty()) parseQuery(query) else parseQuery(query) + ("sort" to sort)
}
