/*
 * Aborts the service's call with whatever error this handler receives.
 */
package au.com.sollatra.belloinboxmodule.service.call

internal class DeclineIncomingCallHandler(private val service: CallService) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        service.abortCallWithError(error)
    }
}
