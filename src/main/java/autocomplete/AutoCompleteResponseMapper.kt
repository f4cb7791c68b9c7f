package autocomplete

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQAutoCompleteResponseData
import com.sollatra.torq_android_shared.api.model.TQAutoCompleteResponseItemData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataActionViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteResponseItemViewData
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteResponseViewData
import text.mapper.TextMapper

/**
 * Maps the suggestions an auto-complete lookup answers to what is shown under the field: the
 * empty state when there are none, else one row per suggestion. Picking a row submits the form
 * (formId) with the suggestion's value as the new value of the field (fieldName). The form and
 * field are set before each map, as the lookup that answered belongs to one field.
 */
class AutoCompleteResponseMapper(
    private val textMapper: TextMapper,
    private val childDataMapper: ChildDataMapper
) {
    private var formId: String? = null
    private var fieldName: String? = null

    fun setFormId(formId: String?) {
        this.formId = formId
    }

    fun setFieldName(fieldName: String?) {
        this.fieldName = fieldName
    }

    fun map(data: TQAutoCompleteResponseData?): TQTypeBase? {
        data ?: return null
        return TQAutoCompleteResponseViewData(
            emptyState = childDataMapper.mapChild(data.emptyState),
            items = data.items?.map { mapItem(it) },
            partialId = formId
        )
    }

    private fun mapItem(item: TQAutoCompleteResponseItemData): TQAutoCompleteResponseItemViewData =
        TQAutoCompleteResponseItemViewData(
            value = item.value,
            trackingValue = item.trackingValue,
            trackingAttributes = item.trackingAttributes,
            actionVD = TQActionViewData(
                type = KeyActionType.FORM_SUBMIT.id,
                data = TQDataActionViewData().also {
                    it.id = fieldName
                    it.formId = formId
                    it.newValue = item.value
                }
            ),
            child = textMapper.map(item.child)
        )
}
