/*
 * Maps flow-grid API data to view data by running each child through an injected ChildDataMapper
 * set with setChildMapper.
 */
package app.mapper.flowgrid

import com.sollatra.torq_android_shared.api.model.listing.TQFlowGridData
import com.sollatra.torq_android_shared.widget.flowgrid.TQFlowGridViewData
import app.viewmapper.ChildDataMapper

class FlowGridMapper {

    private var childMapper: ChildDataMapper? = null

    fun map(data: TQFlowGridData?): TQFlowGridViewData? {
        // A null grid or one with no children yields null rather than an empty grid.
        if (data == null || data.childrenList.isNullOrEmpty()) {
            return null
        }

        val flowGridViewData = TQFlowGridViewData(
            type = data.type,
            childrenList = data.childrenList?.mapNotNull {childData -> childMapper?.mapChild(childData) } ?: emptyList()
        )

        return flowGridViewData
    }

    fun setChildMapper(mapper: ChildDataMapper?){
        this.childMapper = mapper
    }

}
