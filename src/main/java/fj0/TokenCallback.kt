/*
 * Single-method callback that receives an access token from TokenFetchTask.
 */
package fj0

fun interface TokenCallback {
    fun onToken(accessToken: String)
}
