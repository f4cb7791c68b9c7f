/*
 * Receives the mapped results of a post request and passes each non-null value to the model's
 * handleAction, along with the optional custom state flow and the member id. Results for resume,
 * pause, restore and mark-as-sold actions are held back by a fixed delay first.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_MARK_AS_SOLD
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_PAUSE_AD_ACTION
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_RESTORE_AD_ACTION
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_RESUME_AD_ACTION
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import resource.Resource

internal class PostRequestCollector(
	private val action: String,
	private val model: GenericRequestViewModel,
	private val customRequestState: MutableStateFlow<Resource<Any>>?,
	private val memberId: String,
) : FlowCollector<Any?> {

	override suspend fun emit(value: Any?) {
		// Ad status actions wait 3 seconds before the result is handled
		if (action == ACTION_RESUME_AD_ACTION.type
			|| action == ACTION_PAUSE_AD_ACTION.type
			|| action == ACTION_RESTORE_AD_ACTION.type
			|| action == ACTION_MARK_AS_SOLD.type
		) {
			// The delay suspends the collecting coroutine for 3000 milliseconds, so the upstream
			// flow also waits before it sends its next value.
			delay(3000)
		}
		// A null value is skipped, so handleAction is not called for it.
		value?.let { model.handleAction(it, customRequestState, memberId) }
	}
}
