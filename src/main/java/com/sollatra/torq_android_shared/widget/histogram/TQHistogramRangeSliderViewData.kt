/*
 * Holds the data for a histogram range slider: its bins, selected bounds, display flags, action,
 * semantics and the two bound text fields.
 */
package com.sollatra.torq_android_shared.widget.histogram

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented
import histogram.TQHistogramBinViewData
import histogram.TQHistogramSemanticsViewData
import histogram.TQHistogramTextFieldViewData

@Instrumented
data class TQHistogramRangeSliderViewData(
    override val type: String?,
    val bins: List<TQHistogramBinViewData>,
    var selectedMinValue: String,
    var selectedMaxValue: String,
    val showMarker: Boolean?,
    val showRangeLabel: Boolean?,
    val showToolTip: Boolean?,
    val variant: String?,
    val action: TQActionViewData?,
    val semantics: TQHistogramSemanticsViewData?,
    val minTextField: TQHistogramTextFieldViewData?,
    val maxTextField: TQHistogramTextFieldViewData?,
    val noResultsMaxValue: String?
) : TQTypeBase(type) {
    override val childSelection: ChildSelection?
        get() {
        // A null selection marks the slider as having no child widgets.
        return null
    }
}
