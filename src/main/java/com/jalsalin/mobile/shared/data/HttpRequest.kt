/*
 * Describes one HTTP call, defaulting to GET with an empty header map.
 */
package com.jalsalin.mobile.shared.data

data class HttpRequest(
    val method: String = "GET",
    val url: String,
    val headers: Map<String, String>? = emptyMap(),
    val body: String? = null,
) {
    /**
     * Prints only url and method, so headers and body are omitted.
     */
    override fun toString(): String {
        return "HttpRequest(url=$url, method=$method)"
    }
}
