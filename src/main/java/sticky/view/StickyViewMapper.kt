/*
 * Maps nullable sticky data to view data, keeping its type and passing its child through the
 * optional converter.
 */
package sticky.view

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQStickyData
import com.sollatra.torq_android_shared.widget.sticky.TQStickyViewData

class StickyViewMapper {

    var converter: ChildDataMapper? = null

    fun map(data: TQStickyData?): TQStickyViewData? =
        if (data != null) {
            TQStickyViewData(
                data.type,
                converter?.mapChild(data.child)
            )
        } else {
            null
        }
}
