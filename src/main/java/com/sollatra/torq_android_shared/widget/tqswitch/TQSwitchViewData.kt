/*
 * Holds one switch's form data. value defaults to the checked flag as text, "true" or "false", and
 * id defaults to a new random UUID for each instance.
 */
package com.sollatra.torq_android_shared.widget.tqswitch

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.TQFormTypeBase
import com.sollatra.torq_android_shared.widget.validation.TQValidationViewData
import java.util.UUID

internal class TQSwitchViewData(
    override val type: String? = "Switch",
    override var id: String = UUID.randomUUID().toString(),
    override val fieldId: String? = null,
    override val validations: List<TQValidationViewData>? = null,
    val isChecked: Boolean = false,
    override var value: String = isChecked.toString(),
    override var applyValidationId: String? = null,
    val label: String? = null,
    val action: TQActionViewData
) : TQFormTypeBase(type) {
    /**
     * This sits outside the constructor, so it is changed only after construction. It defaults to
     * true and is passed to TQSwitchStyle.
     */
    var showIcon: Boolean = true
}
