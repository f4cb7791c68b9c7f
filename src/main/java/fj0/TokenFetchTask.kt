/*
 * Fetches an access token for one email by calling getAccessToken on the given GoogleManager, then
 * reports through the TokenCallback; on error the callback receives String.emptyString() instead,
 * so success and failure share onToken.
 */
package fj0

import au.com.sollatra.basemodule.util.BackgroundTask
import app.extensions.emptyString
@Suppress("DEPRECATION")
internal class TokenFetchTask(
    private val email: String,
    private val listener: GoogleManager,
    private val callback: TokenCallback
) : BackgroundTask<String>() {

    override fun runInBackground(vararg objects: Any): String {
        return listener.getAccessToken(email, false)
    }

    override fun onSuccess(item: String) {
        deliverToken(item)
    }

    override fun onError() {
        callback.onToken(String.emptyString())
    }

    fun deliverToken(result: String) {
        callback.onToken(result)
    }
}
