package app.drilldown

import app.segmented.mapper.SegmentedControlMapper
import app.textfield.mapper.TextFieldMapper
import com.sollatra.torq_android_shared.api.model.TQDrillDownToolbarData
import com.sollatra.torq_android_shared.widget.drilldown.toolbar.TQDrillDownToolbarViewData

class DrillDownToolbarMapper(
    private val segmentedControlMapper: SegmentedControlMapper,
    private val textFieldMapper: TextFieldMapper
){

    /**
     * Null data yields null and neither mapper is called; otherwise the text field and segments
     * are mapped, then the view data is built.
     */
    fun toViewData(data: TQDrillDownToolbarData?): TQDrillDownToolbarViewData? {
        return data?.let {

            val textFieldViewData = textFieldMapper.map(it.searchTextField)

            val segmentedViewData = segmentedControlMapper.map(it.segments)

            return TQDrillDownToolbarViewData(
                type = it.type,
                searchTextField = textFieldViewData,
                segmentControl = segmentedViewData
            )
        }
    }
}
