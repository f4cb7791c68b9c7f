/*
 * Carries a range picker's configuration and state: labels, the selected minimum and maximum,
 * options, tabs paired with actions, validations and input settings. It passes type up to
 * TQTypeBase and reports no child selection. Constructor properties marked private can be read
 * only inside this class.
 */
package com.sollatra.torq_android_shared.widget.rangepicker

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.textfield.TQInputType
import com.sollatra.torq_android_shared.widget.validation.TQValidationViewData
import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.Pair

@Instrumented
data class TQRangePickerViewData(
    override var type: String?,
    override var id: String,
    val minLabel: String?,
    val maxLabel: String?,
    private val trackableMinValueId: String?,
    private val trackableMaxValueId: String?,
    var selectedMinValue: String,
    var selectedMaxValue: String,
    val options: List<TQRangePickerOptionViewData>,
    var action: TQActionViewData?,
    private val postBack: String?,
    val valueSeparator: String?,
    val inputType: TQInputType?,
    val allowCustomInput: Boolean,
    private val validations: List<TQValidationViewData>?,
    val tabs: List<Pair<String, TQActionViewData>>,
    val initialTab: Int
) : TQTypeBase(type) {
    override val childSelection: ChildSelection?
        get() = null

    /**
     * These flags are declared in the body, so equals, hashCode, toString and copy ignore them,
     * and every copied instance starts with both set to false.
     */
    var wrapFirstSelectorWheel: Boolean = false
    var wrapSecondSelectorWheel: Boolean = false
}
