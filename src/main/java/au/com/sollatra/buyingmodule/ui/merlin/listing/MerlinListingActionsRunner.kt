/*
 * Passes each action in list order to the click handler, then clears the screen action on the
 * fragment's view model.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class MerlinListingActionsRunner(
    private val actions: List<TQActionViewData>,
    private val fragment: MerlinBuyResultFragment,
    private val onClick: (TQActionViewData) -> Unit
) {
    fun run() {
        actions.forEach { action ->
            onClick(action)
        }
        // Runs only after every action is handled, and still runs when the list is empty.
        fragment.viewModel.clearScreenAction()
    }
}
