/*
 * Converts API pin-input data into view data and returns null for null input. Actions go through
 * the action mapper and validations through the validation mapper. Input type and variant are
 * looked up by id.
 */
package pininput.mapping

import com.sollatra.torq_android_shared.api.model.TQPinInputData
import com.sollatra.torq_android_shared.utils.isTruthy
import com.sollatra.torq_android_shared.widget.pininput.TQPinInputType
import com.sollatra.torq_android_shared.widget.pininput.TQPinInputVariant
import com.sollatra.torq_android_shared.widget.pininput.TQPinInputViewData
import app.torqactions.ActionViewDataMapper
import app.viewmapper.ValidationMapper
import java.util.UUID

class PinInputMapper(
    private val actionMapper: ActionViewDataMapper,
    private val validationMapper: ValidationMapper,
) {

    fun map(model: TQPinInputData?) = model?.run {
        // A missing id becomes a fresh random UUID, so mapping the same data twice gives different
        // ids. A null value becomes an empty string, and validations the mapper returns as null
        // are dropped.
        TQPinInputViewData(
            type = type,
            id = id ?: UUID.randomUUID().toString(),
            action = actionMapper.mapAction(action),
            completeAction = actionMapper.mapAction(completeAction),
            errorsRef = errorsRef,
            helperText = helperText,
            inputType = TQPinInputType.findById(inputType),
            label = label,
            semantics = semantics,
            size = size,
            validations = validations?.mapNotNull(validationMapper::mapValidation),
            variant = TQPinInputVariant.findById(variant),
            value = value ?: "",
            autoFocus = autoFocus.isTruthy(),
            characters = characters,
        )
    }
}
