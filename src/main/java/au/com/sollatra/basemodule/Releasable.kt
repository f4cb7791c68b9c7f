package au.com.sollatra.basemodule

/**
 * releaseSuspend defaults to doing nothing, so only releaseId must be provided.
 */
interface Releasable {

    val releaseId: Int

    suspend fun releaseSuspend() {}

    /** The height in px of the host's bottom navigation bar; null when it shows none. */
    fun getBottomNavigationHeight(): Int? = null
}
