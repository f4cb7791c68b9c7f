package au.com.sollatra.belloinboxmodule.service.call

/**
 * The ring tone the caller hears while waiting for the other side.
 */
interface CallerToneManager {
    fun playOnLoop()

    fun stop()
}
