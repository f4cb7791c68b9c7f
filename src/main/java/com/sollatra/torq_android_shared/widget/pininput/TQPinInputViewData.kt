/*
 * Holds the settings and current value of one pin input form field, built on the shared form base
 * type with "PinInput" as its type.
 */
package com.sollatra.torq_android_shared.widget.pininput

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.widget.TQFormTypeBase
import com.sollatra.torq_android_shared.widget.validation.TQValidationViewData
import java.util.UUID

/**
 * Unless an id is passed, each instance gets a fresh random UUID. Because the id takes part in
 * data-class equality, two instances built with the same defaults are not equal.
 */
data class TQPinInputViewData(
    override var type: String? = "PinInput",
    override var id: String = UUID.randomUUID().toString(),
    override val fieldId: String? = null,
    override val validations: List<TQValidationViewData>? = null,
    override var applyValidationId: String? = null,
    override var value: String = String.emptyString(),
    override val postBack: String? = null,
    val autoFocus: Boolean = false,
    val characters: Int? = null,
    val completeAction: TQActionViewData? = null,
    val errorsRef: String? = null,
    val helperText: String? = null,
    val inputType: TQPinInputType? = null,
    val label: String? = null,
    val semantics: String? = null,
    val size: String? = null,
    val variant: TQPinInputVariant? = null,
    val action: TQActionViewData? = null
) : TQFormTypeBase(
    type = type
) {
}
