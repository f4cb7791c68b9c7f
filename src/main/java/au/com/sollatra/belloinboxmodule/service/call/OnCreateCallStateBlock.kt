/*
 * Suspends in the service's observeCallState for as long as it runs.
 */
package au.com.sollatra.belloinboxmodule.service.call

internal class OnCreateCallStateBlock(private val service: CallService) {

    suspend operator fun invoke() {
        service.observeCallState()
    }
}
