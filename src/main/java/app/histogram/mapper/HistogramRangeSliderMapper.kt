/*
 * Turns the API's histogram range slider data into widget view data, mostly copying fields one for
 * one. Bins are filtered and copied into bin view data. The action goes through the injected
 * ActionViewDataMapper and is then given the slider's id and postBack by updateActionViewData.
 * Semantics and the min and max text fields become view objects only when present.
 */
package app.histogram.mapper

import app.torqactions.ActionViewDataMapper
import app.viewmapper.updateActionViewData
import com.sollatra.torq_android_shared.api.model.TQHistogramRangeSliderData
import com.sollatra.torq_android_shared.widget.histogram.TQHistogramRangeSliderViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import histogram.TQHistogramBinViewData as HistogramBinViewData
import histogram.TQHistogramSemanticsViewData
import histogram.TQHistogramTextFieldViewData

@Instrumented
internal class HistogramRangeSliderMapper(
    private val actionMapper: ActionViewDataMapper
) {
    /**
     * Null input gives null. Otherwise a view object is always built, even if most fields are
     * missing.
     */
    fun map(data: TQHistogramRangeSliderData?): TQHistogramRangeSliderViewData? {
        if (data == null) return null

        // A null bins list becomes an empty list, and null entries are dropped, so a list of three
        // bins with one null yields two bin view items.
        val binViewData = data.bins?.filterNotNull()?.map { bin ->
            HistogramBinViewData(
                label = bin.label,
                value = bin.value,
                count = bin.count,
                lowerBound = bin.lowerBound,
                upperBound = bin.upperBound,
                displayValue = bin.displayValue,
            )
        }.orEmpty()

        // Selected min and max fall back to empty values when null. Absent semantics or text
        // fields stay null rather than being filled with defaults.
        return TQHistogramRangeSliderViewData(
            type = data.type,
            bins = binViewData,
            selectedMinValue = data.selectedMinValue.orEmpty(),
            selectedMaxValue = data.selectedMaxValue.orEmpty(),
            showMarker = data.showMarker,
            showRangeLabel = data.showRangeLabel,
            showToolTip = data.showToolTip,
            variant = data.variant,
            action = actionMapper.mapAction(data.action).updateActionViewData(
                id = data.id,
                postBack = data.postBack
            ),
            semantics = data.semantics?.let { semantics ->
                TQHistogramSemanticsViewData(label = semantics.label)
            },
            minTextField = data.minTextField?.let { textField ->
                TQHistogramTextFieldViewData(prefix = textField.prefix, label = textField.label)
            },
            maxTextField = data.maxTextField?.let { textField ->
                TQHistogramTextFieldViewData(prefix = textField.prefix, label = textField.label)
            },
            noResultsMaxValue = data.noResultsMaxValue,
        )
    }
}
