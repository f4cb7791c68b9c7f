/*
 * Reacts to router events from the call screen. On a dismiss event it either opens the
 * conversation screen or finishes the activity's task, depending on an intent extra, two view
 * model flags and whether the device is locked.
 */
package au.com.sollatra.belloinboxmodule.ui.call

import au.com.sollatra.bellobasemodule.eventnavigation.RouterEvent
import au.com.sollatra.belloinboxmodule.util.ContextUtils

import kotlinx.coroutines.flow.FlowCollector

internal class CallEndCollector<T>(private val activity: CallActivity) :
    FlowCollector<RouterEvent<CallViewModel.CallEvent>> {
    override suspend fun emit(value: RouterEvent<CallViewModel.CallEvent>) {
        if (value.peekContent() == CallViewModel.CallEvent.DismissScreen) {
            // All four conditions must hold to redirect. The extra defaults to false, so an intent
            // without it always finishes the task.
            if (activity.intent.getBooleanExtra("redirect_on_call_end", false) &&
                activity.viewModel.canRedirectOnCallEnd &&
                activity.viewModel.shouldShowSurvey &&
                !with(ContextUtils) { activity.isDeviceLocked() }
            ) {
                activity.openConversationScreen()
            } else {
                activity.finishAndRemoveTask()
            }
        }
    }
}
