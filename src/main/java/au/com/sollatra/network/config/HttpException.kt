package au.com.sollatra.network.config

/**
 * The failure NetworkApiExecutor returns for a request that did not succeed: the HTTP status code
 * (0 when the request threw before a response arrived) and the response body or the exception's
 * message.
 */
class HttpException(
    val statusCode: Int,
    val errorBody: String
) : Exception("HTTP $statusCode: $errorBody")
