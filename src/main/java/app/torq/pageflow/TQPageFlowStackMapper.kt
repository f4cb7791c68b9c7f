/*
 * Builds page flow stack view data by mapping each child through the childMapper set from outside
 * and the layout config through TQFlowPropsMapper. childMapper must be assigned before map is
 * called, because every child is dropped while it is null.
 */
package app.torq.pageflow

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.listing.TQPageFlowStackData
import com.sollatra.torq_android_shared.widget.pageflowstack.TQPageFlowStackViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData

class TQPageFlowStackMapper(private val flowPropsMapper: TQFlowPropsMapper) {

    var childMapper: ChildDataMapper? = null

    fun map(data: TQPageFlowStackData?): TQPageFlowStackViewData? {
        // Data that is null or has no children yields null rather than an empty stack.
        return if (data != null && !data.childrenList.isNullOrEmpty()) {
            TQPageFlowStackViewData(
                type = data.type,
                partialId = data.partialId,
                childrenList = data.childrenList.mapNotNull { childMapper?.mapChild(it) }.mapNotNull {
                    //A plain stack holding a single child is replaced by that child.
                    if (it is TQStackViewData && it.isPlainSingleChild) {
                        // For example, a plain stack wrapping one child is replaced in the list by
                        // that child.
                        it.childrenList.first()
                    } else {
                        it
                    }
                },
                flowPropsData = data.flowPropsData?.let {
                    // When flowPropsData is missing, the view data's flowPropsData stays null.
                    flowPropsMapper.map(it)
                }
            )
        } else null
    }
}
