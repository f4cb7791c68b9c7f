package app.autocomplete.mapper

import app.viewmapper.ValidationMapper
import app.torqactions.ActionViewDataMapper
import com.sollatra.torq_android_shared.api.model.TQAutoCompleteData
import com.sollatra.torq_android_shared.api.model.TQAutoCompleteResponseItemData
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteResponseItemViewData
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteViewData
import text.mapper.TextMapper

/**
 * Maps an autocomplete field: its id is the form field id, its action looks the typed text up
 * (dataUrl), the items and the default item are the suggestions shown (their text through the
 * text mapper), and validations go through the validation mapper. Location features are on
 * unless the layout turns them off.
 */
class AutoCompleteMapper(
    private val actionMapper: ActionViewDataMapper,
    private val validationMapper: ValidationMapper,
    private val textMapper: TextMapper
) {

    fun map(data: TQAutoCompleteData?): TQAutoCompleteViewData? {
        data ?: return null
        val viewData = TQAutoCompleteViewData(
            type = data.type,
            fieldId = data.id,
            validations = data.validations?.mapNotNull { validationMapper.mapValidation(it) },
            value = data.value.orEmpty(),
            label = data.label,
            dataUrl = data.dataUrl,
            lookUpAction = actionMapper.mapAction(data.action),
            onTapAction = actionMapper.mapAction(data.onTapAction),
            trackableValueId = data.trackableValueId,
            responseItems = data.items?.map { mapItem(it) },
            defaultItem = data.defaultItem?.let { TQAutoCompleteResponseItemViewData(child = textMapper.map(it)) },
            enableLocationFeatures = data.enableLocationFeatures ?: true
        )
        data.id?.let { viewData.id = it }
        return viewData
    }

    private fun mapItem(item: TQAutoCompleteResponseItemData): TQAutoCompleteResponseItemViewData =
        TQAutoCompleteResponseItemViewData(
            value = item.value,
            trackingValue = item.trackingValue,
            trackingAttributes = item.trackingAttributes,
            child = textMapper.map(item.child)
        )
}
