package app.stockstatus.mapper

import app.icon.mapping.IconViewMapper
import com.sollatra.torq_android_shared.api.model.TQStockStatusBadgeData
import com.sollatra.torq_android_shared.widget.stockstatusbadge.TQStockStatusBadgeViewData

/**
 * Maps a stock status badge: its label, the colour tokens of its background and text (left null
 * when the payload has none, so the badge style picks its defaults) and the optional prefix icon.
 */
class StockStatusBadgeMapper(
    private val iconMapper: IconViewMapper,
) {

    fun map(data: TQStockStatusBadgeData?): TQStockStatusBadgeViewData? {
        data ?: return null
        return TQStockStatusBadgeViewData(
            type = data.type,
            label = data.label,
            backgroundColorToken = data.backgroundColor,
            foregroundColorToken = data.foregroundColor,
            prefix = iconMapper.toIconViewData(data.prefix),
        )
    }
}
