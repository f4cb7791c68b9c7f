/*
 * Converts a nullable checkbox API model into checkbox view data. Missing state and size values
 * fall back to the defaults passed in, and the action is delegated to the injected action mapper.
 */
package app.checkbox2

import app.torqactions.ActionViewDataMapper
import com.sollatra.torq_android_shared.api.model.TQCheckboxData
import com.sollatra.torq_android_shared.utils.isTruthy
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.checkbox.TQCheckboxViewData

class CheckboxViewDataMapper(private val actionMapper: ActionViewDataMapper) {

    /**
     * Returns null for null input. Otherwise it passes ENABLED and SMALL as the fallbacks to the
     * state and size lookups, and it sends the raw value as inputValue.
     */
    fun toCheckboxViewData(data: TQCheckboxData?): TQCheckboxViewData? {
        return data?.let {
            TQCheckboxViewData(
                type = data.type,
                key = data.id,
                label = data.label,
                state = ComponentState.fromValue(data.state, ComponentState.ENABLED),
                size = SizeTranslate.fromValue(data.size, SizeTranslate.SMALL),
                // The checked flag is also exposed as its string form
                inputName = data.isValue.isTruthy().toString(),
                inputValue = data.isValue,
                action = actionMapper.mapAction(data.action)
            )
        }
    }
}
