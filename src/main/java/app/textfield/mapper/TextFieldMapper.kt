package app.textfield.mapper

import app.viewmapper.ValidationMapper
import app.torqactions.ActionViewDataMapper
import com.sollatra.torq_android_shared.api.model.TQTextFieldData
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.widget.textfield.TQInputType
import com.sollatra.torq_android_shared.widget.textfield.TQTextFieldViewData
import java.util.UUID

/**
 * Maps a text field. The field's id is also its form field id (a missing id gets a random UUID
 * for the view only), its value the one the page gives (empty when none); actions and validations
 * go through their mappers, and validations they can't map are dropped. The keyboard type picks
 * the input type, TEXT when unknown; autofocus and the clear icon are off unless the payload turns
 * them on.
 */
class TextFieldMapper(
    private val actionMapper: ActionViewDataMapper,
    private val validationMapper: ValidationMapper,
) {

    fun map(data: TQTextFieldData?): TQTextFieldViewData? {
        data ?: return null
        return TQTextFieldViewData(
            type = data.type,
            id = data.id ?: UUID.randomUUID().toString(),
            fieldId = data.id,
            validations = data.validations?.mapNotNull { validationMapper.mapValidation(it) },
            label = data.label,
            placeholder = data.placeholder,
            maxLength = data.maxLength,
            minRows = data.minRows,
            maxRows = data.maxRows,
            value = data.value.orEmpty(),
            variant = ComponentState.fromValue(data.variant),
            postBack = data.postBack,
            action = actionMapper.mapAction(data.action),
            autoFocus = data.autoFocus ?: false,
            trackableValueId = data.trackableValueId,
            showClearIcon = data.showClearIcon ?: false,
            clearAction = actionMapper.mapAction(data.clearAction),
            size = data.size,
            iconPrefix = data.iconPrefix,
            inputType = TQInputType.fromId(data.keyboardType),
            errorsRef = data.errorsRef,
            prefixLabel = data.prefixLabel,
        )
    }
}
