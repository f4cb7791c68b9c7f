package app.tooltip.mapper

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.api.model.TQTooltipData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.tooltip.TQTooltipViewData

/**
 * Maps a tooltip: its anchor child and its content go through the child mapper set by
 * setChildMapper. Content that names a partial (partialId) is taken from the refs set by
 * setTooltipRefs, the partials already mapped for the page; when no ref holds it, the content is
 * mapped like any other child.
 */
class TooltipMapper {

    private var childMapper: ChildDataMapper? = null
    private var tooltipRefs: HashMap<String, TQTypeBase>? = null

    fun setChildMapper(childMapper: ChildDataMapper) {
        this.childMapper = childMapper
    }

    fun setTooltipRefs(tooltipRefs: HashMap<String, TQTypeBase>?) {
        this.tooltipRefs = tooltipRefs
    }

    fun map(data: TQTooltipData?): TQTooltipViewData? {
        data ?: return null
        return TQTooltipViewData(
            type = data.type,
            content = mapContent(data.content),
            child = childMapper?.mapChild(data.child),
            position = data.position,
            iconSource = data.iconSource,
        )
    }

    private fun mapContent(content: TQChildData?): TQTypeBase? {
        val partial = content?.partialId?.let { tooltipRefs?.get(it) }
        return partial ?: childMapper?.mapChild(content)
    }
}
