/*
 * Converts flexible space data into view data that carries only its type, and null data maps to
 * null.
 */
package app.torq.flexiblespace

import com.sollatra.torq_android_shared.api.model.TQFlexibleSpaceData
import com.sollatra.torq_android_shared.widget.flexiblespace.TQFlexibleSpaceViewData

class TQFlexibleSpaceMapper {
    fun map(data: TQFlexibleSpaceData?): TQFlexibleSpaceViewData? {
        return data?.let {
            TQFlexibleSpaceViewData(type = it.type)
        }
    }
}
