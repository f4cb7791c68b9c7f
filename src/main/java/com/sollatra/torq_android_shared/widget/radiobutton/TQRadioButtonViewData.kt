/*
 * Holds one radio button's form field data, label, action and selection flag; the group component
 * overwrites the flag on every pass.
 */
package com.sollatra.torq_android_shared.widget.radiobutton

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.TQFormTypeBase
import com.sollatra.torq_android_shared.widget.validation.TQValidationViewData
import java.util.UUID

data class TQRadioButtonViewData(
    override val type: String? = "RadioButton",
    override var id: String = UUID.randomUUID().toString(),
    override val fieldId: String? = null,
    override val validations: List<TQValidationViewData>? = null,
    override var value: String = false.toString(),
    override var applyValidationId: String? = null,
    val label: String? = null,
    var isSelected: Boolean = false,
    val action: TQActionViewData? = null,
) : TQFormTypeBase(
    type = type,
) {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; a copy starts at
     * LARGE again.
     */
    internal var size = SizeTranslate.LARGE
}
