package com.jalsalin.mobile.shared.data

/**
 * Result of [HttpClient2.send]: the status code, the response headers (values of a repeated header
 * joined by ", ") and the body read as text ("" when the server sent none).
 */
data class HttpResponse(
    val request: HttpRequest,
    val responseCode: Int,
    val headers: Map<String?, String> = emptyMap(),
    val responseBody: Any = "",
) {
    /** A 2xx status. */
    val isSuccessful: Boolean get() = responseCode in 200..299
}
