/*
 * Builds select view data from nullable select data and hands options, the action and validations
 * to the injected mappers.
 */
package app.select

import java.util.UUID
import com.sollatra.torq_android_shared.api.model.TQSelectData
import com.sollatra.torq_android_shared.widget.button.ButtonSize
import com.sollatra.torq_android_shared.widget.select.TQSelectViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import option.mapper.OptionMapper
import app.torqactions.ActionViewDataMapper
import app.viewmapper.ValidationMapper

@Instrumented
class SelectMapper(
    private val optionMapper: OptionMapper,
    private val actionMapper: ActionViewDataMapper,
    private val validationMapper: ValidationMapper
) {
    fun map(data: TQSelectData?): TQSelectViewData? {
        // Null input gives null. A missing id gets a random UUID as the id while fieldId stays
        // null, so only fieldId shows whether the source had an id. The id "search-sort-filter"
        // forces the label to "Sort", and a missing value becomes an empty string. The size is
        // always medium, and options or validations that the mappers turn into null are dropped.
        return data?.let { selectData ->
            TQSelectViewData(
                type = selectData.type,
                id = selectData.id ?: UUID.randomUUID().toString(),
                fieldId = selectData.id,
                value = selectData.value ?: "",
                label = if (selectData.id == "search-sort-filter") "Sort" else selectData.label,
                icon = selectData.icon,
                options = selectData.options?.mapNotNull { optionMapper.map(it) },
                variant = selectData.variant,
                placeholder = selectData.placeholder,
                size = ButtonSize.MEDIUM.id,
                action = actionMapper.mapAction(selectData.action),
                trackableValueId = selectData.trackableValueId,
                isSearchable = selectData.isSearchable,
                labelPosition = selectData.labelPosition,
                validations = selectData.validations?.mapNotNull { validationMapper.mapValidation(it) }
            )
        }
    }

    companion object
}
