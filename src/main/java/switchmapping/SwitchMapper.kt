package switchmapping

import app.welnelio.ActionViewDataMapper
import app.viewmapper.updateActionViewData
import com.sollatra.torq_android_shared.api.model.TQSwitchData
import com.sollatra.torq_android_shared.utils.isTruthy
import com.sollatra.torq_android_shared.widget.tqswitch.TQSwitchViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SwitchMapper(
    private val actionMapper: ActionViewDataMapper
) {

    /**
     * Null data gives null. action is used before onChangeAction, and the mapped action is passed
     * with the switch id and postBack. checked goes through isTruthy.
     */
    fun toSwitchViewData(data: TQSwitchData?): TQSwitchViewData? {
        return data?.let {
            TQSwitchViewData(
                type = it.type,
                id = it.id,
                label = it.label,
                checked = it.checked.isTruthy(),
                action = updateActionViewData(actionMapper.mapAction(it.action ?: it.onChangeAction),
                    id = it.id,
                    postBack = it.postBack
                )
            )
        }
    }
}
