/*
 * Turns error dialog events from the view model into shown dialogs. Each shown dialog is kept in
 * the activity's errorDialogs list, so a later DismissAll event can close them all at once.
 */
package au.com.sollatra.belloinboxmodule.ui.call

import au.com.sollatra.bellobasemodule.eventnavigation.RouterEventUtils
import au.com.sollatra.belloinboxmodule.model.InfoDialog
import au.com.sollatra.belloinboxmodule.util.ContextUtils

internal class CallStateErrorObserver(private val viewModel: CallViewModel, private val activity: CallActivity) {

    suspend fun observe() {
        RouterEventUtils.collectEvent(viewModel.callStateErrorEventFlow) { dialog ->
            if (dialog is InfoDialog.DismissAll) {
                activity.errorDialogs.forEach { it.dismiss() }
                // Emptying the list after dismissing keeps a later DismissAll from acting on
                // dialogs that are already closed.
                activity.errorDialogs.removeAll { true }
            } else {
                // Keeps the dialog returned by showInfoDialog so a DismissAll can close it later.
                activity.errorDialogs.add(
                    with(ContextUtils) { activity.showInfoDialog(
                        dialog,
                        {},
                        activity.viewModel::onDialogAccepted
                    ) }
                )
            }
        }
    }
}
