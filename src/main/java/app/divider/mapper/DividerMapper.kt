package app.divider.mapper

import com.sollatra.torq_android_shared.api.model.TQDividerData
import com.sollatra.torq_android_shared.widget.divider.DividerDirection
import com.sollatra.torq_android_shared.widget.divider.TQDividerViewData

/**
 * Maps a divider: its direction ("horizontal" or "vertical"; an unknown one is null) and its
 * spacing token as sent.
 */
class DividerMapper {

    fun map(data: TQDividerData?): TQDividerViewData? {
        data ?: return null
        return TQDividerViewData(
            type = data.type,
            direction = DividerDirection.fromId(data.direction),
            spacing = data.spacing
        )
    }
}
