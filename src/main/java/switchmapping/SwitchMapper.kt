/*
 * Builds switch view data from a switch API model and uses the injected action mapper for the
 * attached action; null input yields null.
 */
package switchmapping

import app.torqactions.ActionViewDataMapper
import app.viewmapper.updateActionViewData
import com.sollatra.torq_android_shared.api.model.TQSwitchData
import com.sollatra.torq_android_shared.utils.isTruthy
import com.sollatra.torq_android_shared.widget.tqswitch.TQSwitchViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

@Instrumented
class SwitchMapper(
    private val actionMapper: ActionViewDataMapper
) {

    internal fun toSwitchViewData(data: TQSwitchData?): TQSwitchViewData? {
        return data?.let {
            // A missing id becomes a fresh random UUID, so mapping the same data twice gives
            // different ids. updateActionViewData still gets the original, possibly null id, and
            // action takes precedence over onChangeAction.
            TQSwitchViewData(
                type = it.type,
                id = it.id ?: UUID.randomUUID().toString(),
                label = it.label,
                isChecked = it.checked.isTruthy(),
                action = actionMapper.mapAction(it.action ?: it.onChangeAction).updateActionViewData(
                    id = it.id,
                    postBack = it.postBack
                )
            )
        }
    }
}
