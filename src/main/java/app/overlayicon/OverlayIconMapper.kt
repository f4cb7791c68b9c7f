/*
 * Copies type, source and size from overlay icon data into view data, returning null for null
 * input.
 */
package app.overlayicon

import com.sollatra.torq_android_shared.api.model.TQOverlayIconData
import com.sollatra.torq_android_shared.widget.overlayicon.TQOverlayIconViewData

class OverlayIconMapper {
    fun toViewData(data: TQOverlayIconData?): TQOverlayIconViewData? {
        return data?.let { TQOverlayIconViewData(it.type, it.source, it.size) }
    }
}
