package com.sollatra.torq_android_shared.widget.checkbox

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import java.util.UUID

/**
 * View data of a checkbox: its label, state and size, and the checked flag both as a Boolean
 * (inputValue) and as the text the form submits (inputName, "true" or "false").
 */
class TQCheckboxViewData(
    override val type: String? = "Checkbox",
    val key: String? = null,
    val label: String? = null,
    state: ComponentState? = ComponentState.ENABLED,
    size: SizeTranslate? = SizeTranslate.SMALL,
    var inputName: String? = null,
    var inputValue: Boolean = false,
    val action: TQActionViewData? = null
) : TQTypeBase(type) {

    override var id: String = key ?: UUID.randomUUID().toString()

    /** A missing state counts as enabled and a missing size as small. */
    val state: ComponentState = state ?: ComponentState.ENABLED
    var size: SizeTranslate = size ?: SizeTranslate.SMALL

    /** The checked flag as the widget reads and sets it. */
    var isChecked: Boolean
        get() = inputValue
        set(checked) { inputValue = checked }

    /** The submitted text of the checked flag. */
    var value: String?
        get() = inputName
        set(text) { inputName = text }

    val translate: SizeTranslate get() = size

    override val childSelection: ChildSelection? get() = null
}
