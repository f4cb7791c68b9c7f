package com.sollatra.torq_android_shared.widget.multiselect

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.checkbox.TQCheckboxViewData
import com.sollatra.torq_android_shared.widget.radiobutton.TQRadioButtonViewData
import java.util.UUID

/**
 * One option of a multi-select refinement list: a checkbox (or a radio button when single select)
 * with its label and optional badge text, the action sent when it is toggled, and, when the option
 * drills down, the label and action of the next level.
 */
class TQMultiSelectViewData(
    override val type: String? = "MultiSelect",
    override var id: String = UUID.randomUUID().toString(),
    val label: String? = null,
    val optionalLabel: String? = null,
    val action: TQActionViewData? = null,
    var isSelected: Boolean = false,
    val isSingleSelect: Boolean = false,
    val hasNext: Boolean = false,
    val nextLabel: String? = null,
    val nextAction: TQActionViewData? = null,
    val selections: List<String>? = null,
    val postBack: String? = null,
    val trackableValue: String? = null,
    val trackableValueId: String? = null
) : TQTypeBase(type) {

    /** The checked flag as the text the refinement submits ("true" or "false"). */
    var value: String? = isSelected.toString()

    /** Set once the user has toggled the option. */
    var isChanged: Boolean = false

    var testTag: String = String.emptyString()

    /** The option's own checkbox and radio button: the refinement mapper sets the size they draw at. */
    var checkbox: TQCheckboxViewData? = TQCheckboxViewData()
    var radioButton: TQRadioButtonViewData? = TQRadioButtonViewData()

    /** True when the option is checked or holds values chosen at a deeper level. */
    val hasSelection: Boolean
        get() = isSelected || !selections.isNullOrEmpty()

    override val childSelection: ChildSelection? get() = null
}
