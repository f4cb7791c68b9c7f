package app.multiselect.mapper

import app.torqactions.ActionViewDataMapper
import com.newrelic.agent.android.instrumentation.Instrumented
import com.sollatra.torq_android_shared.api.model.TQMultiSelectData
import com.sollatra.torq_android_shared.widget.multiselect.TQMultiSelectViewData
import java.util.UUID

/**
 * Maps a multi-select row of a refinement screen. A row that can drill down shows its next level:
 * the drill-down action and the next level's label; the badge is shown as the optional label.
 * Flags the server leaves out count as false, and a row without an id gets a random one.
 */
@Instrumented
class MultiSelectMapper(private val actionMapper: ActionViewDataMapper) {

    fun map(data: TQMultiSelectData): TQMultiSelectViewData =
        TQMultiSelectViewData(
            type = data.type,
            id = data.id ?: UUID.randomUUID().toString(),
            label = data.label,
            optionalLabel = data.badge,
            action = actionMapper.mapAction(data.action),
            isSelected = data.isSelected ?: false,
            isSingleSelect = data.isSingleSelect ?: false,
            hasNext = data.canDrillDown ?: false,
            nextLabel = data.nextLevelLabel,
            nextAction = actionMapper.mapAction(data.drillDownAction),
            selections = data.selections,
            postBack = data.postBack,
            trackableValue = data.trackableValue,
            trackableValueId = data.trackableValueId,
        )
}
