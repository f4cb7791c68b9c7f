/*
 * Closed set of outcomes an action mapper can produce, so a caller's exhaustive when must cover
 * every case. Most cases carry the action's optional tracking data, and Unhandled keeps the raw
 * key for actions that no branch accepted.
 */
package action.mapper

import au.com.sollatra.basemodule.baseactionviewdata.MerlinGenericActionViewData

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class ActionResult {

    data class ShowModal(
        val partialsKey: String,
        val tracking: TQTrackingViewData?,
    ) : ActionResult()

    data class ShowDialog(
        val action: TQActionViewData
    ) : ActionResult()

    data class DismissModal(
        val tracking: TQTrackingViewData?,
        val redirectAction: TQActionViewData?,
    ) : ActionResult()

    data class LoadGenericContent(
        val data: MerlinGenericActionViewData,
    ) : ActionResult()

    data class DismissView(
        val tracking: TQTrackingViewData?,
    ) : ActionResult()

    /**
     * Nullable because the source action may have no key.
     */
    data class Unhandled(val key: String?) : ActionResult()
}
