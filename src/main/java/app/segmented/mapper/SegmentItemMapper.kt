/*
 * Copies an option's label, value and disabled flag into segment item view data. A null option
 * gives null.
 */
package app.segmented.mapper

import app.model.SelectableOption
import com.sollatra.torq_android_shared.widget.segmentedcontrol.TQSegmentItemViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SegmentItemMapper {
    fun map(data: SelectableOption?): TQSegmentItemViewData? = data?.let {
        TQSegmentItemViewData(
            label = data.label,
            value = data.value,
            disabled = data.disabled
        )
    }
}
