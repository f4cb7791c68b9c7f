/*
 * Maps a multi-select group from API data, handing each option to MultiSelectGroupOptionMapper and
 * each validation to ValidationMapper.
 */
package app.viewmapper

import java.util.UUID
import com.sollatra.torq_android_shared.api.model.TQMultiSelectGroupData
import com.sollatra.torq_android_shared.widget.multiselectgroup.TQMultiSelectGroupViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MultiSelectGroupMapper(
    private val validationMapper: ValidationMapper,
    private val multiSelectGroupOptionMapper: MultiSelectGroupOptionMapper,
) {
    fun mapMultiSelectGroup(multiSelectGroupData: TQMultiSelectGroupData?): TQMultiSelectGroupViewData? {
        return multiSelectGroupData?.let {
            // A missing id is replaced by a new random UUID, so mapping the same data twice yields
            // different ids. Options and validations that map to null are dropped, and a missing
            // list stays null rather than becoming empty. maxSelections passes through without
            // being checked against the option count.
            TQMultiSelectGroupViewData(
                id = it.id ?: UUID.randomUUID().toString(),
                type = it.type,
                maxSelections = it.maxSelections,
                optionsList = it.options?.mapNotNull { option ->
                    multiSelectGroupOptionMapper.mapMultiSelectGroupOption(
                        option,
                    )
                },
                validations = it.validations?.mapNotNull { validation ->
                    validationMapper.mapValidation(validation)
                },
            )
        }
    }
}
