/*
 * Converts a label/value pair into a multi-select option and rejects incomplete pairs.
 */
package app.viewmapper

import app.model.LabelValuePair
import com.sollatra.torq_android_shared.widget.multiselectgroup.TQMultiSelectGroupOptionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MultiSelectGroupOptionMapper {
    fun mapMultiSelectGroupOption(labelValuePair: LabelValuePair?): TQMultiSelectGroupOptionViewData? =
        labelValuePair?.let {
            // Both label and value must contain non-whitespace text. This return exits
            // mapMultiSelectGroupOption itself, and MultiSelectGroupMapper's mapNotNull then drops
            // the option.
            if (labelValuePair.label.isNullOrBlank() || labelValuePair.value.isNullOrBlank()) {
                return null
            }
            TQMultiSelectGroupOptionViewData(
                label = labelValuePair.label,
                value = labelValuePair.value,
            )
        }
}
