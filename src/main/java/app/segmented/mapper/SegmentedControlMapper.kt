/*
 * Converts segmented control API data to view data. Segments go through SegmentItemMapper and the
 * action through ActionViewDataMapper. A missing id is replaced by a random UUID, so it differs on
 * every call.
 */
package app.segmented.mapper

import app.torqactions.ActionViewDataMapper
import com.sollatra.torq_android_shared.api.model.TQSegmentedControlData
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.segmentedcontrol.TQSegmentedControlViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

@Instrumented
class SegmentedControlMapper(
    private val actionMapper: ActionViewDataMapper,
    private val segmentItemMapper: SegmentItemMapper,
) {
    fun map(data: TQSegmentedControlData?): TQSegmentedControlViewData? = data?.let {
        TQSegmentedControlViewData(
            type = data.type,
            id = data.id ?: UUID.randomUUID().toString(),
            value = data.value.orEmpty(),
            action = actionMapper.mapAction(data.action),
            segments = data.segments?.mapNotNull { segmentItemMapper.map(it) }.orEmpty(),
            width = SizeType.findById(findValue = data.width),
            indexFirstSelect = data.segments?.let { segments ->
                val match = segments.find { it.value == data.value } ?: segments.find { !it.disabled }
                // Picks the segment whose value matches, else the first enabled one. With values
                // a, b, c and value b, the index is 1. With no match, indexOf gives -1, which
                // fails the indices check and falls to orDefault(0).
                segments.indexOf(match).takeIf { it in segments.indices }
            }.orDefault(0),
        )
    }
}
