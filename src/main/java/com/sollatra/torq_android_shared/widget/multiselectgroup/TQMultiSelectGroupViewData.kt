/*
 * Describes a multi-select form field with its options, an optional selection cap, a current value
 * that starts empty and a fresh random id per instance.
 */
package com.sollatra.torq_android_shared.widget.multiselectgroup

import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.widget.TQFormTypeBase
import com.sollatra.torq_android_shared.widget.validation.TQValidationViewData
import java.util.UUID

data class TQMultiSelectGroupViewData(
    override val type: String? = TYPE,
    override var id: String = UUID.randomUUID().toString(),
    override val fieldId: String? = null,
    override val validations: List<TQValidationViewData>? = null,

    override var value: String = String.emptyString(),

    override var applyValidationId: String? = null,

    val maxSelections: Int? = null,
    override val postBack: String? = null,
    val optionsList: List<TQMultiSelectGroupOptionViewData>? = null
) : TQFormTypeBase(type) {
    companion object {
        /**
         * Default type tag, which is also passed to TQFormTypeBase through the type parameter.
         */
        const val TYPE: String = "MultiSelect"
    }
}
