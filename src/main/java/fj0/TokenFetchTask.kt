package fj0

import au.com.sollatra.basemodule.util.BaseAsyncTask
import app.extensions.emptyString
@Suppress("DEPRECATION")
internal class TokenFetchTask(
    private val email: String,
    private val listener: GoogleManager,
    private val callback: TokenCallback
) : BaseAsyncTask() {

    override fun fetchToken(vararg objects: Any): String {
        return listener.getAccessToken(email, false)
    }

    /**
     * Expects the String that fetchToken returns; any other result type fails this cast.
     */
    override fun onResult(result: Any?) {
        deliverToken(result as String)
    }

    /**
     * A failed fetch reaches the callback as an empty token, so callers must treat an empty string
     * as no token.
     */
    override fun onFetchFailed() {
        callback.onToken(String.emptyString())
    }

    fun deliverToken(result: String) {
        callback.onToken(result)
    }
}
