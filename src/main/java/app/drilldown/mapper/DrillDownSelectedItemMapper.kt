/*
 * Converts a nested tree of drill-down selected-item data into view data, running each action
 * through the injected ActionViewDataMapper and calling itself for every value and child.
 */
package app.drilldown.mapper

import app.torqactions.ActionViewDataMapper
import com.sollatra.torq_android_shared.api.model.TQDrillDownSelectedItemData
import com.sollatra.torq_android_shared.widget.drilldown.TQDrillDownSelectedItemViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DrillDownSelectedItemMapper(private val actionMapper: ActionViewDataMapper) {

    /**
     * Null input gives null. A null values or children list stays null, and null entries inside
     * either list are dropped by mapNotNull.
     */
    fun toViewData(data: TQDrillDownSelectedItemData?): TQDrillDownSelectedItemViewData? =
        data?.let {
            TQDrillDownSelectedItemViewData(
                label = it.label,
                action = actionMapper.mapAction(it.action),
                removeAction = actionMapper.mapAction(it.removeAction),
                values = it.values?.mapNotNull {
                    toViewData(
                        it
                    )
                },
                children = it.children?.mapNotNull {
                    toViewData(
                        it
                    )
                }
            )
        }
}
