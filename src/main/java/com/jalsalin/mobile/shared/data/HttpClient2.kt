/*
 * Abstracts HTTP sending behind send; get wraps a URL and optional headers into a GET HttpRequest
 * and delegates to it.
 */
package com.jalsalin.mobile.shared.data

interface HttpClient2 {
    suspend fun send(request: HttpRequest): HttpResponse

    suspend fun get(urlString: String, headers: Map<String, String>? = null): HttpResponse = send(
        HttpRequest(method = "GET", url = urlString, headers = headers)
    )

    fun encodeUrlComponent(value: String): String

    fun pause()
    fun resume()
}
