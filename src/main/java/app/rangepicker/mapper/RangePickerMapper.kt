package app.rangepicker.mapper

import app.viewmapper.ChildDataMapper
import app.viewmapper.ValidationMapper
import app.torqactions.ActionViewDataMapper
import com.sollatra.torq_android_shared.api.model.TQRangePickerData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.rangepicker.TQRangePickerOptionViewData
import com.sollatra.torq_android_shared.widget.rangepicker.TQRangePickerViewData
import com.sollatra.torq_android_shared.widget.textfield.TQInputType
import java.util.UUID

/**
 * Maps a range picker: the options of both wheels, the selected min and max (empty when unset),
 * the action, validations (those the validation mapper can't map are dropped) and the input type
 * of the custom fields (TEXT when unknown). With allowCustomInput the picker shows two tabs, the
 * wheels ("select range") and free input ("custom range"); it opens on the custom tab when a
 * selected value is not one of the options.
 */
class RangePickerMapper(
    private val actionMapper: ActionViewDataMapper,
    private val validationMapper: ValidationMapper,
) {

    // The picker holds no child components; the mapper is kept for the dispatcher's contract.
    private var childMapper: ChildDataMapper? = null

    fun setChildMapper(childMapper: ChildDataMapper) {
        this.childMapper = childMapper
    }

    fun map(data: TQRangePickerData?): TQRangePickerViewData? {
        data ?: return null
        val options = data.options.orEmpty().map { TQRangePickerOptionViewData(label = it.label, value = it.value) }
        val allowCustomInput = data.allowCustomInput ?: false
        val tabs = if (allowCustomInput) {
            listOf(
                data.selectRangeTabLabel.orEmpty() to TQActionViewData(),
                data.customRangeTabLabel.orEmpty() to TQActionViewData(),
            )
        } else {
            emptyList()
        }
        val values = options.map { it.value }
        val isCustomSelection = listOfNotNull(data.selectedMinValue, data.selectedMaxValue)
            .any { it.isNotEmpty() && it !in values }
        return TQRangePickerViewData(
            type = data.type,
            id = data.id ?: UUID.randomUUID().toString(),
            minLabel = data.minLabel,
            maxLabel = data.maxLabel,
            trackableMinValueId = data.trackableMinValueId,
            trackableMaxValueId = data.trackableMaxValueId,
            selectedMinValue = data.selectedMinValue.orEmpty(),
            selectedMaxValue = data.selectedMaxValue.orEmpty(),
            options = options,
            action = actionMapper.mapAction(data.action),
            postBack = data.postBack,
            valueSeparator = data.valueSeparator,
            inputType = TQInputType.fromId(data.inputType),
            allowCustomInput = allowCustomInput,
            validations = data.validations?.mapNotNull { validationMapper.mapValidation(it) },
            tabs = tabs,
            initialTab = if (allowCustomInput && isCustomSelection) 1 else 0,
        )
    }
}
