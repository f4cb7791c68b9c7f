/*
 * Exposes an Int release id and a suspend release hook, empty by default.
 */
package au.com.sollatra.basemodule

interface Releasable {

    val releaseId: Int

    suspend fun releaseSuspend() {}
}
