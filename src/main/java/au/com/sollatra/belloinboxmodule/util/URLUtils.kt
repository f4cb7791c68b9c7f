/*
 * Builds query strings onto a URL and checks whether a string is an http(s) or absolute https URL.
 */
package au.com.sollatra.belloinboxmodule.util

import android.webkit.URLUtil
import java.net.URI
import java.net.URISyntaxException

fun String.addQueryParameters(params: Map<String, String>): String {
    val urlBuilder = StringBuilder(this)

    if (params.isNotEmpty()) {
        urlBuilder.append("?")
        params.entries.forEachIndexed { index, (key, value) ->
            urlBuilder.append(key)
            urlBuilder.append("=")
            urlBuilder.append(value)

            if (index < params.size - 1) {
                urlBuilder.append("&")
            }
        }
    }

    return urlBuilder.toString()
}

fun String.isValidWebURL(): Boolean {
    return URLUtil.isHttpsUrl(this) || URLUtil.isHttpUrl(this)
}

/**
 * Stricter than isValidWebURL: only absolute https URIs pass, and unparseable input returns false
 * instead of throwing.
 */
fun String.validateUrl(): Boolean {
    if (this.isEmpty()) return false

    val uri = try {
        URI(this)
    } catch (e: URISyntaxException) {
        return false
    }

    return uri.isAbsolute && uri.scheme == "https"
}
