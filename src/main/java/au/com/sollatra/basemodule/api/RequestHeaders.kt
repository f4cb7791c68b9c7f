package au.com.sollatra.basemodule.api

import au.com.sollatra.basemodule.util.NameModules
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Proceeds with the chain's request carrying the app's shared headers (HeadersStore: the Merlin-only ones just
 * for the Merlin APIs) and then the interceptor's own headers, which replace a shared header of the same name.
 */
fun proceedWithHeaders(chain: Interceptor.Chain, headers: Map<String, String>, isMerlin: Boolean): Response =
    interceptWithHeaders(chain, headers, isMerlin)

@JvmName("chainProceedWithHeaders")
fun Interceptor.Chain.proceedWithHeaders(headers: Map<String, String>, isMerlin: Boolean): Response =
    proceedWithHeaders(this, headers, isMerlin)

/**
 * As proceedWithHeaders; a Merlin module's requests are also tagged with the module (request.tag(NameModules))
 * so that the module a call came from can be told apart downstream.
 */
fun interceptWithHeaders(
    chain: Interceptor.Chain,
    headers: Map<String, String>,
    isMerlin: Boolean,
    nameModules: NameModules? = null,
): Response {
    val builder = chain.request().newBuilder()
    HeadersStore().getHeaders(isMerlin).forEach { (type, value) -> builder.header(type.id, value) }
    headers.forEach { (name, value) -> builder.header(name, value) }
    nameModules?.let { builder.tag(NameModules::class.java, it) }
    return chain.proceed(builder.build())
}

/** Proceeds with the request signed for an authenticated API: its API key and client id, then the given headers. */
fun proceedWithAuthHeaders(
    chain: Interceptor.Chain,
    key: String,
    clientID: String,
    headers: Map<String, String> = emptyMap(),
): Response {
    val builder = chain.request().newBuilder()
        .header(HeadersType.API_KEY.id, key)
        .header(CLIENT_ID_HEADER, clientID)
    headers.forEach { (name, value) -> builder.header(name, value) }
    return chain.proceed(builder.build())
}

const val CLIENT_ID_HEADER = "client_id"
