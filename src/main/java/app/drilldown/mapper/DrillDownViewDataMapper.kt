/*
 * Turns drill-down API data into view data. Actions, selected items and the toolbar go to injected
 * mappers, and the suffix and child widgets go to a ChildDataMapper. That mapper arrives through
 * setTypeMapper, not the constructor, so toViewData must run after it is set. Until then the
 * suffix is null and every child is dropped, which leaves an empty child list.
 */
package app.drilldown.mapper

import app.drilldown.DrillDownToolbarMapper
import app.layout.LayoutTranslator
import app.torqactions.ActionViewDataMapper
import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQDrillDownData
import com.sollatra.torq_android_shared.widget.drilldown.TQDrillDownViewData
import com.sollatra.torq_android_shared.utils.isNotEmpty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DrillDownViewDataMapper(
    private val actionMapper: ActionViewDataMapper,
    private val selectedItemMapper: DrillDownSelectedItemMapper,
    private val drillDownToolbarMapper: DrillDownToolbarMapper
) {
    /**
     * Held as a nullable var so it can be supplied after construction.
     */
    private var typeMapper: ChildDataMapper? = null
    fun toViewData(data: TQDrillDownData?): TQDrillDownViewData? =
        data?.let {
            TQDrillDownViewData(
                type = it.type,
                id = it.id ?: "",
                level = it.level,
                suffix = typeMapper?.mapChild(it.suffix),
                label = it.label,
                action = actionMapper.mapAction(it.action),
                trackableValueId = it.trackableValueId ?: "",
                children = LayoutTranslator.translate(*(it.children?.mapNotNull {
                    typeMapper?.mapChild(it)
                } ?: emptyList()).toTypedArray()),
                selectedItems = it.selectedItems?.mapNotNull {
                    selectedItemMapper.toViewData(it)
                },
                toolbar = drillDownToolbarMapper.toViewData(it.toolbar)
            ).also {
                // Computed on the built view data. A type such as "ListContainer" with at least
                // one translated child is a container. A null type, or no children, gives false.
                it.isDrillDownContainer = it.type.orEmpty().endsWith("container", ignoreCase = true) && it.children.isNotEmpty()
            }
        }

    fun setTypeMapper(childTypeMapper: ChildDataMapper?) {
        this.typeMapper = childTypeMapper
    }

    companion object

}
