/*
 * Collects the view model's call event flow through the shared router event helper and passes each
 * event it yields to the activity's onCallEvent.
 */
package au.com.sollatra.belloinboxmodule.ui.call

import au.com.sollatra.bellobasemodule.eventnavigation.RouterEventUtils

internal class CallEventObserver(private val viewModel: CallViewModel, private val activity: CallActivity) {

    suspend fun observe() {
        RouterEventUtils.collectEvent(viewModel.callEventFlow) { event ->
            activity.onCallEvent(event)
        }
    }
}
