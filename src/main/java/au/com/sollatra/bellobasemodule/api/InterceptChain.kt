package au.com.sollatra.bellobasemodule.api

import au.com.sollatra.basemodule.api.HeadersType
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Proceeds with the chain's request carrying the inbox's headers: its language, then the user agent,
 * API key and secret when given, then the interceptor's own headers, which replace any of those of
 * the same name.
 */
fun Interceptor.Chain.interceptChain(
    apiSecret: String?,
    acceptLanguage: String,
    apiKey: String?,
    userAgent: String?,
    headers: Map<String, String>,
): Response {
    val builder = request().newBuilder().header(HeadersType.ACCEPT_LANGUAGE.id, acceptLanguage)
    userAgent?.let { builder.header(HeadersType.USER_AGENT.id, it) }
    apiKey?.let { builder.header(HeadersType.API_KEY.id, it) }
    apiSecret?.let { builder.header(API_SECRET_HEADER, it) }
    headers.forEach { (name, value) -> builder.header(name, value) }
    return proceed(builder.build())
}

private const val API_SECRET_HEADER = "apisecret"
