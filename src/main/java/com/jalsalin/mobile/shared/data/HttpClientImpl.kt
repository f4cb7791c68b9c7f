/*
 * Implements HttpClient2 on HttpURLConnection. send moves to the IO dispatcher, refuses work while
 * paused and checks that the host resolves. It then opens a connection, applies headers and any
 * body, reads the status and body, and wraps them in an HttpResponse. Unknown hosts, non-HTTP URLs
 * and read failures surface as IllegalArgumentException. The connection is disconnected once the
 * body is read or when reading the status fails.
 */
package com.jalsalin.mobile.shared.data

import kotlin.text.Charsets
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URI
import java.net.URLEncoder
import java.net.UnknownHostException
import kotlinx.coroutines.withContext
import logging.Logger
import app.config.di.CoroutineDispatchers

/**
 * Implementation of HttpClient2 using standard Java URLConnection API
 */
class HttpClientImpl(private val dispatchers: CoroutineDispatchers) : HttpClient2 {
    /**
     * Checked only at the start of send, so a request already past that check is not stopped by a
     * later pause.
     */
    private var paused = false

    override fun pause() {
        paused = true
    }

    override fun resume() {
        paused = false
    }

    override suspend fun send(request: HttpRequest): HttpResponse = withContext(dispatchers.io) {
        if (paused) {
            throw IllegalStateException("HttpClient is paused")
        }

        val url = URI.create(request.url).toURL()

        Logger.instance.info("${request.method} ${request.url}")

        // Pre-check that the host resolves
        try {
            // Resolving the name first turns a DNS failure into an IllegalArgumentException naming
            // the host, before any connection is opened.
            InetAddress.getByName(url.host)
        } catch (e: UnknownHostException) {
            val errMsg = "Unknown host: ${url.host}"
            Logger.instance.error(errMsg, e)
            throw IllegalArgumentException(errMsg)
        }

        // A URL whose scheme does not yield an HttpURLConnection, such as a file URL, is rejected
        // here.
        val connection = url.openConnection() as? HttpURLConnection
            ?: throw IllegalArgumentException("Unsupported URL: $url")

        connection.requestMethod = request.method
        connection.instanceFollowRedirects = true

        // Set headers
        request.headers?.forEach { (key, value) ->
            connection.setRequestProperty(key, value)
        }

        // Set request body if present; write errors are only logged
        request.body?.let { body ->
            try {
                connection.doOutput = true
                BufferedWriter(
                    OutputStreamWriter(connection.outputStream, Charsets.UTF_8),
                    8192
                ).use { writer ->
                    writer.write(body)
                    writer.flush()
                }
            } catch (e: IOException) {
                Logger.instance.error("Error writing request body: ${e.message}", e)
            } finally {
                // Close output stream to signal we're done
                connection.outputStream.close()
            }
        }

        // Reading the status code sends the request. If that fails, the connection is released
        // here before rethrowing, because the later finally block is never reached.
        val responseCode = try {
            readResponseCode(connection)
        } catch (e: Throwable) {
            connection.disconnect()
            throw e
        }
        Logger.instance.info("RESPONSE: $responseCode")

        var responseBody = ""
        try {
            if (responseCode == HttpURLConnection.HTTP_NO_CONTENT) {
                // 204 No Content: do not attempt to read input/error stream
            } else {
                try {
                    // HttpURLConnection throws from inputStream for error statuses, so 400 and
                    // above read the error stream instead. That stream can be null when there is
                    // no body, leaving responseBody empty.
                    val stream = if (responseCode >= 400) {
                        connection.errorStream
                    } else {
                        connection.inputStream
                    }

                    if (stream != null) {
                        BufferedReader(
                            InputStreamReader(
                                stream,
                                Charsets.UTF_8
                            ),
                            8192
                        ).use { reader ->
                            responseBody = reader.readText()
                        }
                    }
                } catch (e: IOException) {
                    Logger.instance.error("Error reading response: ${e.message}", e)
                    throw IllegalArgumentException(e)
                }
            }
        } finally {
            connection.disconnect()
        }

        // Build response headers
        val responseHeaders = connection.headerFields
            .mapValues { entry ->
                entry.value.joinToString(", ")
            }

        // Values sharing a header name were joined above, so two Set-Cookie values a and b become
        // "a, b".
        HttpResponse(
            request = request,
            responseCode = responseCode,
            headers = responseHeaders,
            responseBody = responseBody
        )
    }

    override fun encodeUrlComponent(value: String): String {
        // URLEncoder turns spaces into "+" and a literal "+" into %2B, so the replace touches only
        // spaces: "a b+c" gives "a+b%2Bc", then "a%20b%2Bc".
        return URLEncoder.encode(value, "UTF-8").replace("+", "%20")
    }

    /**
     * Logs an IOException from reading the status and rethrows it wrapped in
     * IllegalArgumentException.
     */
    private fun readResponseCode(connection: HttpURLConnection): Int {
        try {
            val responseCode = connection.responseCode
            return responseCode
        } catch (e: IOException) {
            val errMsg = "Error getting URL response code: ${e.message}"
            Logger.instance.error(errMsg, e)
            throw IllegalArgumentException(e)
        }
    }
}
